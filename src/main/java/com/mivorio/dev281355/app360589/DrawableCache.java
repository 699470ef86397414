/*
 * Stores and looks up drawables under integer keys, such as row positions.
 */
package com.mivorio.dev281355.app360589;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	void putDrawable(int key, Drawable drawable);
	Drawable getDrawable(int key);
	boolean hasDrawable(int key);
}
