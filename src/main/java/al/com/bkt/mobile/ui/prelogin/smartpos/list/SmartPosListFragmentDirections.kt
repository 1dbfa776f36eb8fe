/*
 * Builds the navigation actions that leave the smart POS list. Each companion function returns a
 * private data class that implements NavDirections and pairs a fixed action id with its arguments.
 * The argument Bundle is built again on every read of arguments. The keys used there must match
 * the names the destination screen reads.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class SmartPosListFragmentDirections private constructor() {
    companion object {
        /**
         * checkPaymentStatus defaults to false. The list fragment never passes it, so it always
         * sends false.
         */
        fun actionSmartPosListFragmentToAddPosSuccessFragment(
            successArgs: AddPosSuccessArgs,
            checkPaymentStatus: Boolean = false
        ): NavDirections = ActionToAddPosSuccessFragment(
            successArgs,
            checkPaymentStatus
        )

        fun actionSmartPosListFragmentToSmartPosDetailFragment(
            posAccount: PosAccount
        ): NavDirections = ActionToSmartPosDetailFragment(
            posAccount
        )
    }

    private data class ActionToAddPosSuccessFragment(
        private val successArgs: AddPosSuccessArgs,
        private val checkPaymentStatus: Boolean
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_smartPosListFragment_to_addPosSuccessFragment

        override val arguments: Bundle
            get() {
            // Each access builds a new Bundle, so a caller that changes the returned bundle does
            // not affect later reads.
            val result = Bundle()
            // The check looks at the declared class, not the runtime object. Parcelable wins if
            // the class is both. If it is neither, reading the arguments, for example during
            // navigate, throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddPosSuccessArgs::class.java)) {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            } else {
                throw UnsupportedOperationException(AddPosSuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
                // The flag is stored next to successArgs under its own key. It is written
                // whichever way the args were stored.
                result.putBoolean("checkPaymentStatus", this.checkPaymentStatus)
            return result
            }

        override fun toString(): String =
            "ActionSmartPosListFragmentToAddPosSuccessFragment(successArgs=" + successArgs +
                    ", checkPaymentStatus=" + checkPaymentStatus + ")"
    }

    private data class ActionToSmartPosDetailFragment(
        private val posAccount: PosAccount
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_smartPosListFragment_to_smartPosDetailFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The same Parcelable-then-Serializable choice is applied to the account under the key
            // "posAccount".
            if (Parcelable::class.java.isAssignableFrom(PosAccount::class.java)) {
                result.putParcelable("posAccount", this.posAccount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PosAccount::class.java)) {
                result.putSerializable("posAccount", this.posAccount as Serializable)
            } else {
                throw UnsupportedOperationException(PosAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
            }

        /**
         * Only toString is overridden, so equality still compares the wrapped account as a data
         * class does.
         */
        override fun toString(): String =
            "ActionSmartPosListFragmentToSmartPosDetailFragment(posAccount=" + posAccount + ")"
    }
}
