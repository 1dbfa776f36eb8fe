package al.com.bkt.mobile.framework.extension

/**
 * extension function that helps check if a string contains sensitive keywords in a case-insensitive manner
 */
fun String?.doesContainSensitiveKeywords(): Boolean {
    // Matching is by substring on the lowercased input, so these entries must stay lowercase.
    val sensitiveKeywords = listOf("com.bkt.mobile", "com.bkt.bktkosovo", ".bank.example/")
    // Null counts as empty and is never sensitive.
    val input = this?.lowercase() ?: ""
    return sensitiveKeywords.any { input.contains(it) }
}
