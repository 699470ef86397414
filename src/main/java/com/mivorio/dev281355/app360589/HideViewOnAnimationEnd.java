/*
 * Sets a view to GONE when an animation ends, so it stops taking layout space. The view is held
 * only through a weak reference, so this listener does not keep it alive.
 */
package com.mivorio.dev281355.app360589;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideViewOnAnimationEnd implements Animation.AnimationListener {
   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }

   final WeakReference<View> viewRef;
   final int visibility;

   public HideViewOnAnimationEnd(View view) {
      this.viewRef = new WeakReference<View>(view);
      this.visibility = View.GONE;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      View view = this.viewRef.get();
      // If the view was collected before the animation ended, nothing happens.
      if(view != null) {
         view.setVisibility(this.visibility);
      }

   }
}
