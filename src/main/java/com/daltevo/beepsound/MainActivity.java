/*
 * Shows a full-screen screen whose button plays a bundled beep through a fresh MediaPlayer, after
 * onCreate sets the ringer to normal mode and the music stream to its maximum volume. onCreate
 * also starts Unity Ads and adds a banner to a container that swaps in a fallback view if the
 * banner fails. It also prepares an interstitial object whose first request waits until the
 * install time stored by SimpleApplication is at least two seconds old. On back press, showExitAd
 * tries one ad source in a fixed priority order, then a dialog offers quitting or opening the
 * store page.
 */
package com.daltevo.beepsound;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;

import b.b.k.k;
import b.b.k.l;

import c.b.b.a.a.d;
import c.b.b.a.a.e;
import c.b.b.a.a.h;
import c.c.a.a.b.g;
import c.c.a.a.b.m;
import c.c.a.a.b.o;
import c.c.a.a.c.c_2;

import com.unity3d.ads.UnityAds;

public class MainActivity extends l {


    public MediaPlayer mediaPlayer;
    public h interstitialAd;
    /**
     * Static, so the time of the last exit-ad attempt is shared by every instance of this activity
     * in the process; it starts at 0, so the first check in showExitAd passes.
     */
    public static long lastAdTime;
    public RelativeLayout bannerContainer;
    public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public String unityGameId = "YOUR_UNITY_GAME_ID";

    @Override
    public void onBackPressed() {

        // Runs before the dialog is built; showExitAd catches its own exceptions, so an ad failure
        // still lets the dialog appear.
        showExitAd();

        k.a_2 builder = new k.a_2(this);
        AlertController.b_2 params = builder.a;
        // The builder's parameter fields are filled directly with the three button labels and
        // their listeners; "No" gets a null listener.
        params.f = "Exit";
        params.h = "Do you want to exit?";
        params.i = "Yes";
        params.k = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        };
        params.l = "No";
        params.n = null;
        params.o = "Rate Us";
        params.q = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                    // A market: URI needs a store app; when none handles it, startActivity throws
                    // ActivityNotFoundException and the catch opens the same package page over
                    // https instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        };
        builder.a().show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below adds content, otherwise
        // the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        UnityAds.initialize(this, unityGameId);

        m.b_2.a.a(this, null, "YOUR_SDK_APP_ID", new o(), true);
        m.b_2.a.w = true;

        c_2.h_3.a(c.c.a.a.d.b.b_2.a_2.INAPP_SPLASH);
        setContentView(R.layout.activity_main);
        l().d();

        e banner = new e(this);
        banner.setAdSize(d.j);
        banner.setAdUnitId(bannerAdUnitId);

        c.b.b.a.a.c_2 adRequest = new c.b.b.a.a.c_2.a_2().a();
        banner.a(adRequest);

        bannerContainer = findViewById(R.id.banner_view1);
        bannerContainer.addView(banner);

        final c.c.a.a.a.a.a_2 customView = new c.c.a.a.a.a.a_2(this);

        // when the banner fails to load, show the fallback view instead
        banner.setAdListener(new c.b.b.a.a.a_2() {
                                 @Override
                                 public void a(int errorCode) {
                                     // Clears the failed banner first, so the fallback view
                                     // replaces it rather than sitting beside it in the container.
                                     bannerContainer.removeAllViews();
                                     bannerContainer.addView(customView);
                                 }
                             }
        );


        //change ring sound mode
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        try {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        } catch (SecurityException e) {
            // Do Not Disturb without notification policy access: the ringer stays
            e.printStackTrace();
        }


        // set volume
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

        ///////  Interstitial Ad  ////////

        interstitialAd = new h(this);
        interstitialAd.a(interstitialAdUnitId);
        interstitialAd.a(new c.b.b.a.a.a_2() {
            @Override
            public void a() {
                c.b.b.a.a.c_2 adRequest = new c.b.b.a.a.c_2.a_2().a();
                // A new request object is built each time this callback fires rather than reusing
                // the one from onCreate.
                interstitialAd.a.a(adRequest.a);
            }
        });

        // Integer division makes this true only once at least 2000 ms have passed since
        // installDay: 1999 ms gives 1, which is not above 1, while 2000 ms gives 2. showExitAd and
        // SimpleApplication.loadInterstitial use the same gate.
        if ((System.currentTimeMillis() - SimpleApplication.installDay) / 1000 > 1L) {
            c.b.b.a.a.c_2 interstitialRequest = new c.b.b.a.a.c_2.a_2().a();
            interstitialAd.a.a(interstitialRequest.a);
        }


        View ivSound = findViewById(R.id.btn_law);
        ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playBeep();
            }
        });

    }


    @Override
    public void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Stops and releases any previous player before creating a new one, so rapid taps restart the
     * beep instead of overlapping or leaking players; MediaPlayer.create returns null when it
     * cannot prepare the resource, and the exception start then throws is caught and only logged.
     */
    public void playBeep() {
        try {

            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }

            //MediaPlayer
            mediaPlayer = MediaPlayer.create(this, R.raw.beep_1);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Tries at most one source per call, in priority order: the activity's interstitialAd object
     * when its b() reports true, the application's fallback when fallbackAdReady is set, a ready
     * Unity Ads "video" placement, and otherwise the calls on g and m. Every exception is
     * swallowed, so a failure here does not stop onBackPressed from building its dialog.
     */
    public void showExitAd() {

        try {

            if ((System.currentTimeMillis() - SimpleApplication.installDay) / 1000 > 1L) {

                if (System.currentTimeMillis() - lastAdTime > 1L) {

                    // Stamped before anything is shown, so a failure further down still counts as
                    // an attempt.
                    lastAdTime = System.currentTimeMillis();

                    if (interstitialAd.a.b()) {
                        interstitialAd.a.c();
                    } else if (SimpleApplication.fallbackAdReady) {
                        SimpleApplication.instance.showFallbackAd();

                    } else if (UnityAds.isReady("video")) {
                        UnityAds.show(this, "video");
                    } else {
                        new g(this).b("exit_ad", null);
                        m.b_2.a.c();

                    }
                }
            }

        } catch (Exception e) {

        }
    }


    /**
     * Nulling the field after release lets playBeep create a fresh player and keeps a second call
     * here from touching a released one.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
