/*
 * Activity-level view model that adds nothing to its base class.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.framework.BaseViewModel

class CreditCardOnlineLimitActivityViewModel : BaseViewModel()
