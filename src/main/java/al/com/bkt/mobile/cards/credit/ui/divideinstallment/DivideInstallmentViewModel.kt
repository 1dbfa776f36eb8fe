/*
 * Holds no state or behaviour; it fills the view model type that BaseActivity expects.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment

import al.com.bkt.mobile.framework.BaseViewModel

class DivideInstallmentViewModel: BaseViewModel()
