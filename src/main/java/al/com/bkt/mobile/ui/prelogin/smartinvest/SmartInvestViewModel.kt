/*
 * Holds the smart-invest tab titles, read once from StringProvider at construction and returned
 * unchanged by getTabItems.
 */
package al.com.bkt.mobile.ui.prelogin.smartinvest

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.NetworkProvider

class SmartInvestViewModel(
    stringProvider: StringProvider,
    val networkProvider: NetworkProvider
) : BaseViewModel() {

    private val tabItems: List<String> = stringProvider.smartInvestTabItems

    fun getTabItems(): List<String> = tabItems

}
