package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Builds dialog 0, the welcome dialog, and records that it was shown.
 */
public final class DialogFactory {

	public static Dialog createDialog(Activity act) {
		return new AlertDialog.Builder(act)
				.setTitle(R.string.app_name)
				.setMessage(R.string.welcome_message)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	/**
	 * Runs before each showing; from then on StartupHelper no longer shows the dialog.
	 */
	public static void prepareDialog(Dialog dialog) {
		dialog.getContext()
				.getSharedPreferences(StartupHelper.PREFERENCES, Context.MODE_PRIVATE)
				.edit()
				.putBoolean(StartupHelper.WELCOME_SHOWN, true)
				.commit();
	}
}
