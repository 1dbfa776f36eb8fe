/*
 * Forwards the text of an SMS retrieval broadcast to a listener, but only when the broadcast's
 * status is a success; other actions and statuses are ignored.
 */
package eu.wellevex.sdk.modules_framework.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class IncomingSmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * This must be assigned before a successful broadcast arrives, or reading the lateinit
     * property throws.
     */
    lateinit var smsListener: (String) -> Unit

    override fun onReceive(context: Context, intent: Intent) {

        // The action constant is the subject, so the only branch runs when intent.action equals
        // it.
        when (SmsRetriever.SMS_RETRIEVED_ACTION) {

            intent.action -> {
                val extras: Bundle? = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val smsMessage = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String

                    smsListener(smsMessage)
                }
            }
        }
    }
}
