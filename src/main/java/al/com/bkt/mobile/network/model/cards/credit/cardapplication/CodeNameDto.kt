/*
 * Pairs a code with a name; both are nullable, so either may be absent.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CodeNameDto(val code: String?, val name: String?)
