package messaging;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Listeners that a plugin adds to its ActivityPluginBinding; each returns true when it handled the
 * call.
 */
public interface ActivityListeners {

  interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
  }

  interface RequestPermissionsResultListener {
    boolean onRequestPermissionsResult(
        int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
  }

  interface NewIntentListener {
    boolean onNewIntent(@NonNull Intent intent);
  }
}
