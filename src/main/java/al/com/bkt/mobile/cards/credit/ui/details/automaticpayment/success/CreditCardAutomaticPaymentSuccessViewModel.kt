/*
 * Declares an empty view model with no members beyond those BaseViewModel supplies.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.success

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardAutomaticPaymentSuccessViewModel: BaseViewModel()
