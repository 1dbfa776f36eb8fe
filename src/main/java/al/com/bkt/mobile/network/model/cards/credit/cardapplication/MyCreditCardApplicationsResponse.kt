/*
 * Wraps a nullable CreditCardApplicationDto list; null and empty must be handled separately.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class MyCreditCardApplicationsResponse(
    val creditCardApplications: List<CreditCardApplicationDto>?
)
