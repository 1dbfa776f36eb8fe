/*
 * Lists the kinds of pre-login button, each holding a view id from the uicomponents resources. The
 * edit sheet saves order as a list of these values, and the adapter sets a bound row's root view
 * id to the entry's id.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.uicomponents.R

enum class PreLoginButtonType(val id: Int) {
    SmartPay(R.id.btn_smart_pay),
    SmartPos(R.id.btn_smart_pos),
    CurrencyRates(R.id.btn_currency_rates),
    Otp(R.id.btn_otp),
    QueueTickets(R.id.btn_queue_tickets),
    Calculator(R.id.btn_calculator),
    Terms(R.id.btn_terms),
    ContactUs(R.id.btn_contact_us),
    NearestBKT(R.id.btn_nearest_bkt),
    NewInsurance(R.id.btn_terms),
    Notifications(R.id.btn_notifications),
    SmartInvest(R.id.btn_smart_invest),
    Cardless(R.id.btn_cardless),
    LoyaltyCard(R.id.btn_loyalty_card)
    ;
}
