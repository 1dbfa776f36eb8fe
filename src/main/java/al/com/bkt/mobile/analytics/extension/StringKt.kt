/*
 * Maps short letter codes to readable labels for analytics events, with fixed fallback text for
 * unknown or missing values.
 */
package al.com.bkt.mobile.analytics.extension

val String?.accountTypeForEvents:String
    get() = when (this){
        "O" -> "Other Account"
        "U" -> "Current Account"
        "S" -> "Saving Account"
        else -> "Unknown Account Type"
    }

val String?.NAIfNullOrEmpty:String
    get() = if(isNullOrEmpty()) "N/A" else this

/**
 * Codes other than the four listed come back unchanged, and an empty string becomes N/A.
 */
fun String.toStatementFrequencyForAnalysis():String = when (this){
    "M" -> "Monthly"
    "Q" -> "Three Month"
    "S" -> "Six Month"
    "A" -> "Annual"
    else -> NAIfNullOrEmpty
}
