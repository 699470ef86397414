/*
 * Pairs a row position with the callback to notify, as one entry in a loader's queue.
 */
package com.mivorio.dev281355.app360589;

final class LoadRequest {
    
	public DrawableCallback callback;
	public int position;
	
	final ThumbnailLoader owner;
    
    LoadRequest(ThumbnailLoader owner){
    	this.owner = owner;
    }
}
