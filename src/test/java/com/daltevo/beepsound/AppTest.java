/*
 * Robolectric tests drive SimpleApplication and MainActivity through first launch, ad loading and
 * showing, the beep button and the exit dialog, with ad classes that decide each load from the
 * shadow network state. Loads, failures and closes are posted to the main looper, so a test calls
 * idle() before reading their results. online() switches the active network between the captured
 * connected one and none. Static state such as installDay, fallbackAdReady and lastAdTime lives
 * across tests, so setUp resets it or the test sets it. Ad outcomes are read from an
 * interstitial's loaded flag and from log lines tagged "Ads" and "UnityAds".
 */
package com.daltevo.beepsound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import c.c.a.a.b.m;

import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    SimpleApplication app = (SimpleApplication) RuntimeEnvironment.getApplication();
    ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Captured while the default network is connected, so online(true) can restore it after
     * online(false) cleared it.
     */
    NetworkInfo connected = network.getActiveNetworkInfo();

    @Before
    public void setUp() {
        // Statics outlive a test in Robolectric's shared sandbox, so each test starts from the
        // same ad state.
        SimpleApplication.fallbackAdReady = false;
        MainActivity.lastAdTime = 0;
        // Gives every data source a 300 ms length and no preparation delay, because the media
        // player shadow rejects sources it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null active network makes c_2.online false, so loads fail with ERROR_NETWORK and readiness
     * checks give false.
     */
    void online(boolean online) {
        shadowOf(network).setActiveNetworkInfo(online ? connected : null);
    }

    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Expects the back press to have shown a dialog; idling after the click settles any ad the
     * button started.
     */
    AlertDialog backAndClick(MainActivity activity, int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    @Test
    public void launchStoresTheFirstRunOnceAndLoadsWhenItIsOld() {
        // The first launch stores the install day and is expected to request no interstitial.
        long day = app.getSharedPreferences("laworder", Context.MODE_PRIVATE).getLong("day", 0);
        assertEquals(SimpleApplication.installDay, day);
        idle();
        assertFalse(app.interstitialAd.a.b());

        // A stored day of 1000 becomes installDay on a new onCreate, and after idle the fallback
        // ad is expected ready.
        app.getSharedPreferences("laworder", Context.MODE_PRIVATE).edit().putLong("day", 1000).commit();
        app.onCreate();
        idle();
        assertEquals(1000, SimpleApplication.installDay);
        assertTrue(SimpleApplication.fallbackAdReady);
    }

    @Test
    public void aClosedAppAdClearsTheFlagAndLoadsAgain() {
        SimpleApplication.installDay = 1000;
        // Online, the load succeeds; the show logs one line, and the close run by idle triggers a
        // load that succeeds too, so the flag stays true.
        app.loadInterstitial();
        idle();
        app.showFallbackAd();
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(SimpleApplication.fallbackAdReady);

        // Offline, the show still logs, but the load that follows the close fails, and the flag is
        // expected false.
        online(false);
        app.showFallbackAd();
        idle();
        assertFalse(SimpleApplication.fallbackAdReady);
    }

    @Test
    public void screenOpensFullScreenWithTheBannerAndStartsTheAds() {
        SimpleApplication.installDay = 1000;
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A silent start checks that the screen sets the ringer to normal and the music stream to
        // full volume.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        MainActivity activity = start();
        assertNull(activity.getActionBar());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(activity.bannerContainer.getChildAt(0) instanceof c.b.b.a.a.e);
        assertTrue(activity.interstitialAd.a.b());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(UnityAds.isReady("video"));
        assertTrue(m.b_2.a.w);
    }

    /**
     * setRingerMode throws SecurityException, as Android does when a ringer change needs Do Not
     * Disturb access that the app lacks.
     */
    @Implements(AudioManager.class)
    public static class DoNotDisturbWithoutAccess extends ShadowAudioManager {
        @Implementation
        protected void setRingerMode(int mode) {
            throw new SecurityException();
        }
    }

    @Test
    @Config(shadows = DoNotDisturbWithoutAccess.class)
    public void screenStartsInDoNotDisturbWithoutPolicyAccess() {
        assertNotNull(start().interstitialAd);
    }

    @Test
    public void offlineScreenShowsTheFallbackAndFirstRunRequestsNoAd() {
        online(false);
        MainActivity activity = start();
        // Offline, the banner slot is expected to hold a c.c.a.a.a.a.a_2 view rather than an e
        // banner.
        assertTrue(activity.bannerContainer.getChildAt(0) instanceof c.c.a.a.a.a.a_2);
        online(true);
        assertFalse(activity.interstitialAd.a.b());
    }

    @Test
    public void eachTapPlaysAFreshBeepAndStopReleasesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The second tap must release the first player (END) and start a new one; stopping the
        // activity releases that one too.
        activity.findViewById(R.id.btn_law).performClick();
        MediaPlayer first = activity.mediaPlayer;
        activity.findViewById(R.id.btn_law).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer second = activity.mediaPlayer;
        assertTrue(second.isPlaying());
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void backOnTheFirstRunShowsNoAdThenTheExitDialog() {
        MainActivity activity = start();
        AlertDialog dialog = backAndClick(activity, AlertDialog.BUTTON_NEGATIVE);
        // On the first run no interstitial shows before the dialog; the negative button only
        // closes it.
        assertFalse(ShadowLog.getLogs().toString().contains("showed"));
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // With activity checks on, an intent that nothing resolves would throw, so a browser is
        // registered for the store page.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.daltevo.beepsound"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        backAndClick(activity, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        backAndClick(activity, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitAdComesFromTheFirstReadySourceAndAClosedOneReloads() {
        SimpleApplication.installDay = 1000;
        MainActivity activity = start();
        app.loadInterstitial();
        idle();
        activity.onBackPressed();
        // The application's ad is still loaded, so the activity's ad was the one shown; idle runs
        // its close, and the reload succeeds.
        assertTrue(app.interstitialAd.a.b());
        idle();
        assertTrue(activity.interstitialAd.a.b());

        online(false);
        // Offline, the activity's ad is shown directly and cannot reload, so the next press falls
        // to the application's ad, which cannot reload either.
        activity.interstitialAd.a.c();
        idle();
        // lastAdTime is zeroed before each later press, as setUp does, so the time of the previous
        // ad has no effect on the press.
        MainActivity.lastAdTime = 0;
        activity.onBackPressed();
        idle();
        assertFalse(app.interstitialAd.a.b());

        MainActivity.lastAdTime = 0;
        activity.onBackPressed();
        // With no interstitial left and the other sources not ready offline, an exit_ad event is
        // logged; index 3 follows the three earlier "showed interstitial" lines.
        assertEquals("event exit_ad", ShadowLog.getLogsForTag("Ads").get(3).msg);

        online(true);
        MainActivity.lastAdTime = 0;
        activity.onBackPressed();
        assertEquals(1, ShadowLog.getLogsForTag("UnityAds").size());
    }
}
