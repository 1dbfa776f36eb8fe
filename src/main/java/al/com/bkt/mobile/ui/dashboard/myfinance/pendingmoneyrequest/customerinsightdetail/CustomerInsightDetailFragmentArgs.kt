/*
 * Carries the optional request id between navigation destinations, converting it to and from a
 * Bundle or SavedStateHandle under the key "id". Both readers give a null id when the key is
 * absent, so a missing key and a stored null produce equal args.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomerInsightDetailFragmentArgs(
    val id: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("id", this@CustomerInsightDetailFragmentArgs.id)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["id"] = id
        }
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerInsightDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = CustomerInsightDetailFragmentArgs::class.java.classLoader
            val id: String?
            if (bundle.containsKey("id")) {
                id = bundle.getString("id")
            } else {
                id = null
            }
            return CustomerInsightDetailFragmentArgs(id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomerInsightDetailFragmentArgs {
            val id: String?
            if (savedStateHandle.contains("id")) {
                id = savedStateHandle["id"]
            } else {
                id = null
            }
            return CustomerInsightDetailFragmentArgs(id)
        }
    }
}
