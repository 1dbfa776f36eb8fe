/*
 * Wraps a list of Pension values; the list reference itself is non-nullable.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class MyPensionsResponse(
    val pensions: List<Pension>,
)
