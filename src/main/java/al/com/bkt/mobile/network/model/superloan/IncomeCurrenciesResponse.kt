/*
 * Groups three separate currency lists, one each for salary, rent and business income, as
 * code-value pairs.
 */
package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

data class IncomeCurrenciesResponse(
    val salaryCurrencies: List<CodeValue>,
    val rentCurrencies: List<CodeValue>,
    val businessCurrencies: List<CodeValue>
)
