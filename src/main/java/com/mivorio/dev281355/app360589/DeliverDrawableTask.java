/*
 * Posted to the loader's handler to pass a freshly loaded drawable to the request's callback on
 * the handler's thread. The call is skipped if the callback is null.
 */
package com.mivorio.dev281355.app360589;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    
	final Drawable drawable;
	final LoadRequest request;
	final LoadWorker worker;
	
    DeliverDrawableTask(LoadWorker worker, final LoadRequest request,
    		final Drawable drawable) {
    	
    	this.worker = worker;
	    this.request = request;
	    this.drawable = drawable;
    }

    @Override
    public final void run() {
	    if (request.callback != null) {
	        request.callback.onDrawableLoaded(drawable);
	    }
    }
}
