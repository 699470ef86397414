/*
 * Turns each download reported to it into an ACTION_VIEW intent for the URL, started from the held
 * screen; user agent, disposition, MIME type and length go unused.
 */
package com.mivorio.dev281355.app360589;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system.
 */
final class Website214048DownloadListener implements DownloadListener {
	private final Website214048 screen;

	Website214048DownloadListener(Website214048 screen) {
		this.screen = screen;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
