/*
 * Builds the navigation step from the savings amount screen to the savings account summary. The
 * factory wraps the summary in an action whose id is action_addSavingsAccountSummaryFragment. Each
 * read of arguments puts the summary into a new Bundle under "summaryModel".
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor allows only the companion factory, which hides the concrete action
 * class behind NavDirections.
 */
class AddAccountSavingsAmountFragmentDirections private constructor() {
    private data class ActionAddSavingsAccountSummaryFragment(
        val summaryModel: AccountSummary) : NavDirections {
        override val actionId: Int = R.id.action_addSavingsAccountSummaryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable; a type with neither throws when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(AccountSummary::class.java)) {
                    result.putParcelable("summaryModel", this.summaryModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountSummary::class.java)) {
                    result.putSerializable("summaryModel", this.summaryModel as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountSummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAddSavingsAccountSummaryFragment(summaryModel: AccountSummary): NavDirections =
            ActionAddSavingsAccountSummaryFragment(summaryModel)
    }
}
