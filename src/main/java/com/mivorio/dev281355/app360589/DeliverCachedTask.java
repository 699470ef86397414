/*
 * Posted to the loader's handler so that a cached drawable reaches the request's callback. It
 * reads the cache again at run time and skips the call if the callback or the drawable is null.
 */
package com.mivorio.dev281355.app360589;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
	
	final LoadRequest request;
	final LoadWorker worker;
	
	DeliverCachedTask(LoadWorker worker, final LoadRequest request) {
	    this.worker = worker;
		this.request = request;
	}

	@Override
	public final void run() {
		if (request.callback != null) {
		    final Drawable drawable =
		    		worker.owner.cache.getDrawable(request.position);
		    if (drawable != null) {
		        request.callback.onDrawableLoaded(drawable);
		    }
		}
	}
}
