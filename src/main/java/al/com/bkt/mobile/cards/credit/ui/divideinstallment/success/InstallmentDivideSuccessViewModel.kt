/*
 * Holds no state or logic of its own beyond what BaseViewModel provides.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.success

import al.com.bkt.mobile.framework.BaseViewModel

class InstallmentDivideSuccessViewModel : BaseViewModel()
