package al.com.bkt.mobile.util

/**
 * Names of the arguments that screens hand to each other, as the navigation graphs declare them.
 */
enum class ArgumentKeys(val key: String) {
    /**
     * The string must equal the argument name declared in the graphs, or the value is not found.
     */
    TRANSFER_FLOW_KEY("transferFlow")
}
