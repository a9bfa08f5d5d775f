// Stand-in for Flutter's MethodChannel (io.flutter.plugin.common), which no registry serves: calls
// a method on the Dart side of a named channel and gets its answer through Result.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {

    fun invokeMethod(method: String, arguments: Any?, callback: Result?) {
        messenger.send(name, method, arguments, callback)
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }
}
