/*
 * Wraps a list of rates that defaults to an empty list when none is supplied.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialRatesResponse(val rates: List<Rate> = emptyList())
