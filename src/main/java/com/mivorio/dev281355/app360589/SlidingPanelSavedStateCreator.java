package com.mivorio.dev281355.app360589;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanel.SavedState from a Parcel through its Parcel constructor, and supplies
 * typed arrays of the requested size for unparcelling.
 */
final class SlidingPanelSavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {
   @Override
   public final SlidingPanel.SavedState createFromParcel(Parcel parcel) {
      return new SlidingPanel.SavedState(parcel);
   }

   @Override
   public final SlidingPanel.SavedState[] newArray(int size) {
      return new SlidingPanel.SavedState[size];
   }
}
