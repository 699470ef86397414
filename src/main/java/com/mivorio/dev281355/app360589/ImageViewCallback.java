package com.mivorio.dev281355.app360589;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a loaded icon in a row's image view, unless the row has been reused for another position.
 */
final class ImageViewCallback implements DrawableCallback {

	private final ImageView view;
	private final int position;

	ImageViewCallback(ImageView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onDrawableLoaded(final Drawable d) {
		// The adapter tags the view with the position it waits for.
		if (Integer.valueOf(position).equals(view.getTag())) {
			view.setImageDrawable(d);
			view.setTag(null);
		}
	}
}
