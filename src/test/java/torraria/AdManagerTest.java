package torraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sdk.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private final AdManager ads = AdManager.getInstance();
    private final List<Integer> statuses = new ArrayList<>();

    /**
     * AdManager is a singleton shared across tests, so its enabled flag and all static SDK and
     * analytics state are reset before each test.
     */
    @Before
    public void setUp() {
        ads.disable();
        AdManager.adPlaying = false;
        AdSdk.readyAds = 0;
        AdSdk.soundEnabled = true;
        AdSdk.bannerPlacement = null;
        Analytics.events.clear();
    }

    private List<Object> eventNames() {
        List<Object> names = new ArrayList<>();
        for (List<Object> event : Analytics.events) names.add(event.get(0));
        return names;
    }

    @Test
    public void showAdReportsStatusToCallerAndAnalytics() {
        // While ads are disabled, show() neither calls back nor tracks anything.
        ads.show(null, "reward", statuses::add);
        assertTrue(statuses.isEmpty());
        assertTrue(Analytics.events.isEmpty());

        ads.enable();
        AdSdk.loadAd();
        // With one ad ready, the caller gets status 1, and the request, show and success events
        // are tracked in that order.
        ads.showAd(null, "reward", "shop", null, statuses::add);
        assertEquals(List.of(1), statuses);
        assertEquals(List.of("ad_request", "ad_show", "ad_success"), eventNames());

        // That ad was used up, so the SDK answers 2 because there is no ad to show.
        ads.show(null, "reward", statuses::add);
        assertEquals(List.of(1, 2), statuses);

        // With an ad already playing, the request is refused with 2 and the ready ad stays unused,
        // as readyAds == 1 shows.
        AdManager.adPlaying = true;
        AdSdk.loadAd();
        ads.show(null, "reward", statuses::add);
        assertEquals(List.of(1, 2, 2), statuses);
        assertEquals(1, AdSdk.readyAds);
    }

    @Test
    public void settingsReachSdkOnlyWhileEnabled() {
        // These calls happen while ads are disabled, so the SDK's defaults must stay as setUp left
        // them.
        ads.setSoundEnabled(false);
        assertFalse(ads.showBanner(null, "bottom"));
        assertTrue(AdSdk.soundEnabled);
        assertNull(AdSdk.bannerPlacement);

        ads.enable();
        ads.applyOptions(false, true);
        assertTrue(ads.showBanner(null, "bottom"));
        assertFalse(AdSdk.soundEnabled);
        assertTrue(AdSdk.adsRemoved);
        assertEquals("bottom", AdSdk.bannerPlacement);
    }

    @Test
    public void activityPauseAndResumeReachSdk() {
        AdSdk.paused = true;
        // setup() resumes the activity, which must clear paused through the registered lifecycle
        // callbacks.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(AdSdk.paused);
        activity.pause();
        assertTrue(AdSdk.paused);
    }
}
