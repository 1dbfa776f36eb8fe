/*
 * Pairs each pension payment type with a string code, and maps a code back to its type.
 */
package al.com.bkt.mobile.data.model.pension.newpension

enum class PensionPaymentType(val code: String) {
    /**
     * The code differs from the constant name here, so lookups must match on code, not on valueOf.
     */
    ONE_TIME("LUMPSUM"),
    AUTO_DEPOSIT("AUTO_DEPOSIT"),
    CLOSED("CLOSED");

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unknown code throws IllegalStateException
         * instead of returning null.
         */
        fun getValueByCode(code: String): PensionPaymentType {
            return when (code) {
                ONE_TIME.code -> ONE_TIME
                AUTO_DEPOSIT.code -> AUTO_DEPOSIT
                CLOSED.code -> CLOSED
                else -> throw IllegalStateException("Illegal state")
            }
        }
    }
}
