/*
 * Answers each geolocation prompt from the held screen's geolocationEnabled flag as it stands when
 * the prompt arrives; since nothing is retained, flipping the flag changes later answers.
 */
package com.mivorio.dev281355.app360589;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers geolocation prompts with the screen's setting, not retained.
 */
final class Website214049ChromeClient extends WebChromeClient {
	private final Website214049 screen;

	Website214049ChromeClient(Website214049 screen) {
		this.screen = screen;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, screen.geolocationEnabled, false);
	}
}
