/*
 * Shared gate in front of AdSdk. Until enable is called, the forwarding methods do nothing or
 * report false. showAd records the request in analytics and refuses with status 2 when an ad is
 * already marked playing or none is available. Otherwise it records the show, asks the SDK to
 * play, maps each status to an analytics event and passes the status on to the caller's listener.
 */
package torraria;

import android.app.Activity;

import java.util.HashMap;

import sdk.AdSdk;

import analytics.Analytics;

import adlistener.AdStatusListener;

import util.Logger;

public class AdManager {

    /**
     * Starts false. While false, isAdAvailable and showBanner return false, and the sound, options
     * and show calls return without reaching the SDK. onPause and onResume ignore this flag.
     */
    public boolean enabled = false;

    public static AdManager instance;

    public static boolean adPlaying;

    /**
     * Creates the shared instance on first call, with a second null check made under the class
     * lock.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public boolean isAdAvailable() {
        if (!enabled) {
            return false;
        }
        // While an ad is marked playing this reports true without asking the SDK.
        if (adPlaying) return true;
        return AdSdk.isAdReady();
    }

    public void disable() {
        this.enabled = false;
    }

    public void enable() {
        this.enabled = true;
    }

    public void setSoundEnabled(boolean enabled) {
        if (!this.enabled) return;
        AdSdk.setSoundEnabled(enabled);
    }

    public void applyOptions(boolean soundEnabled, boolean adsRemoved) {
        if (!this.enabled) return;
        AdSdk.applyOptions(soundEnabled, adsRemoved);
    }

    /**
     * Returns true once the banner request is handed to the SDK, not when a banner appears.
     */
    public boolean showBanner(Activity activity, String placement) {
        if (!this.enabled) return false;
        AdSdk.showBanner(activity, placement);
        return true;
    }

    public void show(Activity activity, String placement, AdStatusListener listener) {
        // Passes a null scene and null parameters, which reach the analytics calls unchanged.
        showAd(activity, placement, null, null, listener);
    }

    public void showAd(Activity activity, String placement, String scene, HashMap<String, Object> parameters, final AdStatusListener listener) {
        if (!this.enabled) return;
        Analytics.trackAdRequest(placement, scene, parameters);
        if (adPlaying) {
            // The listener gets 2 here and below, the code the SDK callback forwards for no show.
            if (listener != null) listener.onStatus(2);
            return;
        }
        // adPlaying was handled above, so here this check comes down to the SDK's readiness.
        if (!isAdAvailable()) {
            if (listener != null) listener.onStatus(2);
            return;
        }
        Analytics.trackAdShow(placement, scene, parameters);
        AdSdk.showAd(activity, placement, 0, new AdStatusListener() {
            @Override
            public void onStatus(int status) {
                Logger.info("AD", "playStatus:" + status);
                // Status 1 is tracked as success, while 0 and 2 are tracked with the status as
                // text. Any other code only reaches the log and the caller's listener.
                if (status == 2) {
                    Analytics.trackAdStatus(placement, status + "", scene, parameters);
                } else if (status == 1) {
                    Analytics.trackAdSuccess(placement, scene, parameters);
                } else if (status == 0) {
                    Analytics.trackAdStatus(placement, status + "", scene, parameters);
                }
                if (listener != null) {
                    listener.onStatus(status);
                }
            }
        });

    }

    /**
     * Forwarded whether or not ads are enabled.
     */
    public void onPause() {
        AdSdk.onPause();
    }

    public void onResume() {
        AdSdk.onResume();
    }
}
