package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The launcher list: one row per Website screen, and a tap opens that screen.
 */
public class DashboardActivity extends SherlockListActivity implements ClassNameProvider {

	private StyledDashboardAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new StyledDashboardAdapter(this);
		setListAdapter(adapter);
	}

	/**
	 * The screens' class names, parallel to the rows' titles.
	 */
	@Override
	public String[] getClassNamesArray(Context ctx) {
		return ctx.getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		startActivity(new Intent().setClassName(this, getClassNamesArray(this)[position]));
	}

	@Override
	protected void onDestroy() {
		adapter.recycle();
		super.onDestroy();
	}
}
