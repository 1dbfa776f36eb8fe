/*
 * Holds the viewer fragment's single required documentData argument and moves it into and out of a
 * Bundle or a SavedStateHandle under the key "documentData". Writing picks the Parcelable or
 * Serializable form by checking at run time which interface DocumentViewerData implements, and
 * throws when it has neither. Reading requires the key to be present with a non-null value and
 * throws IllegalArgumentException otherwise, so every built instance holds data. The activity
 * supplies this Bundle when it sets the navigation graph.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class DocumentViewerFragmentArgs(
    val documentData: al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData,
) :
    NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // The check is on the class, not the value, so every instance takes the same branch;
            // Parcelable is tried first, so a class implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java)) {
                putParcelable(
                    "documentData",
                    documentData as Parcelable,
                )
            } else if (
                Serializable::class.java.isAssignableFrom(
                    al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java,
                )
            ) {
                putSerializable(
                    "documentData",
                    documentData as Serializable,
                )
            } else {
                // Reached only when DocumentViewerData implements neither interface, so the
                // failure shows when the bundle is built, not when it is read.
                throw UnsupportedOperationException(
                    al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.",
                )
            }
        }

    /**
     * Uses the same key and branch order as toBundle, so each form can be read back by its
     * matching from method.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java)) {
                set(
                    "documentData",
                    documentData as Parcelable,
                )
            } else if (
                Serializable::class.java.isAssignableFrom(
                    al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java,
                )
            ) {
                set(
                    "documentData",
                    documentData as Serializable,
                )
            } else {
                throw UnsupportedOperationException(
                    al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.",
                )
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentViewerFragmentArgs {
            // Set before any read, so unparcelling looks up DocumentViewerData through this
            // class's loader.
            bundle.classLoader = DocumentViewerFragmentArgs::class.java.classLoader
            val __documentData: al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData?
            if (bundle.containsKey("documentData")) {
                if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java,
                    )
                ) {
                    // get returns the raw stored object; the cast passes null through and throws
                    // ClassCastException if another type sits under the key.
                    __documentData =
                        bundle.get("documentData") as al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData?
                } else {
                    throw UnsupportedOperationException(
                        al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                    )
                }
                // A key present with a null value is rejected just like a missing key, only with a
                // different message.
                if (__documentData == null) {
                    throw IllegalArgumentException("Argument \"documentData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentData\" is missing and does not have an android:defaultValue")
            }
            // Both failure paths throw, so __documentData is smart-cast to non-null here.
            return DocumentViewerFragmentArgs(__documentData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentViewerFragmentArgs {
            val __documentData: al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData?
            if (savedStateHandle.contains("documentData")) {
                if (Parcelable::class.java.isAssignableFrom(al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java,
                    )
                ) {
                    // Reads the value without setting a class loader, unlike fromBundle, and then
                    // applies the same presence and null rules.
                    __documentData =
                        savedStateHandle.get<al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData?>(
                            "documentData",
                        )
                } else {
                    throw UnsupportedOperationException(
                        al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.",
                    )
                }
                if (__documentData == null) {
                    throw IllegalArgumentException("Argument \"documentData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentData\" is missing and does not have an android:defaultValue")
            }
            return DocumentViewerFragmentArgs(__documentData)
        }
    }
}
