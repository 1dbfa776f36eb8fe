/*
 * Pairs a validity flag with a message string in one immutable value.
 */
package al.com.bkt.mobile.data.model.cardless

data class CardlessAtmQRDepositResponse (
    val valid : Boolean,
    val message : String
)
