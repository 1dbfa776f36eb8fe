/*
 * Builds the two navigation actions that leave the data preparation screen. One goes to password
 * setup and carries the appId and referenceType strings. The other goes to customer details and
 * carries a required DomainStepData. The constructor and both action classes are private, so
 * callers only get NavDirections from the companion factories. The navigation library reads the
 * actionId and arguments from these objects.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.datapreparation

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DataPreparationFragmentDirections private constructor() {
  private data class SetPasswordAction(
    val appId: String,
    val referenceType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_dataPreparationFragment_to_setPasswordFragment

    /**
     * This is a getter, so each time the arguments are read a new Bundle is built from the current
     * properties.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("appId", this.appId)
        result.putString("referenceType", this.referenceType)
        return result
      }

    override fun toString(): String =
        "ActionDataPreparationFragmentToSetPasswordFragment(appId=" + appId + ", referenceType=" + referenceType + ")"
  }

  private data class CustomerDetailsAction(
    val domainData: DomainStepData
  ) : NavDirections {
    override val actionId: Int = R.id.action_data_preparation_to_customer_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This differs from the Args class: a payload type that implements neither interface
        // throws here, when the arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putParcelable("domainData", this.domainData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DomainStepData::class.java)) {
          result.putSerializable("domainData", this.domainData as Serializable)
        } else {
          throw UnsupportedOperationException(DomainStepData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionDataPreparationToCustomerDetails(domainData=" + domainData + ")"
  }

  companion object {
    fun actionDataPreparationFragmentToSetPasswordFragment(appId: String, referenceType: String):
        NavDirections = SetPasswordAction(appId, referenceType)

    fun actionDataPreparationToCustomerDetails(domainData: DomainStepData): NavDirections =
        CustomerDetailsAction(domainData)
  }
}
