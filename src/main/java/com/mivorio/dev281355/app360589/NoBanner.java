/*
 * A banner that never displays. It reports itself unavailable, creates no view, and show returns
 * false without touching the parent.
 */
package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoBanner extends AbstractBanner {

  public NoBanner() {
  }

  @Override
  protected boolean isAvailable() {
    return false;
  }

  @Override
  public View createView(LayoutInflater inflater) {
    return null;
  }

  @Override
  public boolean show(Activity act, ViewGroup parent, AdPosition position) {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return 0;
  }

  @Override
  protected boolean bindView(View view) {
    return false;
  }
}
