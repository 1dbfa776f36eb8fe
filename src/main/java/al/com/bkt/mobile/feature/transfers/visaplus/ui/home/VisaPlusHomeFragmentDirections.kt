/*
 * Builds the navigation action that carries a SuccessArgs value from the Visa Plus home screen to
 * its success screen. The companion factory is the only public way to create it, and it returns
 * the action typed only as NavDirections. The arguments getter builds a new Bundle on every read
 * and stores the value under the "successArgs" key, which VisaPlusHomeSuccessFragmentArgs reads
 * back on the other side. Equality and hashing depend only on the wrapped value.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class VisaPlusHomeFragmentDirections {

    private class ActionToVisaPlusHomeSuccessFragment(private val successArgs: SuccessArgs) :
        NavDirections {
        /**
         * Id of the navigation-graph action that leads from the home fragment to the success
         * fragment.
         */
        override val actionId = R.id.action_visaPlusHomeFragment_to_visaPlusHomeSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class SuccessArgs, not at the runtime object, so
                // every call takes the same branch. Parcelable is tried first, so a type that
                // implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", successArgs as Parcelable)
                } else {
                    if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                        result.putSerializable("successArgs", successArgs as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            SuccessArgs::class.java
                                .getName() + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                return result
            }

        /**
         * Two actions are equal when they are the same class and their successArgs are equal,
         * which matches the hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ActionToVisaPlusHomeSuccessFragment

            if (successArgs != other.successArgs) return false

            return true
        }

        override fun hashCode(): Int {
            return successArgs.hashCode()
        }

        override fun toString(): String {
            return "ActionVisaPlusHomeFragmentToVisaPlusHomeSuccessFragment(successArgs=$successArgs)"
        }
    }

    companion object {
        fun actionVisaPlusHomeFragmentToVisaPlusHomeSuccessFragment(
            successArgs: SuccessArgs
        ): NavDirections = ActionToVisaPlusHomeSuccessFragment(successArgs)
    }
}
