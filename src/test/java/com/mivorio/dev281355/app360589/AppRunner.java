package com.mivorio.dev281355.app360589;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part: starts the manifest's launcher activity and the screens its rows open.
 */
final class AppRunner {

	static final String NAVIGATION_PAGE = "com.mivorio.dev281355.app360589.NAVIGATION_PAGE";

	static ListActivity startLauncher() {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
		ListActivity list = (ListActivity) start(launcher.activityInfo.name, main).get();
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	/** Taps a row of the list and returns the intent that the tap started. */
	static Intent tapRow(ListActivity list, int row) {
		shadowOf(list.getListView()).performItemClick(row);
		return shadowOf(list).getNextStartedActivity();
	}

	/** Runs an intent's activity through create, start, resume and visible. */
	static ActivityController<? extends Activity> start(String className, Intent intent) {
		try {
			return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
					.setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Opens the screen of a row from the app's start, with an optional navigation page. */
	static ActivityController<? extends Activity> openScreen(int row, String navigationPage) {
		Intent intent = tapRow(startLauncher(), row);
		if (navigationPage != null) {
			intent.putExtra(NAVIGATION_PAGE, navigationPage);
		}
		return start(intent.getComponent().getClassName(), intent);
	}
}
