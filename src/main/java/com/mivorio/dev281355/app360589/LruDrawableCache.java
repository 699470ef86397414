/*
 * Implements DrawableCache over Picasso's LruCache of bitmaps, keyed by the decimal string of the
 * integer key. Drawables are stored as bitmaps; a drawable that is not a bitmap is first rendered
 * onto a new canvas. On each read the bitmap is wrapped in a new BitmapDrawable, using resources
 * from a weakly held context.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

	  private final LruCache cache;
	  private WeakReference<Context> contextRef = null;

	  // weakly reference the context so its resources can be used without keeping it alive
	  public LruDrawableCache(Context context) {
	    cache = new LruCache(context);
	    contextRef = new WeakReference<Context>(context);
	  }

	  @Override
	  public final Drawable getDrawable(int key) {
	    // Each read returns a new BitmapDrawable that shares the cached bitmap. It returns null
	    // once the context is collected, even if the bitmap is still cached.
	    final Bitmap bitmap = cache.get(Integer.toString(key));

	    Context context = null;
	    Resources res = null;

	    if(contextRef != null){
	    	context = contextRef.get();
	    }

	    if(null != context){
	    	res = context.getResources();
	    }

	    if (bitmap != null && res != null) {
	      return new BitmapDrawable(res, bitmap);
	    } else {
	      return null;
	    }
	  }

	  @Override
	  public final void putDrawable(int key, Drawable drawable) {
	    Bitmap bitmap = null;
	    if (drawable instanceof BitmapDrawable) {
	      bitmap = ((BitmapDrawable) drawable).getBitmap();
	    } else {
	    	//fix for getIntrinsicWidth or getIntrinsicHeight possibly returning a negative result
	    	
	    	// height and width values that are <= 0 are replaced by 1
	    	int intrinsicWidth = drawable.getIntrinsicWidth();
	    	// For example, a drawable that reports -1 by -1 becomes a 1 by 1 bitmap.
	    	intrinsicWidth = intrinsicWidth > 0 ? intrinsicWidth : 1;
	    	
	    	int intrinsicHeight = drawable.getIntrinsicHeight();
	    	intrinsicHeight = intrinsicHeight > 0 ? intrinsicHeight : 1;
	    	
	    	bitmap = Bitmap.createBitmap(intrinsicWidth,
	    			 intrinsicHeight,Bitmap.Config.ARGB_8888);

	      //
	      // Render drawable to bitmap
	      //
	      final Canvas bitmapCanvas = new Canvas(bitmap);
	      // Setting the bounds to the full bitmap makes the drawable fill it when drawn. This also
	      // changes the bounds of the drawable that was passed in.
	      drawable.setBounds(0, 0, bitmapCanvas.getWidth(),
	    		  bitmapCanvas.getHeight());
	      drawable.draw(bitmapCanvas);
	    }

	    if (bitmap != null) {
	      cache.set(Integer.toString(key), bitmap);
	    }
	  }

	  @Override
	  public final boolean hasDrawable(int key) {
	    // hasDrawable ignores whether a context is still available, so it can return true while
	    // getDrawable returns null.
	    return cache.get(Integer.toString(key)) != null;
	  }
	}
