// Stand-in for the Flutter engine, FlutterEngine: the engine is not served here.
package io.flutter.embedding.engine;

public class FlutterEngine {}
