/*
 * Closed set of app-wide events, so a when over AppEvent can be exhaustive; only
 * SmartPayNavPositionUpdate carries a value.
 */
package al.com.bkt.mobile.bktutil.model

sealed class AppEvent {
    data object CustomerClaimRefreshEvent : AppEvent()
    data object IpsOnboardedEvent : AppEvent()
    data object ConsentApprovedEvent : AppEvent()
    object SavingsAccountUpdate : AppEvent()
    object BeneficiaryListUpdate : AppEvent()
    object InstantPaymentAccountListRefreshEvent : AppEvent()
    object MoneyRequestListUpdate : AppEvent()
    object InvestmentUserStatusUpdate : AppEvent()
    /**
     * A plain class, so two instances with equal newPosition are not equal under equals.
     */
    class SmartPayNavPositionUpdate(val newPosition: Int) : AppEvent()
    object OverdraftApplicationHasBeenMade : AppEvent()
    object PensionUpdatedEvent : AppEvent()
    object InvoicePaymentConsentUpdateEvent : AppEvent()

    data object CreditCardRefreshEvent : AppEvent()
    data object DebitCardRefreshEvent : AppEvent()

}
