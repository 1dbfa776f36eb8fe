/*
 * One titled section of a consent with its Specification entries. Either may be null.
 */
package al.com.bkt.mobile.consent.model

data class ConsentInfo(
    val title: String?,
    val details: List<Specification>?
)
