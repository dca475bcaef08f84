package com.renralia.stupidStickman2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class stupidStickman2Test {
	private static LinearLayout start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		assertEquals(stupidStickman2.class.getName(), app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
		ViewGroup content = Robolectric.buildActivity(stupidStickman2.class, launch).setup().get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		return (LinearLayout) content.getChildAt(1);
	}

	@Test
	public void startShowsTheGameWithTheBannerOverIt() {
		LinearLayout layout = start();
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, layout.getGravity());
		assertTrue(stupidStickman2.mInterstitialAd1.isLoaded());
		assertFalse(stupidStickman2.mInterstitialAd2.isLoaded());
	}
}
