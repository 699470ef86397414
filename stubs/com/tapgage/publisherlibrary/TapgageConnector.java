/*
 * Stand-in for the Tapgage publisher library, an ad service's SDK that no registry serves. It
 * fetches and shows no ad: showInterstitial only writes one line to the Android log.
 */
package com.tapgage.publisherlibrary;

import android.app.Activity;
import android.util.Log;

public class TapgageConnector {
   private final String appId;
   private final String slotId;
   private String affId;

   public TapgageConnector(String appId, String slotId) {
      this.appId = appId;
      this.slotId = slotId;
   }

   public void setAffId(String affId) {
      this.affId = affId;
   }

   public void showInterstitial(Activity activity) {
      Log.i("TapgageConnector", "interstitial for app " + appId + ", slot " + slotId
            + " (affiliate " + affId + ") in " + activity.getClass().getName());
   }
}
