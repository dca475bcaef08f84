/*
 * Robolectric tests that launch stupidStickman2 and drive its static entry points against the ad
 * and Cocos2d-x stubs. Each test calls start() first. Each static call is followed by idle(), so
 * work posted to the main looper has run before anything is asserted. Results are read from the
 * started intent, the latest AlertDialog, the layout gravity and the two interstitials' isLoaded
 * flags.
 */
package com.renralia.stupidStickman2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class stupidStickman2Test {
	/**
	 * Asserts that the launcher intent resolves to stupidStickman2, then builds it through setup()
	 * (create, start, resume). Content must hold the GL view at index 0; index 1 is cast to
	 * LinearLayout, so any other view there fails with a ClassCastException.
	 */
	private static LinearLayout start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		assertEquals(stupidStickman2.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
		ViewGroup content = Robolectric.buildActivity(stupidStickman2.class, launch).setup().get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		return (LinearLayout) content.getChildAt(1);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTheGameWithTheBannerOverIt() {
		LinearLayout layout = start();
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, layout.getGravity());
		// The stub's loadAd marks an ad loaded at once, so this shows that start loads only the
		// first interstitial.
		assertTrue(stupidStickman2.mInterstitialAd1.isLoaded());
		assertFalse(stupidStickman2.mInterstitialAd2.isLoaded());
	}

	@Test
	public void contactUsOpensTheStorePage() {
		start();
		stupidStickman2.contactUs();
		idle();
		Intent it = shadowOf(stupidStickman2.m_activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example%20Studio", it.getDataString());
	}

	@Test
	public void buyCoinsAsksAndEitherButtonCloses() {
		start();
		// Each pass opens a fresh dialog because the click must dismiss the last one; the negative
		// button is tried first.
		for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			stupidStickman2.buyCoins();
			idle();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Buy coins?", shadowOf(dialog).getTitle());
			assertEquals(button == AlertDialog.BUTTON_POSITIVE ? "Buy" : "Not now", dialog.getButton(button).getText());
			dialog.getButton(button).performClick();
			idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void bannerMovesDownThenUp() {
		LinearLayout layout = start();
		stupidStickman2.showBannerAdDown();
		idle();
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, layout.getGravity());
		stupidStickman2.showBannerAdUp();
		idle();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, layout.getGravity());
	}

	@Test
	public void fullAdsShowInTurnAndTheOtherLoads() {
		start();
		stupidStickman2.mIsShowAd1 = true; // the second's turn, not loaded yet: nothing shows
		// Pass 1: nothing shows, so the first stays loaded and the second stays unloaded. Pass 2:
		// the first is shown (the stub's show clears it) and the second loads. Pass 3: the second
		// is shown and the first reloads.
		for (boolean firstLoaded : new boolean[] {true, false, true}) {
			stupidStickman2.showFullAd();
			idle();
			assertEquals(firstLoaded, stupidStickman2.mInterstitialAd1.isLoaded());
			assertEquals(!firstLoaded, stupidStickman2.mInterstitialAd2.isLoaded());
		}
	}
}
