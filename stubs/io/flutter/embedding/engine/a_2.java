// Stand-in for a Flutter engine type (the engine): the engine is not served here.
package io.flutter.embedding.engine;

public class a_2 {}
