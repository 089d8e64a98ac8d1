// Stand-in for the outside ad and billing SDK: ad and billing services are not rebuilt here.
// No ad is ready until loadAd() is called, and billing answers unpaid until purchase() is called.
package sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import adlistener.AdStatusListener;
import paylistener.PayListener;
import paylistener.SubStatusListener;

public class AdSdk {

    public static int readyAds;
    public static boolean soundEnabled = true;
    public static boolean adsRemoved;
    public static String bannerPlacement;
    public static boolean paused;
    public static final Set<String> purchases = new HashSet<>();

    /** Makes one ad ready: only a test's or a run's own call does. */
    public static void loadAd() {
        readyAds++;
    }

    /** Makes a purchase of id: only a test's own call does. */
    public static void purchase(String id) {
        purchases.add(id);
    }

    public static boolean isAdReady() {
        return readyAds > 0;
    }

    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public static void applyOptions(boolean sound, boolean removed) {
        soundEnabled = sound;
        adsRemoved = removed;
    }

    public static void showBanner(Activity activity, String placement) {
        bannerPlacement = placement;
    }

    /** A ready ad is used up and reports 1; with none ready it reports 2. */
    public static void showAd(Activity activity, String placement, int type, AdStatusListener listener) {
        if (readyAds > 0) {
            readyAds--;
            listener.onStatus(1);
        } else {
            listener.onStatus(2);
        }
    }

    public static void onPause() {
        paused = true;
    }

    public static void onResume() {
        paused = false;
    }

    public static void createOrder(String oid, PayListener listener) {
        if (purchases.contains(oid)) {
            listener.onResult("1", "success");
        } else {
            listener.onResult("0", "not paid");
        }
    }

    public static void querySubStatus(String pid, SubStatusListener listener) {
        if (purchases.contains(pid)) {
            listener.onResult("1", "subscribed");
        } else {
            listener.onResult("0", "not subscribed");
        }
    }

    /** The restored product id, or "" when it was not bought. */
    public static String restoreOrder(String pid) {
        return purchases.contains(pid) ? pid : "";
    }
}
