package com.mivorio.dev281355.app360589;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts the animation on the view when run, if the view has not been collected by then.
 */
final class DelayedAnimationStart implements Runnable {
   final WeakReference<View> viewRef;
   final Animation animation;

   DelayedAnimationStart(View view, Animation animation) {
      // Held weakly so a pending start does not keep a detached view alive.
      this.viewRef = new WeakReference<View>(view);
      this.animation = animation;
   }

   @Override
   public final void run() {
      View view = this.viewRef.get();
      if(view != null) {
         view.startAnimation(this.animation);
      }
   }
}
