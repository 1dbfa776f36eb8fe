/*
 * Builds the navigation action from the extra-info screen to the confirmation screen, carrying a
 * DigitalLoanDomainData under the key "digitalLoanDomainData". The private constructor leaves the
 * companion factory as the only way in. The returned action packs the data into a Bundle when
 * arguments is read, and it compares equal to another action holding equal data.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DigitalLoanExtraInfoFragmentDirections private constructor() {
  companion object {
    fun actionDigitalLoanExtraInfoFragmentToDigitalLoanConfirmationFragment(
      digitalLoanDomainData: DigitalLoanDomainData
    ): NavDirections = ActionToDigitalLoanConfirmationFragment(digitalLoanDomainData)
  }

  private class ActionToDigitalLoanConfirmationFragment(
    val digitalLoanDomainData: DigitalLoanDomainData
  ) : NavDirections {
    override val actionId: Int = R.id.action_digitalLoanExtraInfoFragment_to_digitalLoanConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
        result.putParcelable("digitalLoanDomainData", this.digitalLoanDomainData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DigitalLoanDomainData::class.java)) {
        result.putSerializable("digitalLoanDomainData", this.digitalLoanDomainData as Serializable)
      } else {
        throw UnsupportedOperationException(DigitalLoanDomainData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionToDigitalLoanConfirmationFragment) return false
      if (digitalLoanDomainData != other.digitalLoanDomainData) return false
      return true
    }

    /**
     * The hash uses only the carried data, matching equals, which ignores actionId because it is
     * fixed for this class.
     */
    override fun hashCode(): Int = digitalLoanDomainData.hashCode()

    override fun toString() = "ActionDigitalLoanExtraInfoFragmentToDigitalLoanConfirmationFragment(digitalLoanDomainData=$digitalLoanDomainData)"
  }
}
