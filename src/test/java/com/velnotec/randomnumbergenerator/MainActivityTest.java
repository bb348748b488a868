/*
 * Drives MainActivity under Robolectric to check the ad banner and the number generator. Each test
 * builds the activity with setup(), which takes it up to resumed, then works its widgets through
 * generate or through lifecycle calls on a controller. Connectivity is switched by setting the
 * shadow's active network to null or back. Ad requests are counted as log lines under the tag
 * AdView.
 */
package com.velnotec.randomnumbergenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its handle from the current
	 * application. The first activity in each test expects a visible banner, so the tests rely on
	 * the default network being connected.
	 */
	private final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
			.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	/**
	 * The shadow lets a test replace the active network; null stands for no connection.
	 */
	private final ShadowConnectivityManager network = shadowOf(connectivity);

	/**
	 * performClick runs the click listener at once, so the text view already holds the result when
	 * it is read; StartApp reuses this helper.
	 */
	static String generate(MainActivity activity, String first, String second) {
		activity.et1.setText(first);
		activity.et2.setText(second);
		activity.button.performClick();
		return activity.textView.getText().toString();
	}

	@Test
	public void startShowsTheBannerAndRequestsAnAdOnlyWhenConnected() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(activity.textView);
		assertNotNull(activity.et1);
		assertNotNull(activity.et2);
		assertNotNull(activity.button);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		// Each loadAd writes one line under this tag, so a count of 1 means exactly one ad
		// request.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());

		network.setActiveNetworkInfo(null);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
		// The log keeps the first activity's line, so a count still at 1 means the offline start
		// asked for no ad.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
	}

	@Test
	public void generateGivesANumberFromTheFirstToTheSecond() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// There is one slot for each value from 3 to 7, indexed by number - 3. The chance that 200
		// draws miss some value is about 5 × 0.8^200, roughly 2e-19.
		boolean[] seen = new boolean[5];
		for (int i = 0; i < 200; i++) {
			int number = Integer.parseInt(generate(activity, "3", "7"));
			assertTrue(number >= 3 && number <= 7);
			seen[number - 3] = true;
		}
		for (boolean each : seen) {
			assertTrue(each);
		}
		// Equal bounds are accepted and can only give that one value.
		assertEquals("5", generate(activity, "5", "5"));
	}

	@Test
	public void generateShowsZeroAndAToastForWrongInput() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("0", generate(activity, "9", "2"));
		assertEquals("Second number should be greater than the first number.",
				ShadowToast.getTextOfLatestToast());
		// An empty first field also gives 0, but with a different toast from the one for reversed
		// bounds.
		assertEquals("0", generate(activity, "", "2"));
		assertEquals("Error. Try again.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void comingBackShowsOrHidesTheBannerWithoutANewAd() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		View adView = controller.get().findViewById(R.id.adView);
		// Saved so the connection can be restored after the offline round trip.
		NetworkInfo connected = connectivity.getActiveNetworkInfo();
		network.setActiveNetworkInfo(null);
		// Going through restart, start and resume makes the activity check the connection again on
		// the same view.
		controller.pause().stop().restart().start().resume();
		assertEquals(View.GONE, adView.getVisibility());

		network.setActiveNetworkInfo(connected);
		controller.pause().stop().restart().start().resume();
		assertEquals(View.VISIBLE, adView.getVisibility());
		// Coming back online shows the banner again without adding a second ad request.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
	}
}
