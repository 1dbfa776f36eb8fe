package al.com.bkt.mobile.framework.baseotp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable OTP screen configuration. A validSeconds of 0 or less turns the countdown off, and
 * resending is allowed by default.
 */
@Parcelize
data class OTPSettingsData(
    val codeLength: Int,
    val validSeconds: Int,
    val inputType: OtpInputType,
    val stageStepSetting: OTPStageStepSetting? = null,
    val isResendable: Boolean = true
) : Parcelable
