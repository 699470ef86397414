package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

/**
 * Keeps screen starts and stops, events and user events in order, and writes them to the Android
 * log, under the package name, when they are dispatched.
 */
public final class AnalyticsLogger {

	private static String tag = "AnalyticsLogger";
	private static final ArrayList<String> entries = new ArrayList<String>();

	public static void initialize(Context context) {
		tag = context.getPackageName();
	}

	public static void startTracking(Activity act, String screen) {
		entries.add("start " + screen + " (" + act.getClass().getSimpleName() + ")");
	}

	/**
	 * Records the stop and dispatches everything kept so far.
	 */
	public static void stopTracking(Activity act) {
		entries.add("stop " + act.getClass().getSimpleName());
		dispatchEvents();
	}

	public static void trackEvent(String category, String action) {
		entries.add("event " + category + ": " + action);
	}

	public static void trackUserEvent(String category, String action) {
		entries.add("user event " + category + ": " + action);
	}

	public static void dispatchEvents() {
		for (String entry : entries) {
			Log.i(tag, entry);
		}
		entries.clear();
	}
}
