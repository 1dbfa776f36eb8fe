/*
 * Holds one user's name, customer number and type string.
 */
package al.com.bkt.mobile.data.model.profile.business

data class FlowUser(val name: String, val customerNumber: String, val type: String)
