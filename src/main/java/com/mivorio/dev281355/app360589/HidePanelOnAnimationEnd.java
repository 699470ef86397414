package com.mivorio.dev281355.app360589;

import android.view.View;
import android.view.animation.Animation;

final class HidePanelOnAnimationEnd implements Animation.AnimationListener {
   final SlidingPanel panel;

   HidePanelOnAnimationEnd(SlidingPanel panel) {
      this.panel = panel;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // GONE, not INVISIBLE, so the panel stops taking layout space once the animation ends.
      this.panel.setVisibility(View.GONE);
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
