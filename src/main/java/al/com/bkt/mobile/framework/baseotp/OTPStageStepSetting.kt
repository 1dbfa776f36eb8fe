/*
 * Parcelable step position within a multi-step OTP flow, with an optional description that
 * defaults to empty.
 */
package al.com.bkt.mobile.framework.baseotp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OTPStageStepSetting(
    val currentStep: Int,
    val maxStep: Int,
    val specificDescription: String = ""
) : Parcelable
