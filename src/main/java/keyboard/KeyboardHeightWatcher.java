/*
 * Global layout listener that estimates the soft keyboard height. On each layout it measures how
 * far the window's visible bottom sits above a tracked baseline and reports that gap to an
 * optional listener. visibleFrame and activity must be set before the first callback.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;

public class KeyboardHeightWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    @NonNull
    public Activity activity;
    public int screenHeight;
    public Rect visibleFrame;
    public int visibleBottom;

    public KeyHeightListener listener;

    public interface KeyHeightListener {
        void onGetKeyHeight(int keyHeight);
    }

    public void setOnGetKeyHeightListener(KeyHeightListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        visibleFrame.setEmpty();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        // Follow the visible bottom only while it moves by at most a quarter of the screen height
        if (visibleBottom - visibleFrame.bottom <= screenHeight / 4) {
            visibleBottom = visibleFrame.bottom;
        }
        if (listener != null) {
            // Example: screenHeight 2000 and baseline 1900. A keyboard raising the visible bottom
            // to 1100 opens a gap of 800, which is over 500, so the baseline stays and 800 is
            // reported. Returning to 1900 reports 0.
            listener.onGetKeyHeight(visibleBottom - visibleFrame.bottom);
        }
    }
}
