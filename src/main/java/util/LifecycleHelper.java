/*
 * Forwards each activity resume and pause to the AdManager singleton. The forwarding goes through
 * one callbacks object, which a caller registers with the Application through getCallbacks(). All
 * other lifecycle events are ignored.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import torraria.AdManager;

/**
 * Hands the app's activity pauses and resumes on to the ads.
 */
public class LifecycleHelper {

  public static LifecycleHelper instance;

  public final Application.ActivityLifecycleCallbacks callbacks =
      new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        // Resume and pause are the only events passed on, so the ads follow whichever activity is
        // in front.
        @Override
        public void onActivityResumed(Activity activity) {
          AdManager.getInstance().onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
          AdManager.getInstance().onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
      };

  /**
   * Creates the single instance lazily, taking the lock only while instance is still null.
   */
  public static LifecycleHelper getInstance() {
    if (instance == null) {
      synchronized (LifecycleHelper.class) {
        if (instance == null) {
          instance = new LifecycleHelper();
        }
      }
    }
    return instance;
  }

  /**
   * Returns the same callbacks object on every call.
   */
  public Application.ActivityLifecycleCallbacks getCallbacks() {
    return callbacks;
  }
}
