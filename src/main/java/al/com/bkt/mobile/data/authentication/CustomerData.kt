package al.com.bkt.mobile.data.authentication

/**
 * Sealed base that gives every customer kind a CIF and a full display name.
 */
sealed class CustomerData {

    abstract fun getCif(): String

    abstract fun getFullName(): String
}
