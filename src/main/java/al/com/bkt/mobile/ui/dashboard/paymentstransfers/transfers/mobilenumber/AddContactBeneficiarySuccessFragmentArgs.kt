/*
 * Holds the three required arguments of the contact-beneficiary success screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "transferFlow", "successArgs" and
 * "beneficiaryItem". Each value is written as Parcelable when its declared class implements
 * Parcelable, otherwise as Serializable, otherwise the conversion throws
 * UnsupportedOperationException; Parcelable is tested first, so a class implementing both takes
 * the Parcelable path. The companion readers undo the writers: they look up the same keys in the
 * order transferFlow, successArgs, beneficiaryItem and throw at the first key that is missing or
 * holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * All three properties are non-null and have no defaults, so every instance carries a complete
 * set; being a data class, two instances with equal values compare equal.
 */
data class AddContactBeneficiarySuccessFragmentArgs(
    val transferFlow: TransferFlow,
    val successArgs: SuccessArgs,
    val beneficiaryItem: MobileBeneficiaryItem,
) : NavArgs {
    /**
     * Builds a fresh Bundle whose keys must stay identical to those fromBundle reads, or a round
     * trip fails with a missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class TransferFlow, not on the instance, so every call takes
        // the same branch and the cast below holds for any value of that type, subclasses
        // included.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        } else {
            // Throwing here means the method returns no Bundle at all, rather than one with only
            // some keys filled in.
            throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.putSerializable("beneficiaryItem",
                this.beneficiaryItem as Serializable)
        } else {
            throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same branching and keys as toBundle, but the values go into a SavedStateHandle so
     * fromSavedStateHandle can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        } else {
            throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
            result.set("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
            throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddContactBeneficiarySuccessFragmentArgs {
            // The class loader is set before any get so that the app's own Parcelable classes can
            // be resolved when the Bundle unparcels its contents.
            bundle.classLoader = AddContactBeneficiarySuccessFragmentArgs::class.java.classLoader
            if (bundle.containsKey("transferFlow")) {
                // Repeats the write-side type test; if the class is neither Parcelable nor
                // Serializable, the outer else throws UnsupportedOperationException rather than a
                // missing-argument error.
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) || Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    // A key that is present but holds null reaches the elvis and throws "passed a
                    // null value", a different message from the missing-key case; a value of
                    // another type fails the cast with ClassCastException.
                    val transferFlow = bundle.get("transferFlow") as TransferFlow?
                        ?: throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                    // Checks are nested, so with both transferFlow and successArgs absent the
                    // error names transferFlow, the first key checked.
                    if (bundle.containsKey("successArgs")) {
                        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                            val successArgs = bundle.get("successArgs") as SuccessArgs?
                                ?: throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                            if (bundle.containsKey("beneficiaryItem")) {
                                if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) || Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                                    val beneficiaryItem = bundle.get("beneficiaryItem") as MobileBeneficiaryItem?
                                        ?: throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value.")
                                    // Reached only when all three keys exist and hold non-null
                                    // values of the expected types.
                                    return AddContactBeneficiarySuccessFragmentArgs(transferFlow,
                                        successArgs, beneficiaryItem)
                                } else {
                                    throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A Bundle lacking transferFlow fails here before either of the other keys is
                // examined.
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddContactBeneficiarySuccessFragmentArgs {
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) || Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    val transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                        ?: throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                    if (savedStateHandle.contains("successArgs")) {
                        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) || Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                            val successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                                ?: throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                            if (savedStateHandle.contains("beneficiaryItem")) {
                                if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java) || Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
                                    val beneficiaryItem =
                                        savedStateHandle.get<MobileBeneficiaryItem?>("beneficiaryItem")
                                            ?: throw IllegalArgumentException("Argument \"beneficiaryItem\" is marked as non-null but was passed a null value")
                                    // The three values are passed positionally, in the order of
                                    // the constructor's parameters.
                                    return AddContactBeneficiarySuccessFragmentArgs(transferFlow,
                                        successArgs, beneficiaryItem)
                                } else {
                                    throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"beneficiaryItem\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferFlow\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
