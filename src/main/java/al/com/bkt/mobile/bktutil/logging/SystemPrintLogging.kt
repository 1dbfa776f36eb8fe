/*
 * Logging implementation whose log accepts any throwable and returns without acting on it.
 */
package al.com.bkt.mobile.bktutil.logging

class SystemPrintLogging : Logging {

    override fun log(exception: Throwable) {
    }

    companion object {
        const val TAG = "SYSTEM_LOGGING"
    }
}
