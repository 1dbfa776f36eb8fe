/*
 * Listens for SMS Retriever broadcasts and, when the status is success, passes the first run of
 * digits in the message to the listener. Other actions, failure statuses, a missing message or a
 * message without digits do nothing.
 */
package al.com.bkt.mobile.auth.smsverification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * If this is null when a code is found, the code is dropped.
     */
    var otpListener: OtpReceiveListener? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            val statusCode: Int? = status?.statusCode

            when (statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    if (message != null) {
                        val pattern = Pattern.compile("\\d+")
                        val regexMessage = pattern.matcher(message)
                        // find() takes only the first digit run, so "Ref 7, code 4829" yields "7".
                        if (regexMessage.find()) {
                            val optCode = regexMessage.group()
                            otpListener?.onOtpReceived(optCode)
                        }
                    }
                }
            }
        }
    }
}
