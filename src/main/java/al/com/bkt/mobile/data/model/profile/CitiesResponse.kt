/*
 * Wraps a required list of City entries, with no empty default.
 */
package al.com.bkt.mobile.data.model.profile

data class CitiesResponse (val cities : List<City>)
