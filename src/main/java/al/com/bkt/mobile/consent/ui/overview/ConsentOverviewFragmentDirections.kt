/*
 * Defines the navigation actions that leave the consent overview screen, each pairing a resource
 * action id with the arguments its destination reads. Callers use only the companion factories,
 * which return the private data classes typed as NavDirections. This keeps the concrete classes
 * hidden while they still compare by value. The arguments Bundle is rebuilt on every read of the
 * property. An object-typed argument is stored as Parcelable when its class implements it, else as
 * Serializable; otherwise reading arguments throws, while creating the direction does not.
 */
package al.com.bkt.mobile.consent.ui.overview

import al.com.bkt.mobile.consent.model.EventDetailsDto
import al.com.bkt.mobile.consent.ui.qesotp.EIDStatus
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ConsentOverviewFragmentDirections private constructor() {
  /**
   * Carries the event details to the detail screen under the key eventDetails, which the
   * destination must read under that same name.
   */
  private data class ActionConsentOverviewFragmentToConsentDetailFragment(
    val eventDetails: EventDetailsDto
  ) : NavDirections {
    override val actionId: Int =
        al.com.bkt.mobile.consent.R.id.action_consentOverviewFragment_to_consentDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
          result.putParcelable("eventDetails", this.eventDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
          result.putSerializable("eventDetails", this.eventDetails as Serializable)
        } else {
          // This check runs when arguments is read, so an unsupported type fails at navigation
          // time, not when the direction is built.
          throw UnsupportedOperationException(EventDetailsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Sends the success screen its SuccessArgs plus the isMandatory flag, which the factory defaults
   * to false.
   */
  private data class ActionConsentOverviewFragmentToEventActionSuccessFragment(
    val successArgs: SuccessArgs, val isMandatory: Boolean
  ) : NavDirections {
    override val actionId: Int =
        al.com.bkt.mobile.consent.R.id.action_consentOverviewFragment_to_eventActionSuccessFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
        // The flag is put after the object argument, so it is never written if SuccessArgs fails
        // the type check above.
        result.putBoolean("isMandatory", this.isMandatory)
        return result
      }
  }

  /**
   * Passes three texts and a status to the waiting-for-signing screen; the strings go in as they
   * are, and only status needs the type check.
   */
  private data class ActionConsentOverviewFragmentToQesWaitingSigningFragment(
    val title: String,
    val description: String,
    val animation: String,
    val status: EIDStatus
  ) : NavDirections {
    override val actionId: Int =
        al.com.bkt.mobile.consent.R.id.action_consentOverviewFragment_to_qesWaitingSigningFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        result.putString("animation", this.animation)
        if (Parcelable::class.java.isAssignableFrom(EIDStatus::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EIDStatus::class.java)) {
          result.putSerializable("status", this.status as Serializable)
        } else {
          throw UnsupportedOperationException(EIDStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Has the same payload and key as the overview-to-detail action and differs only in the action
   * id it navigates with.
   */
  private data class ActionToConsentDetailFragmentDirect(
    val eventDetails: EventDetailsDto
  ) : NavDirections {
    override val actionId: Int =
        al.com.bkt.mobile.consent.R.id.action_to_consentDetailFragment_direct

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
          result.putParcelable("eventDetails", this.eventDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventDetailsDto::class.java)) {
          result.putSerializable("eventDetails", this.eventDetails as Serializable)
        } else {
          throw UnsupportedOperationException(EventDetailsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both ids are non-null here, so the destination always receives string values for eventId and
   * referenceId.
   */
  private data class ActionToConsentQESOtpFragment(
    val eventId: String,
    val referenceId: String
  ) : NavDirections {
    override val actionId: Int = al.com.bkt.mobile.consent.R.id.action_to_consentQESOtpFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("referenceId", this.referenceId)
        return result
      }
  }

  /**
   * eventId may be null and is then stored as a null string under its key, while workflowId is
   * always set.
   */
  private data class ActionToEidLandingFragment(
    val eventId: String?,
    val workflowId: String
  ) : NavDirections {
    override val actionId: Int = al.com.bkt.mobile.consent.R.id.action_to_eidLandingFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("workflowId", this.workflowId)
        return result
      }
  }

  /**
   * Each factory only wraps its parameters; nothing is checked until the navigation layer reads
   * actionId and arguments.
   */
  companion object {
    fun actionConsentOverviewFragmentToConsentDetailFragment(eventDetails: EventDetailsDto):
        NavDirections = ActionConsentOverviewFragmentToConsentDetailFragment(eventDetails)

    /**
     * Leaving out isMandatory sends false to the success screen.
     */
    fun actionConsentOverviewFragmentToEventActionSuccessFragment(successArgs: SuccessArgs,
        isMandatory: Boolean = false): NavDirections =
        ActionConsentOverviewFragmentToEventActionSuccessFragment(successArgs, isMandatory)

    fun actionConsentOverviewFragmentToQesWaitingSigningFragment(
      title: String,
      description: String,
      animation: String,
      status: EIDStatus
    ): NavDirections = ActionConsentOverviewFragmentToQesWaitingSigningFragment(title, description,
        animation, status)

    fun actionToConsentDetailFragmentDirect(eventDetails: EventDetailsDto): NavDirections =
        ActionToConsentDetailFragmentDirect(eventDetails)

    fun actionToConsentQESOtpFragment(eventId: String, referenceId: String): NavDirections =
        ActionToConsentQESOtpFragment(eventId, referenceId)

    fun actionToEidLandingFragment(eventId: String?, workflowId: String): NavDirections =
        ActionToEidLandingFragment(eventId, workflowId)
  }
}
