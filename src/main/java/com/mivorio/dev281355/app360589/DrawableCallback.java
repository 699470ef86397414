/*
 * Receives a drawable once a load finishes; the delivery tasks call it.
 */
package com.mivorio.dev281355.app360589;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
	void onDrawableLoaded(final Drawable d);
}
