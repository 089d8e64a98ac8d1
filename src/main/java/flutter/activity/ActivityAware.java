package flutter.activity;

import androidx.annotation.NonNull;

/**
 * A detach for configuration changes is followed by a reattach with a new binding.
 * onDetachedFromActivity has no such pairing.
 */
public interface ActivityAware {
  /** Called when this plugin is attached to an activity. */
  void onAttachedToActivity(@NonNull ActivityPluginBinding binding);

  /** Called when this plugin is detached from its activity. */
  void onDetachedFromActivity();

  /** Called when the activity is detached for a configuration change. */
  void onDetachedFromActivityForConfigChanges();

  /** Called when the activity is attached again after a configuration change. */
  void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding);
}
