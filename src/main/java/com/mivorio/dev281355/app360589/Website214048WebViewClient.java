/*
 * Tracks page loading for the held screen: each page start sets its progressVisible flag to true
 * and calls showProgress, each finish sets it false and calls hideProgress, flag first both times.
 */
package com.mivorio.dev281355.app360589;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the spinner on the refresh item while a page loads.
 */
final class Website214048WebViewClient extends WebViewClient {
	private final Website214048 screen;

	Website214048WebViewClient(Website214048 screen) {
		this.screen = screen;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		screen.progressVisible = true;
		screen.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		screen.progressVisible = false;
		screen.hideProgress();
	}
}
