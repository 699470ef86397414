/*
 * Drives the app under Robolectric to check the ad wiring: the Tapgage interstitial first shows on
 * the third to fifth screen start, logs one Shown analytics event, stays silent until the stored
 * expiration passes, and the inert banners leave a screen's content layout holding only the web
 * view.
 */
package com.mivorio.dev281355.app360589;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private static int interstitialsShown() {
		// Each show writes under the TapgageConnector log tag, so the entry count stands for shows
		// since the last log clear.
		return ShadowLog.getLogsForTag("TapgageConnector").size();
	}

	/** Opens screens until the Tapgage interstitial shows; returns the number of screen starts. */
	private static int screenStartsUntilInterstitial() {
		int shown = interstitialsShown();
		for (int start = 1; start <= 6; start++) {
			// Opens rows 1 to 6, since start % 8 equals start in this range; six starts cover the
			// latest accepted show at the fifth.
			AppRunner.openScreen(start % 8, null);
			if (interstitialsShown() > shown) {
				return start;
			}
		}
		return -1;
	}

	@Test
	public void interstitialShowsAfterTwoToFourScreenStartsThenWaitsTenMinutes() {
		// Flushing kept analytics entries before clearing the log keeps earlier events out of the
		// counts below.
		AnalyticsLogger.dispatchEvents();
		ShadowLog.clear();

		int first = screenStartsUntilInterstitial();
		assertTrue("shown at start " + first, first >= 3 && first <= 5);
		// Dispatching writes the kept Shown event to the log under the package name so it can be
		// counted.
		AnalyticsLogger.dispatchEvents();
		int events = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("com.mivorio.dev281355.app360589")) {
			events += item.msg.equals("event Tapgage (Mivorio AppSlot): Shown") ? 1 : 0;
		}
		assertEquals(1, events);

		// Within the ten minutes no start counts, however many there are.
		assertEquals(-1, screenStartsUntilInterstitial());
		assertEquals(1, interstitialsShown());

		// Once the window has passed, a new countdown runs.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.mivorio.dev281355.app360589.interstitial", 0).edit()
				.putLong("interstitialAdExpiration", System.currentTimeMillis() - 1).commit();
		// With the expiration one millisecond in the past, the next starts count toward a new
		// show.
		int next = screenStartsUntilInterstitial();
		assertTrue("shown at start " + next, next >= 3 && next <= 5);
	}

	@Test
	public void contentLayoutKeepsOnlyTheWebViewWithTheInertBanners() {
		for (int row : new int[] {0, 4}) {
			Activity screen = AppRunner.openScreen(row, null).get();
			LinearLayout content = screen.findViewById(R.id.contentLayout);
			assertEquals(1, content.getChildCount());
			assertSame(screen.findViewById(R.id.webView1), content.getChildAt(0));
		}
	}
}
