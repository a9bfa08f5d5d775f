// Stand-in for the app's Dart program (its default entrypoint), which is not available: the
// handlers of the "functions/domains" channel, computing what the Kotlin callers ask for.
// A handler throws UnsupportedOperationException for a method it does not know (notImplemented)
// and any other exception for bad arguments (error).
package io.flutter.embedding.engine.dart

import java.net.URI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object DefaultEntrypoint {

    val channels: Map<String, (String, Any?) -> Any?> = mapOf("functions/domains" to ::functions)

    private fun functions(method: String, arguments: Any?): Any? = when (method) {
        "domains" -> domain(arguments as String)
        "offerTime" -> (arguments as List<*>).let { offerTime(it[0] as String, it[1] as String?) }
        "contactCards" -> (arguments as List<*>).let {
            contactCard(it[0] as String, it[1] as List<*>, it[2] as Map<*, *>, it[3] as Map<*, *>, it[4] as Map<*, *>)
        }
        else -> throw UnsupportedOperationException(method)
    }

    /** The registrable domain of a URL: "https://m.example.co.uk/a" gives "example.co.uk". */
    private fun domain(url: String): String {
        val trimmed = url.trim()
        val host = URI(if (trimmed.contains("://")) trimmed else "http://$trimmed").host
        require(!host.isNullOrEmpty()) { "no host in $url" }
        val labels = host.lowercase(Locale.ROOT).trimEnd('.').split('.')
        if (labels.size <= 2 || labels.last().all(Char::isDigit)) return labels.joinToString(".")
        val secondLevel = labels[labels.size - 2] in setOf("co", "com", "net", "org", "gov", "edu", "ac")
        return labels.takeLast(if (labels.last().length == 2 && secondLevel) 3 else 2).joinToString(".")
    }

    private val units = listOf(
        "second" to ("ثانية" to "ثوان"), "minute" to ("دقيقة" to "دقائق"), "hour" to ("ساعة" to "ساعات"),
        "day" to ("يوم" to "أيام"), "week" to ("أسبوع" to "أسابيع"), "month" to ("شهر" to "أشهر"),
        "year" to ("سنة" to "سنوات")
    )

    /**
     * The time left until date in the largest unit that fits, rounded down (weeks of 7 days, months
     * of 30, years of 365; a date already past gives 0 seconds), worded in lang ("ar" or English).
     */
    private fun offerTime(date: String, lang: String?): String {
        val left = maxOf(0L, (parseDate(date).time - System.currentTimeMillis()) / 1000)
        val days = left / 86400
        val (count, unit) = when {
            left < 60 -> left to 0
            left < 3600 -> left / 60 to 1
            days < 1 -> left / 3600 to 2
            days < 7 -> days to 3
            days < 30 -> days / 7 to 4
            days < 365 -> days / 30 to 5
            else -> days / 365 to 6
        }
        val (english, arabic) = units[unit]
        return if (lang == "ar") "$count ${if (count in 3..10) arabic.second else arabic.first}"
        else "$count $english${if (count == 1L) "" else "s"}"
    }

    /** Accepts "yyyy-MM-dd HH:mm:ss", with "T" for the space, fractions and a final "Z" (UTC) as Dart does. */
    private fun parseDate(date: String): Date {
        val utc = date.endsWith("Z")
        val plain = date.removeSuffix("Z").replace('T', ' ').substringBefore('.')
        for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            val format = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }
            if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                if (plain.length == pattern.length) return format.parse(plain)!!
            } catch (e: ParseException) {
            }
        }
        throw IllegalArgumentException("not a date: $date")
    }

    /**
     * A vCard 3.0 for the given name, e-mail addresses, phone numbers, WhatsApp accounts and other
     * social accounts (maps from label to value). Values are written unfolded, one line each.
     */
    private fun contactCard(name: String, emails: List<*>, phones: Map<*, *>, whatsapp: Map<*, *>, other: Map<*, *>): String {
        val first = name.trim().substringBeforeLast(' ', name.trim())
        val last = name.trim().substringAfterLast(' ', "")
        val lines = mutableListOf("BEGIN:VCARD", "VERSION:3.0", "N:${text(last)};${text(first)};;;", "FN:${text(name.trim())}")
        emails.forEach { lines += "EMAIL;TYPE=INTERNET:$it" }
        phones.entries.sortedBy { "${it.key}" }.forEach { lines += "TEL${type(label(it.key))}:${it.value}" }
        whatsapp.entries.sortedBy { "${it.key}" }.forEach {
            lines += "X-SOCIALPROFILE${type(listOfNotNull("WhatsApp", label(it.key)).joinToString("-"))}:${it.value}"
        }
        other.entries.sortedBy { "${it.key}" }.forEach { lines += "X-SOCIALPROFILE${type("${it.key}")}:${it.value}" }
        lines += "END:VCARD"
        return lines.joinToString("\r\n", postfix = "\r\n")
    }

    // A phone or WhatsApp key is "label" or "label-index"; a missing label was written as "null".
    private fun label(key: Any?) = "$key".replace(Regex("-\\d+$"), "").takeUnless { it == "null" || it.isEmpty() }

    private fun type(value: String?) = if (value == null) "" else ";TYPE=\"${value.replace("\"", "")}\""

    private fun text(value: String) =
        value.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\n", "\\n")
}
