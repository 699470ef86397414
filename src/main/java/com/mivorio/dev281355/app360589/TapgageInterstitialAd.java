/*
 * Shows a Tapgage interstitial built from the stored app and slot ids, then logs the showing
 * through AnalyticsLogger. The log label depends on whether both ids equal the default-slot
 * strings.
 */
package com.mivorio.dev281355.app360589;

import android.app.Activity;

import com.tapgage.publisherlibrary.TapgageConnector;

public final class TapgageInterstitialAd extends InterstitialGate {
   private String appId;
   private String slotId;


   public TapgageInterstitialAd(String appId, String slotId) {
      this.appId = appId;
      this.slotId = slotId;
   }

   @Override
   protected final boolean showAd(Activity activity) {
      // A new connector is created on each call, and the affiliate id is set on it before
      // showInterstitial.
      TapgageConnector connector = new TapgageConnector(this.appId, this.slotId);
      connector.setAffId("AFFILIATE_ID");
      connector.showInterstitial(activity);
      // The build placeholders are left unreplaced when the default app slot is in use
      if("${mivorio.ads.interstitial.mivorio.tapgage.appID}".equals(this.appId) && "${mivorio.ads.interstitial.mivorio.tapgage.slotID}".equals(this.slotId)) {
         AnalyticsLogger.trackEvent("Tapgage (Mivorio AppSlot)", "Shown");
      } else {
         // Only a user slot also records a user event and dispatches queued events at once; the
         // default slot records just the one event.
         AnalyticsLogger.trackEvent("Tapgage (User AppSlot)", "Shown");
         AnalyticsLogger.trackUserEvent("Tapgage", "Shown");
         AnalyticsLogger.dispatchEvents();
      }

      // Always reports success; the result does not depend on anything showInterstitial does.
      return true;
   }

   @Override
   protected final void onAdClosed() {
   }

   @Override
   protected final boolean isConfigured() {
      // Reports configured regardless of the ids, even when they are the default-slot strings.
      return true;
   }
}
