// Stand-in for the Flutter engine's FlutterEngineGroup: the engine is not served here.
package io.flutter.embedding.engine;

public class FlutterEngineGroup {}
