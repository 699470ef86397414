package com.mivorio.dev281355.app360589;

import android.graphics.drawable.Drawable;

/**
 * Drawables keyed by list position. getDrawable may return null even when hasDrawable is true.
 */
public interface DrawableCache {
	public abstract void putDrawable(int key, Drawable drawable);
	public abstract Drawable getDrawable(int key);
	public abstract boolean hasDrawable(int key);
}
