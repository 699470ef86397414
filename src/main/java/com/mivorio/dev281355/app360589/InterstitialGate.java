/*
 * Keeps its state in a private SharedPreferences file under two keys: a countdown of events and
 * the time when the next ad may show. Each tryShowInterstitial call counts as one event. Before
 * that time it returns false. After it, the call decrements the countdown until it reaches zero,
 * and then shows the ad, sets the new time and draws a new countdown.
 */
package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

// decides when an interstitial ad may be shown: after a random number
// of events (2 to 4) and at most once every ten minutes
public abstract class InterstitialGate {

  boolean enabled = true;

  protected abstract boolean isConfigured();
  
  protected abstract boolean showAd(Activity act);
  
  protected abstract void onAdClosed();

  private static void saveEventCount(Activity act, int count) {
    SharedPreferences pref = act.getSharedPreferences(
            "com.mivorio.dev281355.app360589.interstitial", Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = pref.edit();
    edit.putInt("interstitialAdEventCount", count);
    edit.commit();
  }

  private static int resetEventCount(Activity act) {
    Random rand = new Random();
    // nextInt(3) yields 0 to 2, so the stored countdown is 2, 3 or 4.
    int choice = rand.nextInt(3) + 2;
    saveEventCount(act, choice);
    return choice;
  }

  public final boolean tryShowInterstitial(Activity act) {

    if(act == null){
      return false;
    }
    if(!isConfigured()){
      return false;
    }

    long expiration = act.getSharedPreferences
        ("com.mivorio.dev281355.app360589.interstitial",
            Context.MODE_PRIVATE).getLong("interstitialAdExpiration", -1L);

    // An absent expiration reads as -1, so the first call always passes this check.
    if (System.currentTimeMillis() > expiration) {
      SharedPreferences pref = act.getSharedPreferences(
          "com.mivorio.dev281355.app360589.interstitial", Context.MODE_PRIVATE);
      int count;
      if (pref != null) {
        count = pref.getInt("interstitialAdEventCount", -1);
        // With no stored count, a new one is drawn. For example, a draw of 3 is saved as 2, 1 and
        // then 0 on three calls that each return false, and the fourth call shows the ad.
        if (count == -1) {
          count = resetEventCount(act);
        }
      } else {
        count = 0;
      }

      // events still remain before the next ad
      if (count > 0) {
        count--;
        saveEventCount(act, count);
        return false;
      }

      // The result of showAd is not checked. The new time and a new countdown are set either way,
      // and the method returns true.
      showAd(act);
      SharedPreferences.Editor edit = act.getSharedPreferences(
          "com.mivorio.dev281355.app360589.interstitial", Context.MODE_PRIVATE).edit();
      edit.putLong("interstitialAdExpiration",
          System.currentTimeMillis() + 600000L);
      edit.commit();
      resetEventCount(act);
    } else {
      return false;
    }

    return true;
  }
}
