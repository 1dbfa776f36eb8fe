/*
 * Maps a missing-information field code to the kind of input used to enter it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

enum class InformationInputType {
    PLAIN,
    DATE,
    NUMBER,
    OPTION;

    companion object {
        /**
         * Unknown codes fall back to PLAIN, and this lookup never returns OPTION.
         */
        fun getInformationInputType(code: String) =
            when (code) {
                "birthdate" -> DATE
                "phone_number" -> NUMBER
                else -> PLAIN
            }
    }
}
