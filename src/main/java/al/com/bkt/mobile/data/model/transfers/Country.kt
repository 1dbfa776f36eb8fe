package al.com.bkt.mobile.data.model.transfers

/**
 * A country of the transfer country list: its name and ISO code.
 */
data class Country(
    val name: String,
    val code: String
)
