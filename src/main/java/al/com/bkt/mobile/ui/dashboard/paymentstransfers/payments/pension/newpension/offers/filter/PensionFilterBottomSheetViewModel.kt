/*
 * Holds the pension filter state for the bottom sheet and reports whether any company is currently
 * selected.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter

import al.com.bkt.mobile.framework.BaseViewModel

class PensionFilterBottomSheetViewModel : BaseViewModel() {
    lateinit var filters: PensionFilterItem

    fun isAnyCompanySelected() = filters.companies.any { it.selected }
}
