// Stand-in for Flutter's DartExecutor (io.flutter.embedding.engine.dart), which no registry serves:
// running the default entrypoint registers the stand-in Dart program's channel handlers
// (DefaultEntrypoint.kt). As with Flutter, answers arrive later on the main (platform) thread, and
// a channel that no handler serves answers notImplemented.
package io.flutter.embedding.engine.dart

import android.os.Handler
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class DartExecutor(private val platformThread: Handler) {

    private var handlers: Map<String, (String, Any?) -> Any?> = emptyMap()

    val binaryMessenger: BinaryMessenger = object : BinaryMessenger {
        override fun send(channel: String, method: String, arguments: Any?, callback: MethodChannel.Result?) {
            val handler = handlers[channel]
            platformThread.post {
                if (handler == null) {
                    callback?.notImplemented()
                    return@post
                }
                val value = try {
                    handler(method, arguments)
                } catch (e: UnsupportedOperationException) {
                    callback?.notImplemented()
                    return@post
                } catch (e: Exception) {
                    callback?.error(e.javaClass.simpleName, e.message, null)
                    return@post
                }
                callback?.success(value)
            }
        }
    }

    fun executeDartEntrypoint(entrypoint: DartEntrypoint) {
        if (handlers.isEmpty() && entrypoint.function == "main") handlers = DefaultEntrypoint.channels
    }

    class DartEntrypoint private constructor(val function: String) {
        companion object {
            @JvmStatic
            fun createDefault() = DartEntrypoint("main")
        }
    }
}
