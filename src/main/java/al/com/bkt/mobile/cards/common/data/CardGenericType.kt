/*
 * Card kinds, each carrying the one-letter code that CardScopeUseCase passes to the repository.
 */
package al.com.bkt.mobile.cards.common.data

enum class CardGenericType(val code: String) {
    CREDIT("C"), DEBIT("D")
}
