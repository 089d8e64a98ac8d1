// Stand-in for a Flutter engine type (the platform view registry): the engine is not served here.
package io.flutter.plugin.platform;

public interface n_2 {}
