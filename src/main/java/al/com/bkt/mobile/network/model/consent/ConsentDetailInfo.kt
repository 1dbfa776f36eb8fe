/*
 * Groups an optional title with an optional list of SpecificationInfo entries.
 */
package al.com.bkt.mobile.network.model.consent

data class ConsentDetailInfo(
    val title: String?,
    val details: List<SpecificationInfo>?
)
