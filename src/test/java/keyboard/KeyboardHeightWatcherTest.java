/*
 * Drives KeyboardHeightWatcher as a global layout listener on a Robolectric activity. The test
 * shrinks the default display's height to imitate a keyboard and records each height the watcher
 * reports.
 */
package keyboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightWatcherTest {

    @Test
    public void visibleFrameDropGivesKeyboardHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(800);
        List<Integer> heights = new ArrayList<>();
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher();
        // The fields are set by hand, so the watcher starts with an 800-pixel screen and an empty
        // frame rect.
        watcher.activity = activity;
        watcher.screenHeight = 800;
        watcher.visibleFrame = new Rect();
        watcher.setOnGetKeyHeightListener(heights::add);
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnGlobalLayoutListener(watcher);

        observer.dispatchOnGlobalLayout();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(500);
        observer.dispatchOnGlobalLayout();
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(800);
        observer.dispatchOnGlobalLayout();
        // One report is expected per layout pass: 800 − 800 = 0, then 800 − 500 = 300, then 0
        // again once the display returns to 800.
        assertEquals(List.of(0, 300, 0), heights);
    }
}
