/*
 * Builds the navigation actions that leave the debit card details screen, each a NavDirections
 * value that pairs a destination action id with an argument Bundle. The private constructor leaves
 * the companion's factory functions as the only way in, and each one returns a private data class
 * holding the typed arguments. The Bundle is rebuilt on every read of arguments: each object
 * argument is stored as Parcelable or as Serializable, depending on which interface its class
 * implements, and the read throws if the class implements neither. equals and hashCode look only
 * at the held arguments, so two actions built from equal arguments compare as equal.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.Card
import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class DebitCardDetailsFragmentDirections private constructor() {
    /**
     * Leads to the reset-PIN success screen and passes the success arguments under the key
     * successArgs.
     */
    private data class ResetPinSuccessAction(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardDetailsFragment_to_resetPinSuccessFragment

        /**
         * The cast warning is suppressed because each cast below is reached only after
         * isAssignableFrom has shown that SuccessArgs implements that interface, so at run time
         * the cast matches the branch taken.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a class that implements both is written
            // as Parcelable; the receiving side has to read the same key, successArgs.
            if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putParcelable("successArgs", this.successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable("successArgs", this.successArgs as Serializable)
            } else {
                // The test is on the class, not on the instance, so a SuccessArgs type that
                // implements neither interface fails on every read of arguments, whatever value it
                // holds.
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Equality rests on successArgs alone; actionId is the same for every instance of this
         * class, so it adds nothing to the comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResetPinSuccessAction) return false
            if (successArgs != other.successArgs) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash is just that of successArgs, which keeps it consistent with equals.
            var result = successArgs.hashCode()
            return result
        }

        override fun toString(): String = "ActionDebitCardDetailsFragmentToResetPinSuccessFragment(successArgs=${successArgs})"
    }

    /**
     * Same shape as the reset-PIN action, but it targets the activation-change success screen.
     */
    private data class ActivationChangeSuccessAction(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardDetailsFragment_to_activationChangeSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivationChangeSuccessAction) return false
            if (successArgs != other.successArgs) return false
            return true
        }

        override fun hashCode(): Int {
            var result = successArgs.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionDebitCardDetailsFragmentToActivationChangeSuccessFragment(successArgs=${successArgs})"
    }

    /**
     * Same shape as the other success actions, aimed at the reprint success destination; its
     * action id and its toString name both end in 2, as they stand.
     */
    private data class ReprintSuccessAction(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardDetailsFragment_to_reprintSuccessFragment2

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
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

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReprintSuccessAction) return false
            if (successArgs != other.successArgs) return false
            return true
        }

        override fun hashCode(): Int {
            var result = successArgs.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionDebitCardDetailsFragmentToReprintSuccessFragment2(successArgs=${successArgs})"
    }

    /**
     * Carries only the card number as a plain String, so building the Bundle needs no interface
     * test and this getter never throws.
     */
    private data class PermanentlyBlockReasonAction(
        val cardNumber: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_debitCardDetailsFragment_to_debitCardPermanentlyBlockReasonSelectionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("cardNumber", this.cardNumber)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PermanentlyBlockReasonAction) return false
            if (cardNumber != other.cardNumber) return false
            return true
        }

        override fun hashCode(): Int {
            var result = cardNumber.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionDebitCardDetailsFragmentToDebitCardPermanentlyBlockReasonSelectionFragment(cardNumber=${cardNumber})"
    }

    /**
     * Carries a card's transactions together with the card itself to the transaction list screen.
     */
    private data class TransactionListAction(
        val transactions: Array<TransactionItem>,
        val card: Card
    ) : NavDirections {
        override val actionId: Int = R.id.action_debitCardDetailsFragment_to_transactionListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The array goes in without a test, which compiles only because TransactionItem is a
            // Parcelable type; the card then goes through the same Parcelable-or-Serializable test
            // as the success arguments.
            result.putParcelableArray("transactions", this.transactions)
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                result.putParcelable("card", this.card as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("card", this.card as Serializable)
            } else {
                throw UnsupportedOperationException(Card::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransactionListAction) return false
            if (transactions != other.transactions) return false
            if (card != other.card) return false
            return true
        }

        override fun hashCode(): Int {
            // contentHashCode hashes the array's elements, so arrays with equal items in the same
            // order give the same value; the card is folded in with 31, e.g. a content hash of 7
            // and a card hash of 3 give 31 * 7 + 3 = 220.
            var result = transactions.contentHashCode()
            result = 31 * result + card.hashCode()
            return result
        }

        /**
         * contentToString prints the array's items instead of its identity.
         */
        override fun toString(): String =
            "ActionDebitCardDetailsFragmentToTransactionListFragment(transactions=${transactions.contentToString()}, card=${card})"
    }

    /**
     * Opens the link-account screen with the chosen card and account, plus the isLinkAccount flag
     * stored as given.
     */
    private data class LinkAccountAction(
        val isLinkAccount: Boolean,
        val selectedCard: DebitCard,
        val selectedAccount: AccountModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_linkAccountFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The boolean goes in directly; then the card and the account are each placed by their
            // own interface test, in that order, and the getter throws at the first class that
            // implements neither, so no partly filled Bundle is returned.
            result.putBoolean("isLinkAccount", this.isLinkAccount)
            if (Parcelable::class.java.isAssignableFrom(DebitCard::class.java)) {
                result.putParcelable("selectedCard", this.selectedCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DebitCard::class.java)) {
                result.putSerializable("selectedCard", this.selectedCard as Serializable)
            } else {
                throw UnsupportedOperationException(DebitCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountModel::class.java)) {
                result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountModel::class.java)) {
                result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
            } else {
                throw UnsupportedOperationException(AccountModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinkAccountAction) return false
            if (isLinkAccount != other.isLinkAccount) return false
            if (selectedCard != other.selectedCard) return false
            if (selectedAccount != other.selectedAccount) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the three field hashes in declaration order with the factor 31, e.g. hashes
            // 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
            var result = isLinkAccount.hashCode()
            result = 31 * result + selectedCard.hashCode()
            result = 31 * result + selectedAccount.hashCode()
            return result
        }

        override fun toString(): String =
            "ActionToLinkAccountFragment(isLinkAccount=${isLinkAccount}, selectedCard=${selectedCard}, selectedAccount=${selectedAccount})"
    }

    /**
     * Each function wraps its arguments in the matching private action and returns it typed only
     * as NavDirections, so callers see the action id and the Bundle but not the fields.
     */
    companion object {
        fun actionDebitCardDetailsFragmentToResetPinSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ResetPinSuccessAction(successArgs)

        fun actionDebitCardDetailsFragmentToActivationChangeSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActivationChangeSuccessAction(successArgs)

        fun actionDebitCardDetailsFragmentToReprintSuccessFragment2(successArgs: SuccessArgs):
                NavDirections = ReprintSuccessAction(successArgs)

        fun actionDebitCardDetailsFragmentToDebitCardPermanentlyBlockReasonSelectionFragment(cardNumber: String):
                NavDirections = PermanentlyBlockReasonAction(cardNumber)

        /**
         * The array is kept as passed, not copied, and the Bundle is built only when arguments is
         * read, so changing the array's items before then changes what is sent.
         */
        fun actionDebitCardDetailsFragmentToTransactionListFragment(transactions: Array<TransactionItem>,
                card: Card): NavDirections = TransactionListAction(transactions, card)

        fun actionToLinkAccountFragment(
            isLinkAccount: Boolean,
            selectedCard: DebitCard,
            selectedAccount: AccountModel
        ): NavDirections = LinkAccountAction(isLinkAccount, selectedCard, selectedAccount)
    }
}
