/*
 * Extends the dashboard adapter by giving each row a background chosen by its position, after the
 * base class has built and filled the row.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class StyledDashboardAdapter extends DashboardAdapter {

	private boolean useTopBottomBackgrounds;

	// when this or rowCount is 0, every row uses the default background
	private int backgroundMode = 0;

	private int rowCount = 3;

	private int defaultBackground = R.drawable.dash_list_selector_holo_light_000;

	private int stretchedTopBackground =
		R.drawable.selector_panel_list_top_when_stretched_000;

	private int stretchedMiddleBackground =
			R.drawable.selector_panel_list_middle_when_stretched_000;

	private int singleBackground =
			R.drawable.selector_panel_list_single_000;

	private int topBackground =
			R.drawable.selector_panel_list_top_000;

	private int middleBackground =
			R.drawable.selector_panel_list_middle_000;

	private int bottomBackground =
			R.drawable.selector_panel_list_bottom_000;

	public StyledDashboardAdapter(Context context) {
		super(context);		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){

		View view = super.getView(position, convertView, parent);

		if(view != null) {

			if (backgroundMode == 0 || rowCount == 0){
				view.setBackgroundResource(defaultBackground);

			} else if(useTopBottomBackgrounds) {
				if(position == 0){
					view.setBackgroundResource(stretchedTopBackground);
				} else {
					view.setBackgroundResource(stretchedMiddleBackground);
				}
			} else {
				// first, last, middle or only row
				if(position == 0){

					// For example, with 4 rows, positions 0 to 3 get the top, middle, middle and
					// bottom backgrounds. With a single row, position 0 gets the single
					// background.
					if(this.getCount() == 1){
						view.setBackgroundResource(singleBackground);
					} else {
						view.setBackgroundResource(topBackground);
					}

				} else if(position == (this.getCount() - 1)) {
					view.setBackgroundResource(bottomBackground);
				} else {
					view.setBackgroundResource(middleBackground);
				}
			}
		}
		return view;
	}
}
