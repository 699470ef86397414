package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.content.Context;

/**
 * Shows the welcome dialog (id 0) on the app's first start only.
 */
public final class StartupHelper {

	static final String PREFERENCES = "com.mivorio.dev281355.app360589.startup";
	static final String WELCOME_SHOWN = "welcomeShown";

	public static void onActivityCreate(Activity act) {
		// DialogFactory.prepareDialog sets the flag when the dialog is shown.
		if (!act.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(WELCOME_SHOWN, false)) {
			act.showDialog(0);
		}
	}
}
