/*
 * Lists two information types and converts an ordinal back into one of them, throwing on any other
 * value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

enum class AtkInformationType {
    FISCAL_NO,
    UNIREF;

    companion object {
        /**
         * For example, 1 gives UNIREF, while 2 or -1 throws.
         */
        fun getEnumByValue(value: Int) = when (value) {
            FISCAL_NO.ordinal -> FISCAL_NO
            UNIREF.ordinal -> UNIREF
            else -> {
                throw IllegalStateException("No definition for required type")
            }
        }
    }
}
