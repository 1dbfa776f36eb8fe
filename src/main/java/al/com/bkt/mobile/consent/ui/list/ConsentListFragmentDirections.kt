/*
 * Builds the navigation request from the consent list to the consent overview screen. The
 * companion factory wraps six arguments in a private ConsentOverviewAction, so callers see only
 * NavDirections. The navigation library reads that action through actionId and arguments. equals
 * and hashCode cover all six fields, so two actions built from the same values compare equal.
 */
package al.com.bkt.mobile.consent.ui.list

import al.com.bkt.mobile.consent.R
import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor means only the companion factory is used.
 */
class ConsentListFragmentDirections private constructor() {
  private data class ConsentOverviewAction(
    val eventId: String?,
    val readOnly: Boolean,
    val productName: String?,
    val referenceId: String?,
    val fromOnboarding: Boolean,
    val isMandatory: Boolean
  ) : NavDirections {
    /**
     * Must name an action that exists in the navigation graph resource, or navigate fails.
     */
    override val actionId: Int get() = R.id.action_consentListFragment_to_consentOverviewFragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names declared for the
     * destination, and a null string is stored as a null value.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("readOnly", this.readOnly)
      result.putString("eventId", this.eventId)
      result.putString("productName", this.productName)
      result.putString("referenceId", this.referenceId)
      result.putBoolean("fromOnboarding", this.fromOnboarding)
      result.putBoolean("isMandatory", this.isMandatory)
      return result
    }

    override fun toString(): String = "ActionConsentListFragmentToConsentOverviewFragment(eventId=$eventId" +
        ", readOnly=$readOnly" +
        ", productName=$productName" +
        ", referenceId=$referenceId" +
        ", fromOnboarding=$fromOnboarding" +
        ", isMandatory=$isMandatory)"

    /**
     * Folds the same six fields that equals compares, in declaration order, with multiplier 31. A
     * null string contributes 0.
     */
    override fun hashCode(): Int {
      var result = eventId?.hashCode() ?: 0
      result = result * 31 + readOnly.hashCode()
      result = result * 31 + (productName?.hashCode() ?: 0)
      result = result * 31 + (referenceId?.hashCode() ?: 0)
      result = result * 31 + fromOnboarding.hashCode()
      result = result * 31 + isMandatory.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConsentOverviewAction) return false

      if (eventId != other.eventId) return false
      if (readOnly != other.readOnly) return false
      if (productName != other.productName) return false
      if (referenceId != other.referenceId) return false
      if (fromOnboarding != other.fromOnboarding) return false
      if (isMandatory != other.isMandatory) return false

      return true
    }
  }

  companion object {
    /**
     * Only eventId is required. The defaults give a read-only action that is neither onboarding
     * nor mandatory and has no product name or reference.
     */
    fun actionConsentListFragmentToConsentOverviewFragment(
      eventId: String?,
      readOnly: Boolean = true,
      productName: String? = null,
      referenceId: String? = null,
      fromOnboarding: Boolean = false,
      isMandatory: Boolean = false
    ):
        NavDirections = ConsentOverviewAction(eventId, readOnly, productName, referenceId,
        fromOnboarding, isMandatory)
  }
}
