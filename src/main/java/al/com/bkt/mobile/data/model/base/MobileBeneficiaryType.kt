/*
 * Wraps a type string; the private constructor limits values to the companion's constants.
 */
package al.com.bkt.mobile.data.model.base

@JvmInline
value class MobileBeneficiaryType private constructor(val type: String) {

    companion object {
        val CONTACT = MobileBeneficiaryType("CONTACT")
        val MONEY_REQUEST = MobileBeneficiaryType("MONEY_REQUEST")
    }
}
