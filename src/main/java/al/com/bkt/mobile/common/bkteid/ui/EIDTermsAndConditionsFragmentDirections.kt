/*
 * Builds the navigation from the terms fragment to the invalid phone number destination, carrying
 * sourceData in the arguments Bundle. The outer constructor and the action class are private, so
 * the companion factory is the only way in.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.mobile.common.bkteid.R
import al.com.bkt.mobile.common.bkteid.data.model.SourceData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class EIDTermsAndConditionsFragmentDirections private constructor() {
  private data class ActionToInvalidPhoneNumberFragment(
    val sourceData: SourceData
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph for navigate to succeed.
     */
    override val actionId: Int = R.id.action_to_invalidPhoneNumberFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-first rule as in the Args class applies. The key must match the name
        // the destination's arguments read.
        if (Parcelable::class.java.isAssignableFrom(SourceData::class.java)) {
          result.putParcelable("sourceData", this.sourceData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceData::class.java)) {
          result.putSerializable("sourceData", this.sourceData as Serializable)
        } else {
          throw UnsupportedOperationException(SourceData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToInvalidPhoneNumberFragment(sourceData: SourceData): NavDirections =
        ActionToInvalidPhoneNumberFragment(sourceData)
  }
}
