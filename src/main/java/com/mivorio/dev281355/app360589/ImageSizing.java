package com.mivorio.dev281355.app360589;

import android.graphics.BitmapFactory;

public final class ImageSizing {
  // maximum texture size; 0 when unknown, then 1024 is used
  static int maxTextureWidth = 0;
  static int maxTextureHeight = 0;

  /**
   * Returns a power of two. For example, 3000 x 2000 with a 1024 x 1024 request gives 4, which
   * yields 750 x 500.
   */
  static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    // Raw height and width of image
    final int height = options.outHeight;
    final int width = options.outWidth;

    int inSampleSize = 1;

    int maxWidth =
        maxTextureWidth > 0 ? maxTextureWidth : 1024;

    int maxHeight =
        maxTextureHeight > 0 ? maxTextureHeight : 1024;

    // a texture limit below 1024 replaces the requested size
    if (1024 > maxWidth) {
      reqWidth = maxWidth;
    }
    if (1024 > maxHeight) {
      reqHeight = maxHeight;
    }

    if (height > reqHeight || width > reqWidth) {

      // double the sample size until the image fits the requested size
      while ((height / inSampleSize) > reqHeight
          || (width / inSampleSize) > reqWidth) {
        // Integer division: with a 1024 limit, 1025 / 2 = 512 fits.
        inSampleSize *= 2;
      }
    }

    return inSampleSize;
  }
}
