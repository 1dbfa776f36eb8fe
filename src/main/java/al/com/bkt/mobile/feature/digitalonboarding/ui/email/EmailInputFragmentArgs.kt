/*
 * Holds the three navigation arguments for the email screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "selectedMenuType", "email" and "flow". When writing, each
 * enum is stored as Parcelable if its class implements Parcelable, otherwise as Serializable. When
 * reading, a missing key falls back to the constructor default. A present key holding null throws
 * for the two non-null arguments but is accepted for email.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.email

import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * With no arguments this yields MenuType.ApplicationStatus, a null email and
 * DigitalOnboardingFlowType.ApplicationStatus. fromBundle and fromSavedStateHandle repeat these
 * same defaults for missing keys.
 */
data class EmailInputFragmentArgs(
  val selectedMenuType: MenuType = MenuType.ApplicationStatus,
  val email: String? = null,
  val flow: DigitalOnboardingFlowType = DigitalOnboardingFlowType.ApplicationStatus
) : NavArgs {
  /**
   * The Parcelable check comes before the Serializable one, so a type that implements both is
   * stored with putParcelable. A type that implements neither is left out without error, and
   * fromBundle then reads it back as the default value.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.putParcelable("selectedMenuType", this.selectedMenuType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.putSerializable("selectedMenuType", this.selectedMenuType as Serializable)
    }
    // email is written even when it is null, so the key is still present and fromBundle reads back
    // null rather than taking the default.
    result.putString("email", this.email)
    if (Parcelable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
      result.putParcelable("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
      result.putSerializable("flow", this.flow as Serializable)
    }
    return result
  }

  /**
   * Follows the same rules as toBundle, with the same keys and the same Parcelable-first choice,
   * but stores into a new SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.set("selectedMenuType", this.selectedMenuType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
      result.set("selectedMenuType", this.selectedMenuType as Serializable)
    }
    result.set("email", this.email)
    if (Parcelable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
      result.set("flow", this.flow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
      result.set("flow", this.flow as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailInputFragmentArgs {
      // The class loader is set to this class's loader before any get call, so the enum values
      // stored in the bundle can be unmarshalled.
      bundle.classLoader = EmailInputFragmentArgs::class.java.classLoader
      val __selectedMenuType : MenuType?
      if (bundle.containsKey("selectedMenuType")) {
        if (Parcelable::class.java.isAssignableFrom(MenuType::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
          // A stored value of another type fails this cast with a ClassCastException. A stored
          // null passes the cast but is rejected just below.
          __selectedMenuType = bundle.get("selectedMenuType") as MenuType?
          if (__selectedMenuType == null) {
            throw IllegalArgumentException("Argument \"selectedMenuType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key is not an error here. For example, a bundle holding only "email" gives
        // ApplicationStatus for both enum arguments.
        __selectedMenuType = MenuType.ApplicationStatus
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        // email has no null check, so an explicit null and a missing key both end as null.
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __flow : DigitalOnboardingFlowType?
      if (bundle.containsKey("flow")) {
        if (Parcelable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
          // This follows the same present-versus-null rule as selectedMenuType: an absent key
          // gives the default, and an explicit null throws.
          __flow = bundle.get("flow") as DigitalOnboardingFlowType?
          if (__flow == null) {
            throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DigitalOnboardingFlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flow = DigitalOnboardingFlowType.ApplicationStatus
      }
      return EmailInputFragmentArgs(__selectedMenuType, __email, __flow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailInputFragmentArgs {
      val __selectedMenuType : MenuType?
      if (savedStateHandle.contains("selectedMenuType")) {
        if (Parcelable::class.java.isAssignableFrom(MenuType::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuType::class.java)) {
          __selectedMenuType = savedStateHandle.get<MenuType?>("selectedMenuType")
          if (__selectedMenuType == null) {
            throw IllegalArgumentException("Argument \"selectedMenuType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(MenuType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedMenuType = MenuType.ApplicationStatus
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      val __flow : DigitalOnboardingFlowType?
      if (savedStateHandle.contains("flow")) {
        if (Parcelable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java) ||
            Serializable::class.java.isAssignableFrom(DigitalOnboardingFlowType::class.java)) {
          // The typed get returns whatever is stored under "flow". A null value is rejected on the
          // next line, while an absent key already fell through to the default branch.
          __flow = savedStateHandle.get<DigitalOnboardingFlowType?>("flow")
          if (__flow == null) {
            throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(DigitalOnboardingFlowType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __flow = DigitalOnboardingFlowType.ApplicationStatus
      }
      return EmailInputFragmentArgs(__selectedMenuType, __email, __flow)
    }
  }
}
