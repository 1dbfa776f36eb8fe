package al.com.bkt.mobile.data.authentication

/**
 * Customer segments with string codes; BUSINESS uses code "CORP", not its own name.
 */
enum class CustomerType(val code: String) {
    RETAIL("RETAIL"), BUSINESS("CORP")
}
