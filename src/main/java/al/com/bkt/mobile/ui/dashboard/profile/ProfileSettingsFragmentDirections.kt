/*
 * Builds navigation requests for the screens reached from profile settings. Each companion factory
 * wraps its arguments in a private NavDirections data class that pairs a fixed action id with a
 * Bundle. The Bundle is assembled again on every read of arguments, and each value is stored as
 * Parcelable or Serializable according to its declared type. Callers only ever see the
 * NavDirections interface. The classes share no state, and the factories can be called in any
 * order.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager.RelationshipManager
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means no instance of this outer class is ever created; the companion
 * functions are the only entry point.
 */
class ProfileSettingsFragmentDirections private constructor() {
  /**
   * As a data class it compares equal to another request with an equal flow and shares its hash
   * code, which matters if directions are compared or kept in sets.
   */
  private data class ActionToSoftOtpPinFragment(
    private val flow: SoftOtpFlow
  ) : NavDirections {
    /**
     * The id names the action in the navigation resources; it is fixed per class and does not
     * depend on the argument values.
     */
    public override val actionId: Int = R.id.action_to_softOtpPinFragment

    /**
     * Computed on each access, so every read gets a new Bundle and changes made to one never carry
     * over into the next navigation.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test looks at the declared class SoftOtpFlow, not the runtime object, so the same
        // branch is taken on every call; a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          // Reached only when the declared type implements neither interface; the failure surfaces
          // when arguments is read, not when the factory is called.
          throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries allocateData alongside flow, and both go into one Bundle under separate keys.
   */
  private data class ActionActivateToSoftOtpPinFragment(
    private val flow: SoftOtpFlow,
    private val allocateData: AllocateData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_activate_to_softOtpPinFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(SoftOtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each argument is checked on its own, so flow can be Parcelable while allocateData is
        // Serializable; if flow fails its check, the exception is thrown before allocateData is
        // looked at.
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
  }

  /**
   * Holds one SuccessArgs under the key "successArgs"; ActionToSmartFnpRegistrationSuccess builds
   * the same Bundle and differs only in its action id.
   */
  private data class ActionToFragmentSoftOtpSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_fragmentSoftOtpSuccess

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
  }

  /**
   * Pairs a plain String with a flow; the String needs no type test because Bundle stores strings
   * directly.
   */
  private data class ActionToFragmentSoftOtpSettings(
    private val otp: String,
    private val flow: SoftOtpFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_fragmentSoftOtpSettings

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stored as given, so an empty otp is kept as an empty string rather than left out.
        result.putString("otp", this.otp)
        if (Parcelable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SoftOtpFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        }
        return result
      }
  }

  private data class ActionToSmartFnpRegistrationSuccess(
    private val successArgs: SuccessArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_smartFnpRegistrationSuccess

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
  }

  /**
   * Uses an id without the action_ prefix but builds its Bundle the same way, around the single
   * relationshipManager value.
   */
  private data class ToRelationshipManager(
    private val relationshipManager: RelationshipManager
  ) : NavDirections {
    public override val actionId: Int = R.id.toRelationshipManager

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
          result.putParcelable("relationshipManager", this.relationshipManager as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
          result.putSerializable("relationshipManager", this.relationshipManager as Serializable)
        } else {
          throw UnsupportedOperationException(RelationshipManager::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each function only constructs the matching private class and returns it as NavDirections, so
   * no argument is checked or converted until arguments is read.
   */
  companion object {
    public fun actionToSoftOtpPinFragment(flow: SoftOtpFlow): NavDirections =
        ActionToSoftOtpPinFragment(flow)

    public fun actionActivateToSoftOtpPinFragment(flow: SoftOtpFlow, allocateData: AllocateData):
        NavDirections = ActionActivateToSoftOtpPinFragment(flow, allocateData)

    public fun actionToFragmentSoftOtpSuccess(successArgs: SuccessArgs): NavDirections =
        ActionToFragmentSoftOtpSuccess(successArgs)

    /**
     * When flow is omitted it defaults to SoftOtpFlow.GENERATE; for example,
     * actionToFragmentSoftOtpSettings("123456") yields a Bundle with otp "123456" and flow
     * GENERATE.
     */
    public fun actionToFragmentSoftOtpSettings(otp: String, flow: SoftOtpFlow =
        SoftOtpFlow.GENERATE): NavDirections = ActionToFragmentSoftOtpSettings(otp, flow)

    public fun actionToSmartFnpRegistrationSuccess(successArgs: SuccessArgs): NavDirections =
        ActionToSmartFnpRegistrationSuccess(successArgs)

    /**
     * The parameter type is non-null, so a Kotlin caller cannot pass null into the
     * relationshipManager entry.
     */
    public fun toRelationshipManager(relationshipManager: RelationshipManager): NavDirections =
        ToRelationshipManager(relationshipManager)
  }
}
