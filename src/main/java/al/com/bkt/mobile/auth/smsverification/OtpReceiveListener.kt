/*
 * Callback that receives a one-time code extracted from an SMS.
 */
package al.com.bkt.mobile.auth.smsverification

interface OtpReceiveListener {
    fun onOtpReceived(otp: String)
}
