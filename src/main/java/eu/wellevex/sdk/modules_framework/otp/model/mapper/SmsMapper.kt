/*
 * Searches only the first line of an SMS with the configured regex and returns the first capture
 * group, or an empty string when nothing matches.
 */
package eu.wellevex.sdk.modules_framework.otp.model.mapper

import eu.wellevex.sdk.domain.model.mapper.Mapper

import java.util.regex.Matcher
import java.util.regex.Pattern

class SmsMapper(private val regex: String) : Mapper<String, String>() {

    override fun inverseMap(model: String): String =
        TODO("not implemented")

    override fun map(model: String): String {
        val input: Pattern = Pattern.compile(regex)
        // replaceAfter keeps the newline itself, and a body without a newline is searched whole.
        val matcher: Matcher = input.matcher(model.replaceAfter("\n", ""))

        return if (matcher.find()) matcher.group(1) else ""
    }
}
