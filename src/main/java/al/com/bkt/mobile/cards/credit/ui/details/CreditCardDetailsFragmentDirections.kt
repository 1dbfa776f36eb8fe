/*
 * Builds the navigation requests for each action that leaves the credit-card details screen. The
 * companion's factory functions are the public entry points; each returns one of the private data
 * classes, which pairs an action id from R.id with an arguments Bundle. The Bundle is rebuilt
 * every time arguments is read. Object arguments are stored as Parcelable if their declared class
 * implements Parcelable, otherwise as Serializable, otherwise reading arguments throws
 * UnsupportedOperationException. Strings, Ints and arrays are stored directly, and every value
 * goes under a key equal to its property name.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.common.data.Card
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.detail.Statement
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardDetailsFragmentDirections {
  /**
   * Used for the permanent-block reason selection action; the only argument is the card number,
   * stored as a String under "cardNumber".
   */
  private data class ActionCreditCardDetailsFragmentToCreditCardPermanentlyBlockReasonSelectionFragment(
    val cardNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardDetailsFragment_to_creditCardPermanentlyBlockReasonSelectionFragment

    /**
     * No argument here needs the Parcelable or Serializable check, so building this Bundle cannot
     * throw.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cardNumber", this.cardNumber)
      return result
    }
  }

  private data class ActionCreditCardDetailsFragmentToReprintSuccessFragment(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardDetailsFragment_to_reprintSuccessFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class SuccessArgs, not the runtime class of the instance.
      // A subclass that is Parcelable while SuccessArgs itself is not would still take the
      // Serializable branch, or the exception branch.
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

  /**
   * Builds the same Bundle shape as the reprint action, a single "successArgs" entry, and differs
   * only in its action id.
   */
  private data class ActionCreditCardDetailsFragmentToResetPinSuccessFragment2(
    val successArgs: SuccessArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardDetailsFragment_to_resetPinSuccessFragment2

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
  }

  /**
   * Sends both the transaction array and the owning card to the transaction list.
   */
  private data class ActionCreditCardDetailsFragmentToTransactionListFragment(
    val transactions: Array<TransactionItem>,
    val card: Card
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardDetailsFragment_to_transactionListFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelableArray accepts this array only because TransactionItem is a Parcelable type,
      // so no runtime check is needed here, unlike for card.
      result.putParcelableArray("transactions", this.transactions)
      // If Card has neither interface, the exception is thrown after "transactions" has already
      // been put into the Bundle, so no Bundle is returned.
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
  }

  /**
   * Carries the success screen arguments together with the position and title of the card whose
   * activation changed.
   */
  private data class ActionCreditCardDetailsToActivationChangedSuccess(
    val successArgs: SuccessArgs,
    val selectedCardPos: Int,
    val selectedCardTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_credit_card_details_to_activation_changed_success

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
      // The Int and String are put after successArgs, so a failing SuccessArgs check stops the
      // build before they are added.
      result.putInt("selectedCardPos", this.selectedCardPos)
      result.putString("selectedCardTitle", this.selectedCardTitle)
      return result
    }
  }

  /**
   * Each of the two objects is checked on its own. For example, if Statement fails both checks,
   * the exception is thrown before "creditCard" is written.
   */
  private data class ActionCreditCardDetailsToCurrentStatement(
    val statement: Statement,
    val creditCard: CreditCard
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardDetails_to_currentStatement

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Statement::class.java)) {
        result.putParcelable("statement", this.statement as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Statement::class.java)) {
        result.putSerializable("statement", this.statement as Serializable)
      } else {
        throw UnsupportedOperationException(Statement::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
  }

  /**
   * Only the card is passed. Unlike the current-statement action, no Statement is sent, so the
   * destination receives just "creditCard".
   */
  private data class ActionCreditCardDetailsToPreviousStatements(
    val creditCard: CreditCard
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardDetails_to_previousStatements

    override val arguments: Bundle get() {
      val result = Bundle()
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
  }

  /**
   * Each factory hides its concrete class behind NavDirections. Callers only get the action id and
   * the arguments Bundle, and the Parcelable or Serializable checks run only when arguments is
   * read.
   */
  companion object {
    fun actionCreditCardDetailsFragmentToCreditCardPermanentlyBlockReasonSelectionFragment(cardNumber: String): NavDirections = ActionCreditCardDetailsFragmentToCreditCardPermanentlyBlockReasonSelectionFragment(cardNumber)

    fun actionCreditCardDetailsFragmentToReprintSuccessFragment(successArgs: SuccessArgs): NavDirections = ActionCreditCardDetailsFragmentToReprintSuccessFragment(successArgs)

    fun actionCreditCardDetailsFragmentToResetPinSuccessFragment2(successArgs: SuccessArgs): NavDirections = ActionCreditCardDetailsFragmentToResetPinSuccessFragment2(successArgs)

    /**
     * The transactions array is kept as given and is put into the Bundle only when arguments is
     * read.
     */
    fun actionCreditCardDetailsFragmentToTransactionListFragment(transactions: Array<TransactionItem>,
        card: Card): NavDirections = ActionCreditCardDetailsFragmentToTransactionListFragment(transactions, card)

    /**
     * selectedCardPos is a plain Int here. Any value is written as it stands, with no range check
     * against a list of cards.
     */
    fun actionCreditCardDetailsToActivationChangedSuccess(
      successArgs: SuccessArgs,
      selectedCardPos: Int,
      selectedCardTitle: String
    ): NavDirections = ActionCreditCardDetailsToActivationChangedSuccess(successArgs, selectedCardPos, selectedCardTitle)

    fun actionCreditCardDetailsToCurrentStatement(statement: Statement, creditCard: CreditCard): NavDirections =
        ActionCreditCardDetailsToCurrentStatement(statement, creditCard)

    fun actionCreditCardDetailsToPreviousStatements(creditCard: CreditCard): NavDirections =
        ActionCreditCardDetailsToPreviousStatements(creditCard)
  }
}
