/*
 * Carries one list of FAQ entries, without Parcelable support.
 */
package al.com.bkt.mobile.data.model.insurance

import al.com.bkt.mobile.data.model.FAQ

data class QuoteFaqResponse(
    val faqs: List<FAQ>
)
