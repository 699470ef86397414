/*
 * Checks the launcher list started through AppRunner: its adapter holds eight rows, row views show
 * or hide their subtitle, the first row's icon arrives after background work, and tapping a row
 * gives an intent aimed at that row's screen class. Each test starts its own launcher, so they
 * share no state.
 */
package com.mivorio.dev281355.app360589;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.ListActivity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void listsScreensHidesEmptySubtitleAndLoadsIcons() throws InterruptedException {
		ListActivity list = AppRunner.startLauncher();
		View first = list.getListView().getChildAt(0);
		View third = list.getListView().getChildAt(2);

		// The adapter count covers every row, while getChildAt only reaches rows already laid out
		// as views.
		assertEquals(8, list.getListAdapter().getCount());
		assertEquals("Website 1", ((TextView) first.findViewById(R.id.dashboard_title)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.dashboard_subtitle).getVisibility());
		assertEquals(View.GONE, third.findViewById(R.id.dashboard_subtitle).getVisibility());

		// The loader thread decodes the icon, and the main looper hands it to the row.
		ImageView icon = first.findViewById(R.id.dashboard_thumbnail);
		// Polls for up to ten seconds in 20 ms steps and idles the main looper on each pass,
		// because the posted hand-off to the row only runs when the looper is idled.
		long deadline = System.currentTimeMillis() + 10000;
		while (icon.getDrawable() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(icon.getDrawable());
		assertNull(icon.getTag());
	}

	@Test
	public void tapOpensTheRowsScreen() {
		ListActivity list = AppRunner.startLauncher();
		// Row indices are zero-based: row 0 opens Website214048 and row 4 opens Website214053.
		assertEquals(Website214048.class.getName(), AppRunner.tapRow(list, 0).getComponent().getClassName());
		assertEquals(Website214053.class.getName(), AppRunner.tapRow(list, 4).getComponent().getClassName());
	}
}
