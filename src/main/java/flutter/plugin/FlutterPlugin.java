/*
 * Contract for a plugin bound to an engine. onAttachedToEngine receives a FlutterPluginBinding
 * that bundles the context, the engine, a binary messenger, texture and platform view registries,
 * an asset key resolver and an optional engine group. onDetachedFromEngine receives a binding of
 * the same kind.
 */
package flutter.plugin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

import messaging.BinaryMessenger;

public interface FlutterPlugin {
  /** Resolves asset keys. */
  interface AssetKeyResolver {

    String resolveAssetKey(@NonNull String assetKey);
  }

  /** Objects handed to a plugin when it is attached to an engine. */
  class FlutterPluginBinding {
    @NonNull public final Context context;
    @NonNull public final FlutterEngine flutterEngine;
    @NonNull public final BinaryMessenger messenger;
    @NonNull public final PlatformViewRegistry platformViewRegistry;
    @NonNull public final AssetKeyResolver assetResolver;
    @NonNull public final TextureRegistry textureRegistry;
    public final FlutterEngineGroup engineRegistry;

    /**
     * The parameter order differs from the field order: the texture registry comes before the
     * platform view registry, so positional callers must follow this signature.
     */
    public FlutterPluginBinding(
        @NonNull Context context,
        @NonNull FlutterEngine flutterEngine,
        @NonNull BinaryMessenger messenger,
        @NonNull TextureRegistry textureRegistry,
        @NonNull PlatformViewRegistry platformViewRegistry,
        @NonNull FlutterPlugin.AssetKeyResolver assetResolver,
        @Nullable FlutterEngineGroup engineRegistry) {
      this.context = context;
      this.flutterEngine = flutterEngine;
      this.messenger = messenger;
      this.textureRegistry = textureRegistry;
      this.platformViewRegistry = platformViewRegistry;
      this.assetResolver = assetResolver;
      this.engineRegistry = engineRegistry;
    }

    /**
     * Getters exist only for the context, messenger, asset resolver and platform view registry;
     * the engine, texture registry and engine group are read through their public final fields.
     */
    @NonNull
    public Context getContext() {
      return context;
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
      return messenger;
    }

    @NonNull
    public FlutterPlugin.AssetKeyResolver getAssetResolver() {
      return assetResolver;
    }

    @NonNull
    public PlatformViewRegistry getPlatformViewRegistry() {
      return platformViewRegistry;
    }
  }

  /** Called when this plugin is attached to an engine. */
  void onAttachedToEngine(@NonNull FlutterPluginBinding binding);

  /** Called when this plugin is detached from an engine. */
  void onDetachedFromEngine(@NonNull FlutterPluginBinding binding);
}
