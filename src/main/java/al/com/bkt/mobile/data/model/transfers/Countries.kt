/*
 * Wraps a list of Country values in one holder object.
 */
package al.com.bkt.mobile.data.model.transfers

data class Countries(
    val countries: List<Country>,
)
