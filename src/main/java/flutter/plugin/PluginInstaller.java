/*
 * Single-method contract that accepts a FlutterPlugin to install.
 */
package flutter.plugin;

import androidx.annotation.NonNull;

public interface PluginInstaller {
  void install(@NonNull FlutterPlugin plugin);
}
