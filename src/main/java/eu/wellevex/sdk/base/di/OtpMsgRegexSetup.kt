package eu.wellevex.sdk.base.di

/**
 * Sets the pattern the OTP code is read from an SMS with, from the host's message templates: the
 * first template that holds the challenge placeholder, with the placeholder as a lazy capture group
 * and only its first line kept, as the challenge definition does.
 */
internal fun setOtpMsgRegexSetup(templates: List<String>) {
    // Templates without the placeholder are skipped. If none holds it, regex keeps its old value.
    // For example, "Code: **challengeCode**\nBye" becomes "Code: (.*?)\n".
    templates.firstOrNull { it.contains(CHALLENGE_PLACEHOLDER) }?.let { template ->
        regex = template.replace(CHALLENGE_PLACEHOLDER, "(.*?)").replaceAfter("\n", "")
    }
}

/**
 * The placeholder is replaced before the string is used as a pattern, so its asterisks never reach
 * the regex.
 */
private const val CHALLENGE_PLACEHOLDER = "**challengeCode**"
