/*
 * Names the two views the offer waiting page can show: co-borrower or waiting.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

enum class OfferWaitingPageState {
    CO_BORROWER,
    WAITING
}
