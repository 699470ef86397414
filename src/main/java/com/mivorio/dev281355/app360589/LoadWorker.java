/*
 * Drains the loader's request queue on a background thread, taking requests in the order they were
 * added. A cache hit is posted back through the handler as a cached delivery. On a miss, the
 * drawable is read from the icon typed array, stored in the cache and posted along with the
 * request. If the context or array is missing, the position is out of range, or the resource is
 * not found, the request is dropped without a callback.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
    
	final ThumbnailLoader owner;
	
	LoadWorker(ThumbnailLoader owner){
		this.owner = owner;
	}
	
	@Override
    public final void run() {
        
        // Synchronizes on the worker, which every thread the loader creates shares, so only one of
        // them drains the queue at a time.
        synchronized (this) {

        	// process queued load requests in order
        	while (owner.queue.size() > 0) {
	            final LoadRequest request =
	            		owner.queue.remove(0);
	            
	            // attempt to retrieve from cache
	            if (request != null) {
		            if (owner.cache.hasDrawable(request.position)
		            		&& owner.cache.getDrawable(request.position)
		            			!= null){
	                    owner.handler.post(new DeliverCachedTask(
	                    		this, request));
	                } else {
	                	
	                	// load the drawable from resources and cache the result
	                	// also handle a context being garbage collected
	                	
	                	Context context = null;
	                	if(null != owner.contextRef){
	                		context = owner.contextRef.get();
	                	}
	        						
	        			TypedArray icons = null;
	        			if(null != owner.typedArrayRef){
	        				icons = owner.typedArrayRef.get();
	        			}
	        			
	        			// If the weakly held array has been collected, a new one is obtained from
	        			// the live context's resources.
	        			if(null == icons && null != context){
	        				
	        				owner.reloadIcons(context.getResources());
	        				
	        				if(null != owner.typedArrayRef){
	        					icons = owner.typedArrayRef.get();
	        				}
	        			}
	        			
	        			// check before and after every step to
	        			// avoid crashes
	        			if (context != null
	                			&& icons != null
	                			&& request != null
			                    && request.position >= 0
			                    && request.position < 0x00FFFFFF
			                    && request.position < icons.length()){

			                // getDrawable throws NotFoundException for an entry with no resource
			                // behind it. Such a request is dropped without a callback.
			                try{

			                	final Drawable d = icons.getDrawable(request.position);
			                	
			                	if(d != null){
				                	owner.cache.putDrawable(request.position, d);
				                	owner.handler.post(new DeliverDrawableTask(
				                			this, request, d));
			                	}

		                    	
			                } catch (Resources.NotFoundException e) {
			                }	
	                	}
	                }
	            }
        	}
        }
    }
}
