// Stand-in for Flutter's BinaryMessenger (io.flutter.plugin.common), which no registry serves: it
// carries a channel's method calls to the Dart side, here already decoded instead of as bytes.
package io.flutter.plugin.common

interface BinaryMessenger {
    fun send(channel: String, method: String, arguments: Any?, callback: MethodChannel.Result?)
}
