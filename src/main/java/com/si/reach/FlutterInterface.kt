/*
 * Calls Dart code through a headless `FlutterEngine` held by one shared instance. That instance is
 * built when the class is first used and runs the default Dart entry point. Each method opens a
 * `MethodChannel` named `functions/domains`, invokes a named method and passes a `String` result
 * to `completion`; any other result type arrives as null. `getDomain` and `getOfferTime` return
 * their first argument on error or notImplemented. `generateVCFString` only logs in those cases
 * and does not call `completion`.
 */
package com.si.reach

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap

class FlutterInterface {

    /**
     * Built from `AppController.context`, which throws if that lateinit field is not set yet.
     */
    private var engine: FlutterEngine = FlutterEngine(AppController.context)

    init {
        println("Engine done")
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
    }

    companion object {

        /**
         * Built eagerly when the companion initializes, so the engine starts on the first call to
         * `getInstance()`.
         */
        private val instance = FlutterInterface()
        fun getInstance(): FlutterInterface {
            return instance
        }
    }

    /**
     * For example, if Dart reports an error for `url`, `completion` receives the same `url`
     * unchanged.
     */
    fun getDomain(url: String, completion:(url: String?) -> Unit) {
        println("heree input $url")
        val methodChannel: MethodChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "functions/domains")
        methodChannel.invokeMethod("domains", url, object: MethodChannel.Result {
            override fun success(result: Any?) {
                completion(result as? String)
                println("heree result $result")
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                completion(url)
                println("heree error $errorCode")
            }

            override fun notImplemented() {
                completion(url)
                println("heree notImplemented")
            }

        })
    }

    fun getOfferTime(date: String, lang: String, completion:(url: String?) -> Unit) {
        // Sent as a two-element list in the order date, lang.
        val args = listOf<String?>(date, lang)
        val methodChannel: MethodChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "functions/domains")
        methodChannel.invokeMethod("offerTime", args, object: MethodChannel.Result {
            override fun success(result: Any?) {
                completion(result as? String)
                println("heree result $result")
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                completion(date)
                println("heree error $errorCode")
            }

            override fun notImplemented() {
                completion(date)
                println("heree notImplemented")
            }

        })
    }

    fun generateVCFString(name: String, emails: List<String>, phones: HashMap<String, String>, whatsappAccounts: HashMap<String, String>, otherSocialAccounts: HashMap<String, String>, completion:(url: String?) -> Unit) {
        // The five values go as one list in this order, with the maps and list encoded by the
        // channel's standard codec.
        val args = listOf<Any?>(name, emails, phones, whatsappAccounts, otherSocialAccounts)

        val methodChannel: MethodChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "functions/domains")
        methodChannel.invokeMethod("contactCards", args, object: MethodChannel.Result {
            override fun success(result: Any?) {
                completion(result as? String)
                println("vcf result $result")
            }

            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                println("vcf error $errorCode")
            }

            override fun notImplemented() {
                println("vcf notImplemented")
            }
        })

    }



}
