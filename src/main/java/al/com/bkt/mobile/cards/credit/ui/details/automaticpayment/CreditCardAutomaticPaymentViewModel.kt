/*
 * Holds no state; it only supplies the view model type that BaseActivity requires.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardAutomaticPaymentViewModel : BaseViewModel() {}
