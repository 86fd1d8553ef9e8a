package com.brarevex.manhwa_indo

import io.flutter.embedding.android.FlutterActivity

/**
 * Empty subclass; FlutterActivity supplies the engine, plugin registration and lifecycle.
 */
class MainActivity : FlutterActivity()
