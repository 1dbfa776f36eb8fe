/*
 * Exception-logging contract implemented by the Crashlytics and SystemPrint loggers.
 */
package al.com.bkt.mobile.bktutil.logging

interface Logging {
    fun log(exception: Throwable)
}
