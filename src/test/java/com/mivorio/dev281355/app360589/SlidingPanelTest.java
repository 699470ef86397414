/*
 * Drives SlidingPanel without an activity. One test steps its slide-out animation by hand and
 * expects the panel to become GONE only at the end. The other saves a GONE panel to a Parcel,
 * restores it into a new panel and expects it to stay GONE.
 */
package com.mivorio.dev281355.app360589;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

	@Test
	public void slidOutPanelIsGoneWhenTheAnimationEnds() {
		SlidingPanel panel = new SlidingPanel(RuntimeEnvironment.getApplication(), null);
		panel.slideOut();
		Animation animation = panel.getAnimation();
		// The first sample, at 1000 ms, starts the animation. The second sample, at 1000 ms plus
		// the duration, reaches its end.
		animation.getTransformation(1000, new Transformation());
		assertEquals(View.VISIBLE, panel.getVisibility());
		animation.getTransformation(1000 + animation.getDuration(), new Transformation());
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void hiddenPanelStaysHiddenThroughAParcel() {
		SlidingPanel panel = new SlidingPanel(RuntimeEnvironment.getApplication(), null);
		panel.setVisibility(View.GONE);
		Parcel parcel = Parcel.obtain();
		panel.onSaveInstanceState().writeToParcel(parcel, 0);
		// Rewinding to position 0 lets CREATOR read back what writeToParcel just wrote.
		parcel.setDataPosition(0);

		SlidingPanel recreated = new SlidingPanel(RuntimeEnvironment.getApplication(), null);
		recreated.onRestoreInstanceState(SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
		assertEquals(View.GONE, recreated.getVisibility());
	}
}
