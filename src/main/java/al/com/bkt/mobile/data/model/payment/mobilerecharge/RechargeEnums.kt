/*
 * Maps each institution kind to its type string; MOBILE_INSTITUTION supplies the search-request
 * default.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

enum class RechargeEnums(val type: String) {
    MOBILE_INSTITUTION("MOBILE"),
    TV_INSTITUTION("TV")
}
