package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loads the app's drawables by name, scaled down to fit a 1024 x 1024 request.
 */
public final class IconLoader {

	/**
	 * Returns null when the app has no drawable of that name.
	 */
	public Drawable loadIcon(Context context, String name) {
		Resources res = context.getResources();
		int id = res.getIdentifier(name, "drawable", context.getPackageName());
		if (id == 0) {
			return null;
		}
		// The first pass reads only the size, from which the sample size is chosen.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, id, options);
		options.inSampleSize = ImageSizing.calculateInSampleSize(options, 1024, 1024);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeResource(res, id, options);
		return bitmap != null ? new BitmapDrawable(res, bitmap) : null;
	}
}
