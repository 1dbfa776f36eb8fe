/*
 * Builds navigation requests that leave a profile settings screen. Each public function in the
 * companion wraps its arguments in a private NavDirections holder that pairs a fixed action id
 * with those values. A caller passes the returned object to the Navigation component, which reads
 * actionId to choose the route and arguments to fill the destination's Bundle. Every holder builds
 * a new Bundle on each read of arguments under fixed string keys, so nothing is shared or cached
 * between calls. Equality, hashing and text form come from the held values, so two requests with
 * equal arguments compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.profile.businessprofile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.profile.CompanyUser
import al.com.bkt.mobile.data.model.profile.UserRightType
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made, so every entry point is
 * called through the companion object on the class name.
 */
class BusinessProfileSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Both values are required. They are stored as given and written under the keys
     * "userRightType" and "customerNumber" only when the Bundle is read, not at this call.
     */
    public fun actionProfileSettingsFragmentToUserRightsFragment(
      userRightType: UserRightType,
      customerNumber: String,
    ): NavDirections = ActionProfileSettingsFragmentToUserRightsFragment(userRightType,
        customerNumber)

    /**
     * Targets the same settings destination again. Omitting the argument sends false, so a caller
     * must pass true explicitly to put true under "isCompanyProfile".
     */
    public fun actionProfileSettingsFragmentSelf(isCompanyProfile: Boolean = false): NavDirections
        = ActionProfileSettingsFragmentSelf(isCompanyProfile)

    /**
     * Carries only the flow value. actionActivateToSoftOtpPinFragment carries the same flow plus
     * allocation data under a different action id.
     */
    public fun actionToSoftOtpPinFragment(flow: SoftOtpFlow): NavDirections =
        ActionToSoftOtpPinFragment(flow)

    /**
     * The holder keeps the given object, and its Parcelable or Serializable form is chosen only
     * when the arguments are read.
     */
    public fun toRelationshipManager(relationshipManager: RelationshipManager): NavDirections =
        ToRelationshipManager(relationshipManager)

    public fun actionProfileSettingsFragmentToCompanyUserFragment(companyUser: CompanyUser):
        NavDirections = ActionProfileSettingsFragmentToCompanyUserFragment(companyUser)

    /**
     * The holder keeps the array reference it is given. Changing the array's elements before the
     * arguments are read changes what goes into the Bundle.
     */
    public fun actionProfileSettingsFragmentToCompanyUserListFragment(companyUserList:
        Array<CompanyUser>): NavDirections = ActionProfileSettingsFragmentToCompanyUserListFragment(companyUserList)

    /**
     * When no flow is passed, SoftOtpFlow.GENERATE is used, so a one-argument call always carries
     * that flow alongside the otp string.
     */
    public fun actionToFragmentSoftOtpSettings(otp: String, flow: SoftOtpFlow =
        SoftOtpFlow.GENERATE): NavDirections = ActionToFragmentSoftOtpSettings(otp, flow)

    /**
     * This and actionToSmartFnpRegistrationSuccess take the same argument type and key. Only the
     * action id differs, so it alone picks which success destination opens.
     */
    public fun actionToFragmentSoftOtpSuccess(successArgs: SuccessArgs): NavDirections =
        ActionToFragmentSoftOtpSuccess(successArgs)

    /**
     * Differs from actionToSoftOtpPinFragment in both its action id and the extra allocateData
     * argument that the Bundle must hold.
     */
    public fun actionActivateToSoftOtpPinFragment(flow: SoftOtpFlow, allocateData: AllocateData):
        NavDirections = ActionActivateToSoftOtpPinFragment(flow, allocateData)

    public fun actionToSmartFnpRegistrationSuccess(successArgs: SuccessArgs): NavDirections =
        ActionToSmartFnpRegistrationSuccess(successArgs)

    private class ActionProfileSettingsFragmentToUserRightsFragment(
      private val userRightType: UserRightType,
      private val customerNumber: String,
    ) : NavDirections {
      // The id refers to an action in the navigation resources. NavController.navigate throws
      // IllegalArgumentException when the current destination cannot resolve it.
      override val actionId: Int = R.id.action_profileSettingsFragment_to_UserRightsFragment

      override val arguments: Bundle
        get() {
          // A new Bundle is made on every read, so a caller that changes the returned Bundle does
          // not affect later reads.
          val result = Bundle()
          // The test checks the declared class, not the runtime object, so every read takes the
          // same branch. Parcelable is tested first, so a type implementing both goes in as
          // Parcelable. Every Kotlin enum class implements Serializable, so an enum would take the
          // second branch.
          if (Parcelable::class.java.isAssignableFrom(UserRightType::class.java)) {
            result.putParcelable("userRightType", this.userRightType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(UserRightType::class.java)) {
            result.putSerializable("userRightType", this.userRightType as Serializable)
          } else {
            // Reached only if UserRightType implements neither interface. The exception comes when
            // arguments is read, not when the holder is built.
            throw UnsupportedOperationException(UserRightType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          result.putString("customerNumber", this.customerNumber)
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes rather than using an is-check keeps instances of any other class
        // unequal, even if they hold the same values.
        if (other == null || other::class != this::class) return false

        other as ActionProfileSettingsFragmentToUserRightsFragment

        if (this.userRightType != other.userRightType) return false
        if (this.customerNumber != other.customerNumber) return false

        return true
      }

      override fun hashCode(): Int {
        // The 31-multiplier chain folds the fields in declaration order. For example, hashes 2 and
        // 5 give 31 * 2 + 5 = 67, and swapping the values gives 31 * 5 + 2 = 157.
        var result = userRightType.hashCode()
        result = 31 * result + customerNumber.hashCode()
        return result
      }

      override fun toString(): String {
        return "ActionProfileSettingsFragmentToUserRightsFragment(userRightType=" + userRightType +
            ", customerNumber=" + customerNumber + ")"
      }
    }

    private class ActionProfileSettingsFragmentSelf(
      private val isCompanyProfile: Boolean,
    ) : NavDirections {
      override val actionId: Int = R.id.action_profileSettingsFragment_self

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // A primitive boolean needs no type test, so this getter can never throw.
          result.putBoolean("isCompanyProfile", this.isCompanyProfile)
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionProfileSettingsFragmentSelf

        if (this.isCompanyProfile != other.isCompanyProfile) return false

        return true
      }

      override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible holders
        // hash differently.
        return isCompanyProfile.hashCode()
      }

      override fun toString(): String {
        return "ActionProfileSettingsFragmentSelf(isCompanyProfile=" + isCompanyProfile + ")"
      }
    }

    private class ActionToSoftOtpPinFragment(
      private val flow: SoftOtpFlow,
    ) : NavDirections {
      override val actionId: Int = R.id.action_to_softOtpPinFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // Same fixed-branch selection as above, under the key "flow". An unsupported SoftOtpFlow
          // type makes each read of arguments throw.
          if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
          } else {
            throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionToSoftOtpPinFragment

        if (this.flow != other.flow) return false

        return true
      }

      override fun hashCode(): Int {
        return flow.hashCode()
      }

      override fun toString(): String {
        return "ActionToSoftOtpPinFragment(flow=" + flow + ")"
      }
    }

    private class ToRelationshipManager(
      private val relationshipManager: RelationshipManager,
    ) : NavDirections {
      /**
       * Uses the toRelationshipManager action id, which, unlike most ids here, has no action_
       * prefix.
       */
      override val actionId: Int = R.id.toRelationshipManager

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The relationship manager goes under the key "relationshipManager". Which put method
          // runs depends only on the declared class.
          if (Parcelable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
            result.putParcelable("relationshipManager", this.relationshipManager as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
            result.putSerializable("relationshipManager",
                this.relationshipManager as Serializable)
          } else {
            throw UnsupportedOperationException(RelationshipManager::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ToRelationshipManager

        if (this.relationshipManager != other.relationshipManager) return false

        return true
      }

      override fun hashCode(): Int {
        return relationshipManager.hashCode()
      }

      override fun toString(): String {
        return "ToRelationshipManager(relationshipManager=" + relationshipManager + ")"
      }
    }

    private class ActionProfileSettingsFragmentToCompanyUserFragment(
      private val companyUser: CompanyUser,
    ) : NavDirections {
      override val actionId: Int = R.id.action_profileSettingsFragment_to_companyUserFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // A single CompanyUser goes under "companyUser". The list destination instead receives a
          // whole array through putParcelableArray.
          if (Parcelable::class.java.isAssignableFrom(CompanyUser::class.java)) {
            result.putParcelable("companyUser", this.companyUser as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(CompanyUser::class.java)) {
            result.putSerializable("companyUser", this.companyUser as Serializable)
          } else {
            throw UnsupportedOperationException(CompanyUser::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionProfileSettingsFragmentToCompanyUserFragment

        if (this.companyUser != other.companyUser) return false

        return true
      }

      override fun hashCode(): Int {
        return companyUser.hashCode()
      }

      override fun toString(): String {
        return "ActionProfileSettingsFragmentToCompanyUserFragment(companyUser=" + companyUser +
            ")"
      }
    }

    private class ActionProfileSettingsFragmentToCompanyUserListFragment(
      private val companyUserList: Array<CompanyUser>,
    ) : NavDirections {
      /**
       * Used only with an array argument, which the holder stores as the array itself.
       */
      override val actionId: Int = R.id.action_profileSettingsFragment_to_companyUserListFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // putParcelableArray takes an array of Parcelable elements, so this cast compiles only
          // because CompanyUser is typed as a Parcelable subtype. No Serializable path exists for
          // this argument.
          result.putParcelableArray("companyUserList", this.companyUserList as
              Array<out @JvmSuppressWildcards CompanyUser>)
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionProfileSettingsFragmentToCompanyUserListFragment

        if (this.companyUserList != other.companyUserList) return false

        return true
      }

      override fun hashCode(): Int {
        // contentHashCode combines the elements' hashes in order with the same 31-multiplier rule.
        // An empty array gives 1, and reordering the elements usually changes the result.
        return companyUserList.contentHashCode()
      }

      override fun toString(): String {
        // contentToString prints the elements, such as "[a, b]", instead of the array's identity
        // text.
        return "ActionProfileSettingsFragmentToCompanyUserListFragment(companyUserList=" +
            companyUserList.contentToString() + ")"
      }
    }

    private class ActionToFragmentSoftOtpSettings(
      private val otp: String,
      private val flow: SoftOtpFlow,
    ) : NavDirections {
      override val actionId: Int = R.id.action_to_fragmentSoftOtpSettings

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // A String needs no type test, so the otp is always written first under "otp" before the
          // flow is handled.
          result.putString("otp", this.otp)
          // The flow goes under "flow", with the same Parcelable-first order as the other holders.
          if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionToFragmentSoftOtpSettings

        if (this.otp != other.otp) return false
        if (this.flow != other.flow) return false

        return true
      }

      override fun hashCode(): Int {
        var result = otp.hashCode()
        // With both fields folded in, an equal otp and an equal flow always give equal hashes.
        // This matches equals, which compares exactly these two fields.
        result = 31 * result + flow.hashCode()
        return result
      }

      override fun toString(): String {
        return "ActionToFragmentSoftOtpSettings(otp=" + otp + ", flow=" + flow + ")"
      }
    }

    private class ActionToFragmentSoftOtpSuccess(
      private val successArgs: SuccessArgs,
    ) : NavDirections {
      /**
       * Uses its own action id even though it shares the argument type and key with the
       * registration-success holder below.
       */
      override val actionId: Int = R.id.action_to_fragmentSoftOtpSuccess

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // successArgs goes under the key "successArgs", so the receiving side must read that
          // exact key.
          if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
          } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionToFragmentSoftOtpSuccess

        if (this.successArgs != other.successArgs) return false

        return true
      }

      override fun hashCode(): Int {
        return successArgs.hashCode()
      }

      override fun toString(): String {
        return "ActionToFragmentSoftOtpSuccess(successArgs=" + successArgs + ")"
      }
    }

    private class ActionActivateToSoftOtpPinFragment(
      private val flow: SoftOtpFlow,
      private val allocateData: AllocateData,
    ) : NavDirections {
      override val actionId: Int = R.id.action_activate_to_softOtpPinFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The flow is written before allocateData. If SoftOtpFlow fails the check, the exception
          // stops the getter before allocateData is looked at.
          if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putParcelable("flow", this.flow as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
            result.putSerializable("flow", this.flow as Serializable)
          } else {
            throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // allocateData gets its own independent type test, so it may go in as Parcelable while
          // flow goes in as Serializable, or the other way round.
          if (Parcelable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.putParcelable("allocateData", this.allocateData as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(AllocateData::class.java)) {
            result.putSerializable("allocateData", this.allocateData as Serializable)
          } else {
            throw UnsupportedOperationException(AllocateData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionActivateToSoftOtpPinFragment

        if (this.flow != other.flow) return false
        // Both fields must match. Two holders with the same flow but different allocation data are
        // unequal.
        if (this.allocateData != other.allocateData) return false

        return true
      }

      override fun hashCode(): Int {
        // For example, a flow hash of 3 and an allocateData hash of 4 give 31 * 3 + 4 = 97.
        var result = flow.hashCode()
        result = 31 * result + allocateData.hashCode()
        return result
      }

      override fun toString(): String {
        return "ActionActivateToSoftOtpPinFragment(flow=" + flow + ", allocateData=" +
            allocateData + ")"
      }
    }

    private class ActionToSmartFnpRegistrationSuccess(
      private val successArgs: SuccessArgs,
    ) : NavDirections {
      /**
       * Differs from the soft OTP success holder only in this id. Its Bundle contents are built
       * the same way.
       */
      override val actionId: Int = R.id.action_to_smartFnpRegistrationSuccess

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // Same Parcelable-first choice for successArgs under "successArgs". An unsupported
          // SuccessArgs type throws on each read.
          if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
          } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as ActionToSmartFnpRegistrationSuccess

        // Equality rests only on successArgs, because the action id is fixed for this class.
        if (this.successArgs != other.successArgs) return false

        return true
      }

      override fun hashCode(): Int {
        return successArgs.hashCode()
      }

      override fun toString(): String {
        return "ActionToSmartFnpRegistrationSuccess(successArgs=" + successArgs + ")"
      }
    }
  }
}
