/*
 * Enum names differ from their codes: MANDATORY maps to REQUIRED and OPTIONAL maps to
 * NOT_REQUIRED.
 */
package al.com.bkt.mobile.consent.model

enum class ConsentRequireType(val code: String) {
    REQUIRED("MANDATORY"),
    NOT_REQUIRED("OPTIONAL");

    companion object {
        /**
         * Unlike CommentRequireType, an unknown code throws IllegalStateException instead of
         * returning null.
         */
        fun getEnumByValue(value: String) = when (value) {
            REQUIRED.code -> REQUIRED
            NOT_REQUIRED.code -> NOT_REQUIRED
            else -> error("No definition for require type")
        }
    }
}
