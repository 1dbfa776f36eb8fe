/*
 * Describes the navigation action from the previous-statements screen to the transactions of one
 * statement. The action class is private, so the companion factory is the only way to get one, and
 * it returns the action typed as NavDirections. The navigation component reads actionId and
 * arguments from that object. The key strings "statementDate" and "creditCard" must match the ones
 * the target destination reads.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class PreviousStatementsFragmentDirections {
    private class ActionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(
        public val statementDate: String,
        public val creditCard: CreditCard
    ) : NavDirections {
        override val actionId: Int = R.id.action_previousStatementsFragment_to_previousStatementTransactionsFragment

        /**
         * A new Bundle is built on every read of arguments, so it always reflects the two
         * constructor values and nothing is cached.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("statementDate", this.statementDate)
            // The card goes in as a Parcelable when the class allows it and as a Serializable
            // otherwise, the same order PreviousStatementsFragmentArgs uses.
            if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putParcelable("creditCard", this.creditCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                result.putSerializable("creditCard", this.creditCard as Serializable)
            } else {
                throw UnsupportedOperationException(CreditCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Two separately created actions with equal date and card count as equal. actionId is not
         * compared because it is the same for every instance.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionPreviousStatementsFragmentToPreviousStatementTransactionsFragment) return false
            if (statementDate != other.statementDate) return false
            if (creditCard != other.creditCard) return false
            return true
        }

        /**
         * Folds both hashes with the factor 31, which keeps the result consistent with equals:
         * equal date and card always give the same hash.
         */
        public override fun hashCode(): Int {
            var result = statementDate.hashCode()
            result = 31 * result + creditCard.hashCode()
            return result
        }

        public override fun toString(): String =
                "ActionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(statementDate=" +
                        statementDate + ", creditCard=" + creditCard + ")"
    }

    companion object {
        /**
         * The date is passed through as a String and its format is not checked here.
         */
        fun actionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(statementDate: String,
                creditCard: CreditCard): NavDirections = ActionPreviousStatementsFragmentToPreviousStatementTransactionsFragment(statementDate, creditCard)
    }
}
