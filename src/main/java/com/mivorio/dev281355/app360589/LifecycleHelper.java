package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Where the screens' lifecycle reaches the ads: the banner slot and the interstitials.
 */
public final class LifecycleHelper {

	// tried in this order; the first whose show returns true is kept
	private static final AbstractBanner[] banners = {
			new NoOpBannerAdA(), new NoOpBannerAdB(), new NoOpBannerAdC(),
			new NoOpBannerAdD(), new NoOpBannerAdE(), new NoOpBannerAdF(),
			new NoBanner() };

	// The placeholders are left as the build has them, which TapgageInterstitialAd reads as the
	// default app slot.
	private static final InterstitialGate[] interstitials = {
			new NoOpInterstitialAdA(), new NoOpInterstitialAdB(),
			new TapgageInterstitialAd(
					"${mivorio.ads.interstitial.mivorio.tapgage.appID}",
					"${mivorio.ads.interstitial.mivorio.tapgage.slotID}") };

	private static AbstractBanner banner = null;

	public static void setupAdView(Activity act, LinearLayout layout, AdPosition position) {
		banner = null;
		for (AbstractBanner candidate : banners) {
			if (candidate.show(act, layout, position)) {
				banner = candidate;
				banner.onAttached(act);
				break;
			}
		}
	}

	public static void onPause(Activity act) {
		if (banner != null) {
			banner.onPause(act);
		}
	}

	public static void onResume(Activity act) {
		if (banner != null) {
			banner.onResume(act);
		}
	}

	/**
	 * Counts one interstitial event; each gate decides whether its ad is due.
	 */
	public static void onStart(Activity act) {
		for (InterstitialGate gate : interstitials) {
			if (gate.tryShowInterstitial(act)) {
				break;
			}
		}
	}

	public static void onBackPressed(Activity act) {
	}

	public static void onDestroy(Activity act) {
	}

	public static void pause() {
	}

	public static void stop() {
	}
}
