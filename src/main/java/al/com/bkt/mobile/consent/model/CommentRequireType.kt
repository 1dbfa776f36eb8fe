/*
 * Maps the OPTIONAL and MANDATORY codes to enum values.
 */
package al.com.bkt.mobile.consent.model

enum class CommentRequireType(val code: String) {
    OPTIONAL("OPTIONAL"), MANDATORY("MANDATORY");

    companion object {
        /**
         * Any other string, including a different case, gives null instead of an error.
         */
        fun getEnumByValue(value: String) = when (value) {
            OPTIONAL.code -> OPTIONAL
            MANDATORY.code -> MANDATORY
            else -> null
        }
    }
}
