/*
 * Banner that never shows anything: show and bindView return false, createView returns null, and
 * isAvailable always reports false.
 */
package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBannerAdE extends AbstractBanner {
   @Override
   public final boolean show(Activity activity, ViewGroup anchor, AdPosition position) {
      return false;
   }

   @Override
   public final View createView(LayoutInflater layoutInflater) {
      return null;
   }

   @Override
   protected final int getLayoutId() {
      // Zero is not a valid Android resource id, so no layout can be inflated from it.
      return 0;
   }

   @Override
   protected final boolean bindView(View root) {
      return false;
   }

   @Override
   protected final boolean isAvailable() {
      return false;
   }
}
