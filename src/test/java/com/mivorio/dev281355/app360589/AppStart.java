package com.mivorio.dev281355.app360589;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: prints the launcher's rows, taps the first one
 * and prints what the opened screen loaded. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		ListActivity list = AppRunner.startLauncher();
		System.out.println(list.getTitle());
		for (int i = 0; i < list.getListView().getChildCount(); i++) {
			View row = list.getListView().getChildAt(i);
			TextView subtitle = row.findViewById(R.id.dashboard_subtitle);
			System.out.println("  " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
					+ (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
		}
		Intent tapped = AppRunner.tapRow(list, 0);
		Activity screen = AppRunner.start(tapped.getComponent().getClassName(), tapped).get();
		WebView webView = screen.findViewById(R.id.webView1);
		System.out.println("tapped row 1: " + screen.getClass().getSimpleName() + " loaded "
				+ shadowOf(webView).getLastLoadedUrl() + ", action bar title \""
				+ ((SherlockActivity) screen).getSupportActionBar().getTitle() + "\"");
	}
}
