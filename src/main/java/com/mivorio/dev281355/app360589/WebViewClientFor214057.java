/*
 * Tracks page loading for the held screen: each page start sets its showProgressOnMenu flag to
 * true and calls showProgress, each finish sets it false and calls hideProgress, flag first both
 * times.
 */
package com.mivorio.dev281355.app360589;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the spinner on the refresh item while a page loads.
 */
final class WebViewClientFor214057 extends WebViewClient {
	private final Website214057 screen;

	WebViewClientFor214057(Website214057 screen) {
		this.screen = screen;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		screen.showProgressOnMenu = true;
		screen.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		screen.showProgressOnMenu = false;
		screen.hideProgress();
	}
}
