/*
 * Wraps a nullable list of statement options, each a CreditCardStatementOptionDto.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardApplicationCardStatementsResponse(
    val statementOptions: List<CreditCardStatementOptionDto>?
)
