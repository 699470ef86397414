/*
 * A linear layout that can slide itself down out of view and keeps whether it is hidden across
 * state saves: slideOut runs a half-second translation whose listener hides it, and the saved
 * state records a GONE visibility.
 */
package com.mivorio.dev281355.app360589;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that can slide itself out of view; whether it is hidden survives recreation.
 */
public class SlidingPanel extends LinearLayout {

   public SlidingPanel(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Slides down by its own height, then is GONE.
    */
   public void slideOut() {
      // Y moves from 0 to 1.0 of the panel's own height, so a 60 px tall panel ends 60 px lower
      // while x stays put.
      TranslateAnimation animation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
      animation.setDuration(500);
      animation.setAnimationListener(new HidePanelOnAnimationEnd(this));
      startAnimation(animation);
   }

   @Override
   protected Parcelable onSaveInstanceState() {
      SavedState state = new SavedState(super.onSaveInstanceState());
      state.hidden = getVisibility() == GONE;
      return state;
   }

   @Override
   protected void onRestoreInstanceState(Parcelable state) {
      SavedState savedState = (SavedState) state;
      super.onRestoreInstanceState(savedState.getSuperState());
      // Only a hidden panel is changed; a visible one keeps its current visibility.
      if(savedState.hidden) {
         setVisibility(GONE);
      }
   }

   static class SavedState extends BaseSavedState {
      public static final Parcelable.Creator<SavedState> CREATOR = new SlidingPanelSavedStateCreator();

      boolean hidden;

      SavedState(Parcelable superState) {
         super(superState);
      }

      SavedState(Parcel in) {
         super(in);
         hidden = in.readInt() != 0;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         super.writeToParcel(out, flags);
         // Written after the super state as 1 or 0 and read back in the same order by the Parcel
         // constructor.
         out.writeInt(hidden ? 1 : 0);
      }
   }
}
