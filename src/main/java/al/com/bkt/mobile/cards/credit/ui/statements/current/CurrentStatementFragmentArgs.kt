/*
 * Carries a credit-card statement and its card as two required navigation arguments, and converts
 * them to and from a Bundle or a SavedStateHandle. The two writers store each value under the keys
 * "statement" and "creditCard", choosing Parcelable before Serializable. The two readers look up
 * those same keys and rebuild the args. A reader throws when a key is absent or its value is null,
 * so a successful read always yields both objects.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.current

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.detail.Statement
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Both properties are non-null, and every reader rejects input that lacks either one, so code
 * holding an instance can use both without null checks.
 */
data class CurrentStatementFragmentArgs(
    val statement: Statement,
    val creditCard: CreditCard
) : NavArgs {
    /**
     * The key strings written here must match the ones fromBundle reads; renaming one side alone
     * makes fromBundle report the argument as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable; the test is on the declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Statement::class.java)) {
            result.putParcelable("statement", this.statement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Statement::class.java)) {
            result.putSerializable("statement", this.statement as Serializable)
        } else {
            // Because result is a local, a throw here or for creditCard hands no half-filled
            // bundle back to the caller.
            throw UnsupportedOperationException(Statement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putParcelable("creditCard", this.creditCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result.putSerializable("creditCard", this.creditCard as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Same keys and the same Parcelable-before-Serializable choice as toBundle, so
     * fromSavedStateHandle can read the handle this returns.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Statement::class.java)) {
            result["statement"] = this.statement as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Statement::class.java)) {
            result["statement"] = this.statement as Serializable
        } else {
            throw UnsupportedOperationException(Statement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result["creditCard"] = this.creditCard as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
            result["creditCard"] = this.creditCard as Serializable
        } else {
            throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrentStatementFragmentArgs {
            // The class loader is set before any read so that app classes such as Statement and
            // CreditCard can be resolved when the bundle unmarshals its contents.
            bundle.classLoader = CurrentStatementFragmentArgs::class.java.classLoader
            val __statement : Statement?
            if (bundle.containsKey("statement")) {
                // Same type-support test as the writers, so a type the writers reject is also
                // rejected on read.
                if (!Parcelable::class.java.isAssignableFrom(Statement::class.java) && !Serializable::class.java.isAssignableFrom(Statement::class.java)) {
                    throw UnsupportedOperationException(Statement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is to the nullable type, so a stored null passes it and is reported
                    // by the check below; a stored value of another class fails the cast with
                    // ClassCastException.
                    __statement = bundle.get("statement") as Statement?
                    if (__statement == null) {
                        throw IllegalArgumentException("Argument \"statement\" is marked as non-null but was passed a null value.")
                    }
                }
            } else {
                // An absent key and a key holding null are reported differently: absent gives this
                // "missing" message, and present-but-null gives the "non-null" message above.
                throw IllegalArgumentException("Required argument \"statement\" is missing and does not have an android:defaultValue")
            }

            val __creditCard : CreditCard?
            if (bundle.containsKey("creditCard")) {
                if (!Parcelable::class.java.isAssignableFrom(CreditCard::class.java) && !Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    __creditCard = bundle.get("creditCard") as CreditCard?
                    if (__creditCard == null) {
                        throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value.")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }

            // Each null path above throws, so both locals are known to be non-null here and fit
            // the constructor's non-null parameters.
            return CurrentStatementFragmentArgs(__statement, __creditCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CurrentStatementFragmentArgs {
            val __statement : Statement?
            if (savedStateHandle.contains("statement")) {
                if (!Parcelable::class.java.isAssignableFrom(Statement::class.java) && !Serializable::class.java.isAssignableFrom(Statement::class.java)) {
                    throw UnsupportedOperationException(Statement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // contains was checked first, so a null here means the key holds null rather
                    // than being absent.
                    __statement = savedStateHandle.get<Statement?>("statement")
                    if (__statement == null) {
                        throw IllegalArgumentException("Argument \"statement\" is marked as non-null but was passed a null value")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"statement\" is missing and does not have an android:defaultValue")
            }

            val __creditCard : CreditCard?
            if (savedStateHandle.contains("creditCard")) {
                if (!Parcelable::class.java.isAssignableFrom(CreditCard::class.java) && !Serializable::class.java.isAssignableFrom(CreditCard::class.java)) {
                    throw UnsupportedOperationException(CreditCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    __creditCard = savedStateHandle.get<CreditCard?>("creditCard")
                    if (__creditCard == null) {
                        throw IllegalArgumentException("Argument \"creditCard\" is marked as non-null but was passed a null value")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditCard\" is missing and does not have an android:defaultValue")
            }

            return CurrentStatementFragmentArgs(__statement, __creditCard)
        }
    }
}
