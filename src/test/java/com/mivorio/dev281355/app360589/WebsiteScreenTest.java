/*
 * Opens website screens through AppRunner and checks them through Robolectric shadows. It covers
 * the asset page the WebView loads for a navigation page, menu refresh and the back key, the
 * spinner around page loads, downloads and geolocation prompts, the home item, the first-start
 * welcome dialog, and the log lines written when a screen stops. Each test builds its screens from
 * a fresh launcher, and it uses rows 0 and 4 where two screen classes must behave alike.
 */
package com.mivorio.dev281355.app360589;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteScreenTest {

	/**
	 * The WebView's shadow exposes the last loaded URL and the reload and goBack counts, so tests
	 * can check them without a real browser engine.
	 */
	private static ShadowWebView webViewOf(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webView1));
	}

	@Test
	public void screenLoadsStartOrNavigationPage() {
		// Without a navigation page, the row's own asset folder loads index.html. With one, the
		// page is appended to that folder: "/other.html" on row 0 gives
		// .../Website214048/other.html.
		assertEquals("file:///android_asset/Website214048/index.html",
				webViewOf(AppRunner.openScreen(0, null).get()).getLastLoadedUrl());
		assertEquals("file:///android_asset/Website214048/other.html",
				webViewOf(AppRunner.openScreen(0, "/other.html").get()).getLastLoadedUrl());
		assertEquals("file:///android_asset/Website214053/other.html",
				webViewOf(AppRunner.openScreen(4, "/other.html").get()).getLastLoadedUrl());
		// Both forms refuse a page outside their folder and load their start page instead.
		assertEquals("file:///android_asset/Website214048/index.html",
				webViewOf(AppRunner.openScreen(0, "/%2E%2E/x.html").get()).getLastLoadedUrl());
		// Row 0 meets the percent-encoded parent step and row 4 the plain "../" form, so each
		// screen class is tried with one escape form.
		assertEquals("file:///android_asset/Website214053/index.html",
				webViewOf(AppRunner.openScreen(4, "/../Website214048/index.html").get()).getLastLoadedUrl());
	}

	@Test
	public void refreshReloadsAndBackWalksHistoryFirst() {
		ActivityController<? extends Activity> controller = AppRunner.openScreen(4, null);
		Activity screen = controller.get();
		ShadowWebView webView = webViewOf(screen);

		assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
		assertEquals(1, webView.getReloadInvocations());

		// With history faked, the back key goes back in the WebView. It returns true, meaning the
		// key is consumed, and the activity keeps running.
		webView.setCanGoBack(true);
		assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, webView.getGoBackInvocations());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void spinnerShowsWhileAPageLoads() {
		for (int row : new int[] {0, 4}) {
			Activity screen = AppRunner.openScreen(row, null).get();
			ShadowWebView webView = webViewOf(screen);
			// The client callbacks are called directly with a null view, which works only as long
			// as they do not use that argument.
			webView.getWebViewClient().onPageStarted(null, webView.getLastLoadedUrl(), null);
			assertNotNull(findProgressBar(screen.getWindow().getDecorView()));
			webView.getWebViewClient().onPageFinished(null, webView.getLastLoadedUrl());
			assertNull(findProgressBar(screen.getWindow().getDecorView()));
		}
	}

	/**
	 * Searches the view tree depth-first for a ProgressBar whose isShown is true, meaning it and
	 * its ancestors are visible and attached. It returns null when none is shown, which is how the
	 * test tells that the spinner is hidden.
	 */
	private static ProgressBar findProgressBar(View view) {
		if (view instanceof ProgressBar && view.isShown()) {
			return (ProgressBar) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ProgressBar found = findProgressBar(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void downloadViewsItsUrlAndGeolocationFollowsTheSetting() {
		Activity screen = AppRunner.openScreen(1, null).get();
		webViewOf(screen).getDownloadListener().onDownloadStart(
				"https://example.org/file.pdf", "agent", "attachment", "application/pdf", 10);
		Intent view = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/file.pdf", view.getDataString());

		// Slots 0 and 1 capture allow and retain from the callback, because the anonymous class
		// cannot assign local variables.
		final boolean[] answer = new boolean[2];
		webViewOf(screen).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org",
				new GeolocationPermissions.Callback() {
					@Override
					public void invoke(String origin, boolean allow, boolean retain) {
						answer[0] = allow;
						answer[1] = retain;
					}
				});
		// For row 1's screen as set up here, the origin is denied and the choice is not retained.
		assertFalse(answer[0]);
		assertFalse(answer[1]);
	}

	@Test
	public void homeReturnsToTheList() {
		Activity screen = AppRunner.openScreen(5, null).get();
		assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
		Intent home = shadowOf(screen).getNextStartedActivity();
		assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP brings back the existing dashboard and finishes the activities
		// above it, instead of stacking a new list.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void welcomeDialogShowsOnTheFirstStartOnly() {
		AppRunner.openScreen(0, null);
		AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(welcome.isShowing());
		assertEquals("Welcome! Pick a page from the list to open it.",
				shadowOf(welcome).getMessage().toString());

		AppRunner.openScreen(4, null);
		// The count stays at 1 across two screens, so the welcome dialog is not shown again after
		// the first screen in the same test.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void analyticsEntriesReachTheLogWhenTheScreenStops() {
		// pause() and then stop() follow the lifecycle order, and the log lines are checked only
		// after stop has run.
		AppRunner.openScreen(2, null).pause().stop();
		String logged = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("com.mivorio.dev281355.app360589")) {
			logged += item.msg + "\n";
		}
		// The start line, with the class in parentheses, must be followed directly by the stop
		// line. The joined log is the assertion message, so a failure shows what was actually
		// written.
		assertTrue(logged, logged.contains("start Website (Website214050)\nstop Website214050\n"));
	}
}
