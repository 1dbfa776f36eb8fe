/*
 * A charge option as a pair of non-null key and value strings.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class FiscalizationChargeOption(
    val key: String,
    val value: String
)
