/*
 * Carries the three navigation arguments of the instant-payment address info screen and converts
 * them between a typed value, an Android Bundle and a SavedStateHandle. Writers and readers share
 * the string keys "operation", "easyAddress" and "selectedAccount", so a key renamed on one side
 * only makes the reader fall back to its default. Each value is stored as Parcelable or
 * Serializable, chosen by which interface its declared class implements, with Parcelable checked
 * first. Reading a missing key yields the constructor default, so an empty Bundle gives CREATE
 * with two nulls.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.info

import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The defaults apply both when the class is built directly and when a key is absent on read, so
 * callers may pass only the fields they need; operation is non-null while the other two may be
 * null.
 */
data class InstantPaymentAddressInfoFragmentArgs(
    val operation: AddressOperation = AddressOperation.CREATE,
    val easyAddress: InstantPaymentAccount? = null,
    val selectedAccount: AccountModel? = null
) : NavArgs {
    /**
     * Writes every field under its key, including nulls for easyAddress and selectedAccount, so
     * after a round trip the key is present and the reader takes the get path and gets null back.
     * Example: the default args give a Bundle of operation=CREATE, easyAddress=null,
     * selectedAccount=null, which fromBundle turns back into equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The isAssignableFrom test looks at the declared class, not the value, so the branch
        // taken is fixed for the type; if the class implements neither interface the key is not
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java)) {
            result.putParcelable("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
            result.putSerializable("operation", this.operation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
            result.putParcelable("easyAddress", this.easyAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
            result.putSerializable("easyAddress", this.easyAddress as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.putParcelable("selectedAccount", this.selectedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.putSerializable("selectedAccount", this.selectedAccount as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle key for key but stores into a SavedStateHandle, so fromSavedStateHandle
     * reads the same three entries back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java)) {
            result.set("operation", this.operation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
            result.set("operation", this.operation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
            result.set("easyAddress", this.easyAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InstantPaymentAccount::class.java)) {
            result.set("easyAddress", this.easyAddress as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
            result.set("selectedAccount", this.selectedAccount as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstantPaymentAddressInfoFragmentArgs {
            // Sets the class loader before any get so that Parcelable values of this module's
            // classes can be resolved when the Bundle is unmarshalled.
            bundle.classLoader = InstantPaymentAddressInfoFragmentArgs::class.java.classLoader
            val operation: AddressOperation
            // An absent key means CREATE; a present key holding null is rejected below, because
            // operation is non-null.
            if (bundle.containsKey("operation")) {
                // A present value whose class implements neither Parcelable nor Serializable
                // throws here, before any cast is tried.
                if (!Parcelable::class.java.isAssignableFrom(AddressOperation::class.java) && !Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
                    throw UnsupportedOperationException(AddressOperation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A non-null value of another type under this key fails the cast with
                // ClassCastException; only a null value reaches the elvis and becomes
                // IllegalArgumentException.
                operation = bundle.get("operation") as AddressOperation?
                    ?: throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.")
            } else {
                operation = AddressOperation.CREATE
            }
            val easyAddress: InstantPaymentAccount?
            if (bundle.containsKey("easyAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java) && !Serializable::class.java.isAssignableFrom(
                        InstantPaymentAccount::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InstantPaymentAccount::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike operation, a stored null is accepted here and yields null, the same
                // result as a missing key.
                easyAddress = bundle.get("easyAddress") as InstantPaymentAccount?
            } else {
                easyAddress = null
            }
            val selectedAccount: AccountModel?
            if (bundle.containsKey("selectedAccount")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountModel::class.java) && !Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
                    throw UnsupportedOperationException(AccountModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                selectedAccount = bundle.get("selectedAccount") as AccountModel?
            } else {
                selectedAccount = null
            }
            return InstantPaymentAddressInfoFragmentArgs(operation, easyAddress, selectedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstantPaymentAddressInfoFragmentArgs {
            val operation: AddressOperation
            if (savedStateHandle.contains("operation")) {
                if (!Parcelable::class.java.isAssignableFrom(AddressOperation::class.java) && !Serializable::class.java.isAssignableFrom(
                        AddressOperation::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AddressOperation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // get<Any> returns the raw entry so the cast alone decides the type; a null entry
                // under a present key throws, while an absent key keeps CREATE.
                operation = savedStateHandle.get<Any>("operation") as AddressOperation?
                    ?: throw IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value")
            } else {
                operation = AddressOperation.CREATE
            }
            val easyAddress: InstantPaymentAccount?
            if (savedStateHandle.contains("easyAddress")) {
                if (!Parcelable::class.java.isAssignableFrom(InstantPaymentAccount::class.java) && !Serializable::class.java.isAssignableFrom(
                        InstantPaymentAccount::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InstantPaymentAccount::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                easyAddress = savedStateHandle.get<Any>("easyAddress") as InstantPaymentAccount?
            } else {
                easyAddress = null
            }
            val selectedAccount: AccountModel?
            if (savedStateHandle.contains("selectedAccount")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        AccountModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(AccountModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null entries and absent keys both give null here, so the caller cannot tell them
                // apart.
                selectedAccount = savedStateHandle.get<Any>("selectedAccount") as AccountModel?
            } else {
                selectedAccount = null
            }
            return InstantPaymentAddressInfoFragmentArgs(operation, easyAddress, selectedAccount)
        }
    }
}
