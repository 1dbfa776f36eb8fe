/*
 * Wraps the list of installment offers, and the list itself may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

data class InstallmentOfferResponse(
    val offers: ArrayList<InstallmentOfferDto>?
)
