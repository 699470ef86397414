/*
 * Holds two process-wide mutable static counters, starting at zero, and a tracking flag that
 * always reads false.
 */
package com.mivorio.dev281355.app360589;

public final class AdSettings {
   public static boolean isTracking() {
      return false;
   }

   public static int clickCount = 0;
   public static int shownCount = 0;
}
