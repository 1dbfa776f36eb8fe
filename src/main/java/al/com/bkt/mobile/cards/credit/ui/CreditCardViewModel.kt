/*
 * An empty view model for the credit card activity, adding nothing to BaseViewModel.
 */
package al.com.bkt.mobile.cards.credit.ui

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardViewModel : BaseViewModel()
