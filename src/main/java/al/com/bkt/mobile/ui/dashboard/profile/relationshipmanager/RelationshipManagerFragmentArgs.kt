/*
 * Carries the single required relationshipManager argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "relationshipManager". Both directions check at runtime whether
 * the RelationshipManager class is Parcelable, then Serializable. The value is stored with the
 * matching call, and UnsupportedOperationException is thrown when it is neither. Reading back
 * requires the key to be present and its value non-null, otherwise IllegalArgumentException, since
 * there is no default value.
 */
package al.com.bkt.mobile.ui.dashboard.profile.relationshipmanager

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RelationshipManagerFragmentArgs(
    val relationshipManager: RelationshipManager
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a class implementing both is stored with
     * putParcelable. The cast on each branch cannot fail because the branch is picked by that
     * class check.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
            result.putParcelable("relationshipManager", this.relationshipManager as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
            result.putSerializable("relationshipManager", this.relationshipManager as Serializable)
        } else {
            throw UnsupportedOperationException(RelationshipManager::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle reads back what
     * is written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
            result.set("relationshipManager", this.relationshipManager as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RelationshipManager::class.java)) {
            result.set("relationshipManager", this.relationshipManager as Serializable)
        } else {
            throw UnsupportedOperationException(RelationshipManager::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RelationshipManagerFragmentArgs {
            // Gives the bundle this class's loader so the RelationshipManager value can be
            // unmarshalled by the get call below.
            bundle.setClassLoader(RelationshipManagerFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("relationshipManager")) {
                if (!Parcelable::class.java.isAssignableFrom(RelationshipManager::class.java) && !Serializable::class.java.isAssignableFrom(
                        RelationshipManager::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RelationshipManager::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A present key holding null is rejected here, while a stored value of another
                    // type fails the cast with ClassCastException.
                    val relationshipManager = bundle.get("relationshipManager") as RelationshipManager?
                        ?: throw IllegalArgumentException("Argument \"relationshipManager\" is marked as non-null but was passed a null value.")
                    return RelationshipManagerFragmentArgs(relationshipManager)
                }
            } else {
                throw IllegalArgumentException("Required argument \"relationshipManager\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RelationshipManagerFragmentArgs {
            // Key presence is checked first, so a missing key reports the missing-argument error
            // before any type problem.
            if (savedStateHandle.contains("relationshipManager")) {
                if (!Parcelable::class.java.isAssignableFrom(RelationshipManager::class.java) && !Serializable::class.java.isAssignableFrom(
                        RelationshipManager::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RelationshipManager::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val relationshipManager = savedStateHandle.get<RelationshipManager>("relationshipManager")
                        ?: throw IllegalArgumentException("Argument \"relationshipManager\" is marked as non-null but was passed a null value")
                    return RelationshipManagerFragmentArgs(relationshipManager)
                }
            } else {
                throw IllegalArgumentException("Required argument \"relationshipManager\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
