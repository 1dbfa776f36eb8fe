/*
 * Builds the navigation actions that leave the add-account information screen, each pairing a
 * fixed action resource id with the arguments it carries. Callers use the companion factory
 * functions, which return the private action classes typed as NavDirections. The argument Bundle
 * is built anew each time arguments is read. A model class implementing neither Parcelable nor
 * Serializable fails with UnsupportedOperationException only at that read, not when the action is
 * created.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor prevents instantiation, so the class serves only as a namespace for the
 * companion factories.
 */
class AddAccountInformationFragmentDirections private constructor() {
    private data class ActionAddAccountInformationFragmentToAddSavingsAccountSummaryFragment(
        val summaryModel: AccountSummary) : NavDirections {
        override val actionId: Int = R.id.action_addAccountInformationFragment_to_addSavingsAccountSummaryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable when both apply, and the else branch throws
                // rather than skipping the key, since summaryModel has no default.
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

    private data class ActionAddSavingsAccountAmountInformationFragment(
        val title: String,
        val savingsAccount: SavingsAccount) : NavDirections {
        override val actionId: Int = R.id.action_addSavingsAccountAmountInformationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The title is written with putString and needs no interface check, while
                // savingsAccount follows the same Parcelable-then-Serializable order as the
                // summary action.
                result.putString("title", this.title)
                if (Parcelable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
                    result.putParcelable("savingsAccount", this.savingsAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SavingsAccount::class.java)) {
                    result.putSerializable("savingsAccount", this.savingsAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(SavingsAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Both factories hide the concrete classes, so callers depend only on the actionId and
         * arguments of NavDirections.
         */
        fun actionAddAccountInformationFragmentToAddSavingsAccountSummaryFragment(summaryModel: AccountSummary): NavDirections = ActionAddAccountInformationFragmentToAddSavingsAccountSummaryFragment(summaryModel)

        fun actionAddSavingsAccountAmountInformationFragment(title: String, savingsAccount: SavingsAccount): NavDirections =
            ActionAddSavingsAccountAmountInformationFragment(title = title, savingsAccount = savingsAccount)
    }
}
