/*
 * Wraps a list of FAQ entries under the faqs property.
 */
package al.com.bkt.mobile.data.model.overdraft.application

import al.com.bkt.mobile.data.model.FAQ

data class FAQResponse(val faqs: List<FAQ>)
