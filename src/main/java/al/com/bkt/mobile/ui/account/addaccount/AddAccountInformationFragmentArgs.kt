/*
 * Carries the three arguments of the add-account information screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "type", "title" and "currency". The to-methods
 * store each value as Parcelable or as Serializable, depending on which interface its class
 * implements, checked by reflection at runtime. The from-methods read the same keys back, filling
 * in defaults for absent keys and rejecting explicit nulls for the non-null type and title.
 * Because both directions use the same keys, each form can be read back by its matching
 * from-method.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Defaults apply both when the class is built directly and when a from-method finds a key absent,
 * so an empty Bundle yields type CURRENT, title "" and currency null.
 */
data class AddAccountInformationFragmentArgs(
    val type: AddAccountType = AddAccountType.CURRENT,
    val title: String = "",
    val currency: Currency? = null
) : NavArgs {
    /**
     * The suppression covers the casts below, which the compiler flags even though each one runs
     * only after isAssignableFrom has confirmed the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable; if it implements neither, no "type" entry is written and fromBundle falls
        // back to CURRENT.
        if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        }
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            // The nullable cast lets a null currency be stored as an explicit null entry, which
            // fromBundle reads back as null rather than throwing.
            result.putParcelable("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.putSerializable("currency", this.currency as Serializable?)
        }
        return result
    }

    /**
     * Writes the same keys, with the same Parcelable-before-Serializable choice as toBundle, into
     * a new SavedStateHandle that fromSavedStateHandle can read back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
            result.set("type", this.type as Serializable)
        }
        result.set("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(Currency::class.java)) {
            result.set("currency", this.currency as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Currency::class.java)) {
            result.set("currency", this.currency as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAccountInformationFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel app-defined
            // classes stored in it.
            bundle.classLoader = AddAccountInformationFragmentArgs::class.java.classLoader
            val __type : AddAccountType
            // A missing key falls back to the default, but a key that is present with a null value
            // throws, because type is non-null.
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
                    __type = bundle.get("type") as AddAccountType?
                            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but" +
                            " was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AddAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = AddAccountType.CURRENT
            }
            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but" +
                        " was passed a null value.")
            } else {
                __title = ""
            }
            val __currency : Currency?
            if (bundle.containsKey("currency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    // Unlike type and title, a currency key that is present but null is accepted
                    // and stays null.
                    __currency = bundle.get("currency") as Currency?
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currency = null
            }
            return AddAccountInformationFragmentArgs(__type, __title, __currency)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddAccountInformationFragmentArgs {
            // Follows the same rules as fromBundle: absent keys take defaults, explicit nulls
            // throw for type and title, and currency may be null.
            val __type : AddAccountType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AddAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddAccountType::class.java)) {
                    __type = savedStateHandle["type"]
                            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but" +
                            " was passed a null value")
                } else {
                    throw UnsupportedOperationException(AddAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __type = AddAccountType.CURRENT
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // For example, a handle holding "title" mapped to null throws here, while one with
                // no "title" key yields an empty title.
                __title = savedStateHandle["title"]
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but" +
                        " was passed a null value")
            } else {
                __title = ""
            }
            val __currency : Currency?
            if (savedStateHandle.contains("currency")) {
                if (Parcelable::class.java.isAssignableFrom(Currency::class.java) ||
                        Serializable::class.java.isAssignableFrom(Currency::class.java)) {
                    __currency = savedStateHandle["currency"]
                } else {
                    throw UnsupportedOperationException(Currency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __currency = null
            }
            return AddAccountInformationFragmentArgs(__type, __title, __currency)
        }
    }
}
