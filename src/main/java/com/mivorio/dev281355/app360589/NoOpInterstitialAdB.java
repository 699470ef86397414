/*
 * Interstitial that always reports itself unconfigured, never shows an ad, and does nothing when
 * closed.
 */
package com.mivorio.dev281355.app360589;

import android.app.Activity;

public final class NoOpInterstitialAdB extends InterstitialGate {
   @Override
   protected final void onAdClosed() {
   }

   @Override
   protected final boolean showAd(Activity activity) {
      return false;
   }

   @Override
   protected final boolean isConfigured() {
      return false;
   }
}
