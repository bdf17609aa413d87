/*
 * Runs once per process before any activity. It publishes itself through the static instance field
 * and records the first-launch time in private preferences. It also keeps a second interstitial
 * object whose listener callbacks toggle the static fallbackAdReady flag that
 * MainActivity.showExitAd reads. Requests to that object use the same two-second age check as
 * MainActivity.
 */
package com.daltevo.beepsound;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import c.b.b.a.a.a_2;
import c.b.b.a.a.c_2;
import c.b.b.a.a.h;
import c.b.b.a.e.a.lt0;

public class SimpleApplication extends Application {

    /**
     * Created during field initialization of the application, which happens on the main thread, so
     * posted work runs on the main looper.
     */
    public Handler handler = new Handler();

    public static SimpleApplication instance;
    public static boolean fallbackAdReady;

    public h interstitialAd;

    //----------------- Ad Mob -------------------
    public String admobAppId = "YOUR_ADMOB_APP_ID";
    public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public static long installDay;


    @Override
    public void onCreate() {
        super.onCreate();

        // istanziato all'avvio
        instance = this;

        lt0.a().a(getApplicationContext(), admobAppId);

        //Shared Prefrence Read wrtie
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("laworder", Context.MODE_PRIVATE);
        // A stored 0 means no first-launch time yet: the current time is saved, and commit writes
        // it synchronously, so later launches read the original value for every age check.
        installDay = prefs.getLong("day", 0);
        if (installDay == 0) {
            installDay = System.currentTimeMillis();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("day", installDay);
            editor.commit();
        }

        ///////  Interstitial Ad  ////////

        interstitialAd = new h(this);
        interstitialAd.a(interstitialAdUnitId);
        interstitialAd.a(new a_2() {
            @Override
            public void a() {
                // Clears the flag before requesting again, so showExitAd skips this source until
                // the d callback sets it back to true.
                fallbackAdReady = false;
                loadInterstitial();
            }

            @Override
            public void d() {
                fallbackAdReady = true;
            }

        });

        loadInterstitial();

    }

    public void loadInterstitial() {
        if ((System.currentTimeMillis() - installDay) / 1000 > 1L) {
            c_2 adRequest = new c_2.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }
    }


    // metodo di mostrare l'interstiziale se l'altro caso non disponibile o non pronto
    public void showFallbackAd() {
        // Posted to the handler, so the show call runs on the main looper whichever thread calls
        // this method.
        handler.post(new Runnable() {
            @Override
            public void run() {
                interstitialAd.a.c();
            }
        });
    }


}
