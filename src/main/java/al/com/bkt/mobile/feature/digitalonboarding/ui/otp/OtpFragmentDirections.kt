/*
 * Builds the navigation action from the OTP screen to data preparation and packs domainData and
 * referenceId into the Bundle the NavController receives.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.otp

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * Cannot be instantiated; actions come only from the companion factory.
 */
class OtpFragmentDirections private constructor() {
  private data class ActionOtpToDataPreparation(
    val domainData: DomainStepData? = null,
    val referenceId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_otp_to_data_preparation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A type that is neither Parcelable nor Serializable is not rejected here; domainData is
        // simply left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putParcelable("domainData", this.domainData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putSerializable("domainData", this.domainData as Serializable?)
        }
        // Written even when null. OtpFragment passes no referenceId, so it is null on that path.
        result.putString("referenceId", this.referenceId)
        return result
      }
  }

  companion object {
    fun actionOtpToDataPreparation(domainData: DomainStepData? = null,
        referenceId: String? = null): NavDirections = ActionOtpToDataPreparation(domainData,
        referenceId)
  }
}
