/*
 * Maps a money request source name to its string key, falling back to the given text when no
 * constant matches.
 */
package al.com.bkt.mobile.data.model.overview

enum class MoneyRequestSourceType(val sourceType: String, val stringKey: String) {
    MONEY_REQUEST("MONEY_REQUEST", "money_request"),
    SPLIT_BILL("SPLIT_BILL", "split_bill");

    companion object {
        fun valueOfStringKey(value: String): String {
            return try {
                valueOf(value).stringKey
            } catch (e: Exception) {
                e.printStackTrace()
                // Unknown or differently cased names such as "split_bill" make valueOf throw, so
                // the input is returned unchanged.
                value
            }
        }
    }
}
