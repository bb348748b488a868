/*
 * Runs the generator once for manual use, taking the two bounds from system properties and
 * printing the result, the latest toast and whether the banner is visible.
 */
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
		// A missing property becomes an empty field, which the activity answers with 0 and an
		// error toast.
		String result = MainActivityTest.generate(activity, System.getProperty("first", ""),
				System.getProperty("second", ""));
		System.out.println("Result: " + result);
		// This is null when no toast was shown during this run.
		String toast = ShadowToast.getTextOfLatestToast();
		if (toast != null) {
			System.out.println("Toast: " + toast);
		}
		System.out.println("Ad banner visible: "
				+ (activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE));
	}
}
