/*
 * Holds the two required navigation arguments of the statement transactions screen, the statement
 * date and the credit card. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "statementDate" and "creditCard". The to-methods write both values. The from-methods
 * require each key to be present and non-null, and throw IllegalArgumentException otherwise. The
 * card is stored as Parcelable when CreditCard implements that interface, else as Serializable,
 * and UnsupportedOperationException is thrown if it implements neither. Keys and type checks must
 * stay identical across all four methods so that a round trip gives back equal args.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous.transactions

import al.com.bkt.mobile.cards.common.data.CreditCard
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Neither field has a default, so every construction path must supply both.
 */
data class StatementTransactionsFragmentArgs(
  val statementDate: String,

  val creditCard: CreditCard
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("statementDate", this.statementDate)
    // Parcelable is checked first, so a card type implementing both interfaces is always stored as
    // Parcelable. The check depends only on the class, so every call takes the same branch.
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
   * Mirrors toBundle with the same keys and the same type check, for code that reads arguments
   * from a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["statementDate"] = this.statementDate
    if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result["creditCard"] = this.creditCard as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
      result["creditCard"] = this.creditCard as Serializable
    } else {
      throw UnsupportedOperationException(CreditCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatementTransactionsFragmentArgs {
      // Set before any read so that a parcelled card can be rebuilt using the class loader that
      // loaded this class.
      bundle.classLoader = StatementTransactionsFragmentArgs::class.java.classLoader
      val __statementDate : String?
      if (bundle.containsKey("statementDate")) {
        __statementDate = bundle.getString("statementDate")
        if (__statementDate == null) {
          throw IllegalArgumentException("Argument \"statementDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"statementDate\" is missing and does not have an android:defaultValue")
      }
      val __creditCard : CreditCard?
      if (bundle.containsKey("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          // Untyped get followed by a cast, so a non-null value of another type under this key
          // fails with ClassCastException.
          __creditCard = bundle.get("creditCard") as CreditCard?
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCard == null) {
          throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
      }
      return StatementTransactionsFragmentArgs(__statementDate, __creditCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StatementTransactionsFragmentArgs {
      val __statementDate : String?
      if (savedStateHandle.contains("statementDate")) {
        __statementDate = savedStateHandle["statementDate"]
        if (__statementDate == null) {
          throw IllegalArgumentException("Argument \"statementDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"statementDate\" is missing and does not have an android:defaultValue")
      }
      val __creditCard : CreditCard?
      if (savedStateHandle.contains("creditCard")) {
        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java) ||
            Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
          __creditCard = savedStateHandle["creditCard"]
        } else {
          throw UnsupportedOperationException(CreditCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditCard == null) {
          throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null by this point, so they pass straight into the non-null
      // constructor parameters.
      return StatementTransactionsFragmentArgs(__statementDate, __creditCard)
    }
  }
}
