/*
 * Logging implementation that records each exception as a non-fatal report in Firebase
 * Crashlytics.
 */
package al.com.bkt.mobile.bktutil.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseNonFatalLogging : Logging {

    override fun log(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
