// Stand-in for a Flutter engine type (the engine registry): the engine is not served here.
package io.flutter.embedding.engine;

public class b_2 {}
