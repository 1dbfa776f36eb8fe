/*
 * Offers the single navigation action from the e-money review screen to the e-money success
 * screen. The companion factory wraps a SuccessArgs in a private NavDirections with a fixed action
 * id. That object builds its arguments Bundle on each read and stores the value under
 * "successArgs".
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.review

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class EMoneyReviewFragmentDirections private constructor() {
    private data class ActionEMoneyReviewFragmentToEMoneySuccessFragment(
        val successArgs: SuccessArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.action_eMoneyReviewFragment_to_eMoneySuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The declared NavDirections return type keeps the private action class hidden from
         * callers.
         */
        fun actionEMoneyReviewFragmentToEMoneySuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionEMoneyReviewFragmentToEMoneySuccessFragment(successArgs)
    }
}
