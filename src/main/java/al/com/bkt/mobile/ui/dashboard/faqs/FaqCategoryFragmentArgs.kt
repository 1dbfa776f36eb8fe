/*
 * Converts the single required title argument for FaqCategoryFragment between a typed object and
 * either a Bundle or a SavedStateHandle. Both directions use the same "title" key, so a value
 * written by toBundle or toSavedStateHandle is read back by the matching from method. Reading
 * fails with IllegalArgumentException instead of producing an object with a null title.
 */
package al.com.bkt.mobile.ui.dashboard.faqs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaqCategoryFragmentArgs(
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqCategoryFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(FaqCategoryFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case gets its own error message.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return FaqCategoryFragmentArgs(__title)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaqCategoryFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return FaqCategoryFragmentArgs(__title)
        }
    }
}
