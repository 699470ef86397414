/*
 * Base class for banner ads: a subclass supplies a layout id, an availability check and a binding
 * step. createView inflates and binds the layout. show adds the resulting view to a parent, and
 * for the DOWN and UP positions it schedules a 500 ms slide that starts after a delay. show
 * returns whether a view was added.
 */
package com.mivorio.dev281355.app360589;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AbstractBanner {
  AdPlaceholder slot;
  boolean shown = false;

  protected abstract int getLayoutId();

  /**
   * Returns null when the banner is unavailable, the inflater is null or inflation yields nothing.
   * The layout is inflated without a parent, so its root layout parameters from XML are not
   * applied. The boolean that bindView returns is ignored.
   */
  public View createView(LayoutInflater inflater) {

    View createdView = null;
    int layoutId = getLayoutId();

    if (isAvailable()) {
      if (inflater != null) {
        createdView = inflater.inflate(
            layoutId, null);
        if(createdView != null) {
          bindView(createdView);
        }
      }
    }
    return createdView;
  }

  protected abstract boolean bindView(View view);

  // adds the banner to the parent; for DOWN and UP it may slide out
  // of view after 20 seconds
  public boolean show(Activity act, ViewGroup parent,
                      AdPosition position) {

    if (act == null || parent == null) {
      return false;
    }
    View bannerView =
        createView(act.getLayoutInflater());
    // With no view, the parent is left untouched and show returns false.
    if (bannerView != null) {
      parent.addView(bannerView);
      // Any position other than DOWN or UP adds the view without an animation.
      switch (position) {
        case DOWN:
          if (ActivityChecks.canAnimate(act)) {
            Handler bannerHandler = new Handler();
            // The Y delta of 1.0 relative to self moves the banner down by its own full height, so
            // it leaves through the bottom edge. The UP branch uses -1.0 to leave through the top.
            TranslateAnimation bannerAnim =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            bannerAnim.setDuration(500);
            bannerAnim.setInterpolator(
                new AccelerateInterpolator(1.0f));
            bannerAnim.setAnimationListener(
                new HideViewOnAnimationEnd(bannerView));
            Runnable bannerCommand = new DelayedAnimationStart(
                bannerView, bannerAnim);
            // new Handler() binds to the calling thread's looper, so show has to be called on a
            // thread with a looper, normally the UI thread. The animation starts 20000 ms later.
            bannerHandler.postDelayed(bannerCommand, 20000);
          }
          break;
        case UP:
          if (ActivityChecks.canAnimate(act)) {
            Handler bannerHandler = new Handler();
            TranslateAnimation bannerAnim =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
            bannerAnim.setDuration(500);
            bannerAnim.setInterpolator(
                new AccelerateInterpolator(1.0f));
            bannerAnim.setAnimationListener(
                new HideViewOnAnimationEnd(bannerView));
            Runnable bannerCommand = new DelayedAnimationStart(
                bannerView, bannerAnim);
            bannerHandler.postDelayed(bannerCommand, 20000);
          }
          break;
        default:
          break;
      }
      return true;
    }
    return false;
  }

  /**
   * These lifecycle hooks do nothing by default, and subclasses override the ones they need.
   */
  protected void onPause(Activity act) {
  }

  protected void onResume(Activity act) {
  }

  protected void onAttached(Activity act) {
  }

  protected abstract boolean isAvailable();
}
