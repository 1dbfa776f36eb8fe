/*
 * Parcelable bundle of an onboarding step's flow type, with the menu type, OTP id, email and app
 * id optional and defaulting to null.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DomainStepData(
    val flow: DigitalOnboardingFlowType,
    val selectedMenuType: MenuType? = null,
    val otpId: String? = null,
    val email: String? = null,
    val appId: String? = null
) : Parcelable
