package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar and options menu steps shared by the Website screens.
 */
public final class ActionBarHelper {

	/**
	 * The theme resource id the context runs with: the activity's own, else the application's.
	 */
	public static int getThemeId(Context context) {
		if (context instanceof Activity) {
			try {
				return context.getPackageManager().getActivityInfo(
						((Activity) context).getComponentName(), 0).getThemeResource();
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return context.getApplicationInfo().theme;
	}

	public static void setIcon(ActionBar actionBar, Drawable icon) {
		if (icon != null) {
			actionBar.setIcon(icon);
		}
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Adds the app-wide items, the share item among them, to a screen's menu.
	 */
	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.share_menu, menu);
	}

	/**
	 * Home returns to the launcher list, closing the screens above it; other items are left to
	 * the caller.
	 */
	public static boolean handleOptionsItem(Activity act, MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(act, DashboardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			act.startActivity(intent);
			return true;
		}
		return false;
	}
}
