package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/*
 * Loads the drawables listed in a typed array resource by position,
 * on a background thread, and keeps them in a drawable cache.
 * Results are delivered to the callbacks on the handler's thread.
 */

public final class ThumbnailLoader {
	
	final LoadWorker worker;
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> typedArrayRef = null;

	final DrawableCache cache;
	final Handler handler;
	final ArrayList<LoadRequest> queue;
	Thread thread;
	
	private int iconArrayId = 0;

	/**
	 * Recycles the icon array only if it is still reachable; the weak reference itself is kept.
	 */
	public void recycleTypedArray(){
		if(typedArrayRef != null){
			TypedArray arr = typedArrayRef.get();
			if(null != arr){
				arr.recycle();
			}
		}
	}
	
	/**
	 * Recycles the current array before obtaining a new one from res. With null res, only the
	 * recycle happens.
	 */
	public void reloadIcons(Resources res){
		
		recycleTypedArray();
		
		if(null != res){
			typedArrayRef = new WeakReference<TypedArray>(
					res.obtainTypedArray(iconArrayId));
		}
	}
	
    {
	    
    	// Runs before the constructor body. The thread is created but not started; the adapter
    	// starts it when it queues the first request.
    	worker = new LoadWorker(this);
	    handler = new Handler();
	    thread = new Thread(worker);
    }
	
    ThumbnailLoader(DrawableCache cache, Context context) {
	    
    	this.cache = cache;
	    queue = new ArrayList<LoadRequest>();
	    
	    // reloadIcons later obtains the array again from this same id.
	    this.iconArrayId = R.array.activity_000_icons;
	   	contextRef = new WeakReference<Context>(context);
	    Resources res = context.getResources();
	    	    
	    if(null != res){
	    	typedArrayRef = new WeakReference<TypedArray>(
	    			res.obtainTypedArray(R.array.activity_000_icons));
	    }	    
    }
}
