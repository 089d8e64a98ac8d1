// Stand-in for the Flutter engine's TextureRegistry: the engine is not served here.
package io.flutter.view;

public interface TextureRegistry {}
