/*
 * Wraps a nullable list of CreditCardStatement entries, so a null list differs from an empty one.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement

data class CreditCardStatementListResponse(
    var statements: List<CreditCardStatement>?
)
