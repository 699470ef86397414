package com.mivorio.dev281355.app360589;

import android.app.Activity;

final class ActivityChecks {
  /**
   * False while the activity is finishing, so no animation is scheduled for a closing screen.
   */
  static boolean canAnimate(Activity act) {
    return !act.isFinishing();
  }
}
