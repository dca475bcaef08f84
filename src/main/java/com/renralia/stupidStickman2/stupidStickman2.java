/*
 * Hosts a cocos2d-x game whose native library is loaded when the class initializes, and lays a
 * full-screen layout holding an ad banner over the game view. The static methods take no instance
 * and reach the activity through m_activity, so they work only after onCreate has run. Each one
 * posts its UI work to mHandler. Results go back to the game by running native methods on the GL
 * thread.
 */
package com.renralia.stupidStickman2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class stupidStickman2 extends Cocos2dxActivity{
	private static AdView adView;
	private static LinearLayout mLayout;
	/**
	 * Created during class initialization, so it posts to the looper of the thread that loaded the
	 * class.
	 */
	static Handler mHandler = new Handler();
	public static stupidStickman2 m_activity;
	static boolean mIsShowAd1 = false;  
	static InterstitialAd	mInterstitialAd1;
	static InterstitialAd	mInterstitialAd2;
	
	
    static {
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        m_activity = this;
        
        // The layout fills the screen, so its gravity alone decides where the banner sits;
        // showBannerAdUp and showBannerAdDown change only that gravity.
        mLayout = new LinearLayout(this);
		mLayout.setOrientation(LinearLayout.VERTICAL);
		mLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		addContentView(mLayout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		adView.setAdSize(AdSize.BANNER);
		mLayout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        
		
		mInterstitialAd1 = new InterstitialAd(m_activity);
		mInterstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		adRequest = new AdRequest.Builder().build();
		mInterstitialAd1.loadAd(adRequest);
		
		// This ad is given no load here; its first load starts on the first showFullAd call, which
		// shows ad 1.
		mInterstitialAd2 = new InterstitialAd(m_activity);
		mInterstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
		
        
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	// The bit sizes are red 5, green 6, blue 5, alpha 0, depth 16 and stencil 8.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// stupidStickman should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }
    
    public static void contactUs(){
    	mHandler.post(new Runnable() {
			public void run() {
				try {
					Intent it = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio"));
					m_activity.startActivity(it);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    public static native void  buyCoinsSuccess();
    public static void buyCoins() {
        mHandler.post(new Runnable() {
            public void run() {
				DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// The click arrives on the UI thread, but native game code must run on the
						// GL thread, so the callback is moved there.
						m_activity.runOnGLThread(new Runnable() {
							public void run() {
								buyCoinsSuccess();
							}
						});
					}
				};
				// The "Not now" button has a null listener, so it only closes the dialog and the
				// game is never told.
				new AlertDialog.Builder(m_activity)
						.setTitle("Buy coins?")
						.setNegativeButton("Not now",null)
						.setPositiveButton("Buy", listener).show();
            }
        });
    }
    
    public static void showBannerAdUp(){
    	mHandler.post(new Runnable() {

			@Override
			public void run() {
				mLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

			}
		});
    	
    }
    public static void showBannerAdDown(){
    	mHandler.post(new Runnable() {

			@Override
			public void run() {
				mLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

			}
		});
    	
    }
    
    public static native void showFullAdFinished();
    
    // Alternates between the two interstitials, preloading the other one each time
    public static void showFullAd() 
	{
		mHandler.post(new Runnable() {
			public void run() {

				// On the first call the flag is false, so ad 1 is shown if loaded and ad 2 is
				// loaded; the next call shows ad 2 and reloads ad 1.
				if (!mIsShowAd1) {
					mIsShowAd1 = true;
					if (mInterstitialAd1.isLoaded()) {
						mInterstitialAd1.show();
					}
					// Queued right after show() returns, even when no ad was loaded and nothing
					// was shown.
					m_activity.runOnGLThread(new Runnable() {
						public void run() {
							showFullAdFinished();
						}
					});

					AdRequest adRequest = new AdRequest.Builder().build();
					mInterstitialAd2.loadAd(adRequest);

				} else {
					mIsShowAd1 = false;

					if (mInterstitialAd2.isLoaded()) {
						mInterstitialAd2.show();
					}
					m_activity.runOnGLThread(new Runnable() {
						public void run() {
							showFullAdFinished();
						}
					});

					AdRequest adRequest = new AdRequest.Builder().build();
					mInterstitialAd1.loadAd(adRequest);
				}
			}
		});

	}
   
}
