/*
 * Requests the Firebase Messaging registration token and passes it to the callback only if the
 * task succeeds. On failure it only logs a warning. The Task is returned so callers can attach
 * more listeners.
 */
package al.com.bkt.mobile.bktutil.extensions

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

fun Firebase.pushToken(getToken: (String) -> Unit): Task<String> {
    return FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            Log.w("FCM_TAG", "Fetching FCM registration token failed!")
            return@addOnCompleteListener
        }

        // Get new FCM registration token
        val token = task.result
        getToken(token)
    }
}
