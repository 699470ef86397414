/*
 * Holds one list row's child views; the holder is stored in the row's tag.
 */
package com.mivorio.dev281355.app360589;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView titleView = null;
	TextView subtitleView = null;
	ImageView thumbnailView = null;
	int index = 0;
}
