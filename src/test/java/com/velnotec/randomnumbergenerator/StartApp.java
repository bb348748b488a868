package com.velnotec.randomnumbergenerator;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Starts the app in Robolectric, types -Dfirst and -Dsecond, presses Generate and prints the screen.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.et1.setText(System.getProperty("first", ""));
		activity.et2.setText(System.getProperty("second", ""));
		activity.button.performClick();
		System.out.println("Result: " + activity.textView.getText());
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		}
		System.out.println("Ad banner visible: "
				+ (activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE));
	}
}
