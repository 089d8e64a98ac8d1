/*
 * Contract for an object that takes an activity's callbacks once it is attached to an exclusive
 * app component and its lifecycle. The activity-result and permission-result callbacks return a
 * boolean. User-leave, new-intent, save, restore, resume and pause return nothing.
 */
package flutter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

public interface ActivityDelegate {
  void attach(@NonNull ExclusiveAppComponent<Activity> appComponent, @NonNull Lifecycle lifecycle);

  void onUserLeaveHint();

  boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

  boolean onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

  void onNewIntent(@NonNull Intent intent);

  void onSaveInstanceState(@NonNull Bundle outState);

  void onRestoreInstanceState(@Nullable Bundle savedInstanceState);

  void onResume();

  void onPause();
}
