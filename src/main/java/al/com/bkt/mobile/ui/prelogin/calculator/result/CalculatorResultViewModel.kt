/*
 * Reads the local currency from StringProvider once, at construction, for formatting loan amounts.
 */
package al.com.bkt.mobile.ui.prelogin.calculator.result

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.framework.BaseViewModel

class CalculatorResultViewModel(private val stringProvider: StringProvider): BaseViewModel() {

    val localCurrency: String = stringProvider.localCurrency

}
