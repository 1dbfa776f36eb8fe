/*
 * Holds the list of postal codes, each as a CustomerFieldData entry.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class PostalCodesResult (
    val postalCodes: List<CustomerFieldData>
)
