package al.com.bkt.mobile.auth.util

/**
 * These keys must match exactly between the code that writes a value and the code that reads it.
 */
object Constants {

    /**
     * Key associated with the user's temporary password.
     */
    const val TEMP_PASS = "temp_pass"

}
