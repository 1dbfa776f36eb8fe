/*
 * Carries the single required category id to the subcategories screen, through either a Bundle or
 * a SavedStateHandle, each keyed by the string categoryId.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The insurance category whose subcategories are shown (graph_public_new_insurance).
 */
data class PublicInsuranceSubCategoriesFragmentArgs(
    val categoryId: String
) : NavArgs {
    /**
     * This key must match the one read in fromBundle and fromSavedStateHandle.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("categoryId", categoryId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply { set("categoryId", categoryId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PublicInsuranceSubCategoriesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PublicInsuranceSubCategoriesFragmentArgs::class.java.classLoader
            // A missing or null id throws IllegalArgumentException with this message instead of
            // building the arguments.
            val categoryId = requireNotNull(bundle.getString("categoryId")) {
                "Argument \"categoryId\" is missing and does not have an android:defaultValue"
            }
            return PublicInsuranceSubCategoriesFragmentArgs(categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PublicInsuranceSubCategoriesFragmentArgs =
            PublicInsuranceSubCategoriesFragmentArgs(
                requireNotNull(savedStateHandle.get<String>("categoryId")) {
                    "Argument \"categoryId\" is missing and does not have an android:defaultValue"
                }
            )
    }
}
