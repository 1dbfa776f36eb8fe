package al.com.bkt.mobile.network.model.currency

/**
 * Shared currency item shape used across the currency list responses.
 */
data class CurrencyDto(
    val code: String?,
    val name: String?,
    val imagePath: String?,
)
