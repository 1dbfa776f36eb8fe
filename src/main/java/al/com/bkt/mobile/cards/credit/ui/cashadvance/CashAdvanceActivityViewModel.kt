/*
 * Adds no state or behavior to BaseViewModel for the activity.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance

import al.com.bkt.mobile.framework.BaseViewModel

class CashAdvanceActivityViewModel : BaseViewModel()
