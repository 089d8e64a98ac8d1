// Stand-in for the Flutter engine's ExclusiveAppComponent: the engine is not served here.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {}
