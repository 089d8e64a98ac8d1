/*
 * Gives a plugin its activity and a lifecycle object, and lets it register listeners for activity
 * results, permission results, new intents and saved state. Only activity-result and save-state
 * listeners can be removed again.
 */
package flutter.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import messaging.ActivityListeners;

public interface ActivityPluginBinding {

  /**
   * One listener gets both sides of state saving; the restore side may get a null bundle.
   */
  interface OnSaveStateListener {
    public void onSaveInstanceState(@NonNull Bundle bundle);
    public void onRestoreInstanceState(@Nullable Bundle bundle);
  }

  void addActivityResultListener(@NonNull ActivityListeners.ActivityResultListener listener);

  void addRequestPermissionsResultListener(
      @NonNull ActivityListeners.RequestPermissionsResultListener listener);

  void addOnNewIntentListener(
          @NonNull ActivityListeners.NewIntentListener listener);

  void addOnSaveStateListener(@NonNull
                                  OnSaveStateListener listener);

  void removeActivityResultListener(@NonNull ActivityListeners.ActivityResultListener listener);

  @NonNull
  Activity getActivity();

  /**
   * Typed as Object, so callers must cast it to the lifecycle type they expect.
   */
  @NonNull
  Object getLifecycle();

  void removeOnSaveStateListener(@NonNull OnSaveStateListener listener);
}
