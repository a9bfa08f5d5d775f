// Stand-in for Flutter's FlutterEngine (io.flutter.embedding.engine), which no registry serves: a
// headless engine whose DartExecutor runs the stand-in Dart program (dart/DefaultEntrypoint.kt).
package io.flutter.embedding.engine

import android.content.Context
import android.os.Handler
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor(Handler(context.mainLooper))
}
