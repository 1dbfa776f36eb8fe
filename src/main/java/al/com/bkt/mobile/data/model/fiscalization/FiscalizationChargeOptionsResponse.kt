/*
 * Wraps a non-null list of charge options, which may be empty.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class FiscalizationChargeOptionsResponse(
    val charges: List<FiscalizationChargeOption>
)
