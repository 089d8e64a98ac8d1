// Stand-in for a Flutter engine type (the host component): the engine is not served here.
package io.flutter.embedding.android;

public interface a_2<T> {}
