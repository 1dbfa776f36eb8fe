/*
 * Holds the single navigation argument `investmentOperation`, which defaults to `ENABLE`, and
 * converts it to and from a `Bundle` or a `SavedStateHandle` under the key "investmentOperation".
 * Each conversion checks at runtime whether `InvestmentAccountType` is `Parcelable` or
 * `Serializable` to choose how the value is stored. When reading, a missing key falls back to
 * `ENABLE`. A key that is present but holds null throws `IllegalArgumentException`. A type that is
 * neither `Parcelable` nor `Serializable` throws `UnsupportedOperationException`.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The default applies both to a call with no arguments and to a missing key in either `from`
 * method.
 */
data class InvestmentFundFragmentArgs(
    val investmentOperation: InvestmentAccountType = InvestmentAccountType.ENABLE
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is checked first. If the type matches neither branch, the bundle is
        // returned empty, and `fromBundle` would then read it back as `ENABLE`.
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
            result.putParcelable("investmentOperation", this.investmentOperation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
            result.putSerializable("investmentOperation", this.investmentOperation as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
        val result = androidx.lifecycle.SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
            // The type checks here match `toBundle`, so both outputs store the value the same way.
            result.set("investmentOperation", this.investmentOperation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
            result.set("investmentOperation", this.investmentOperation as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentFundFragmentArgs {
            // Setting the class loader lets the bundle rebuild app-defined parcelable classes when
            // the value is read.
            bundle.classLoader = InvestmentFundFragmentArgs::class.java.classLoader
            val __investmentOperation : InvestmentAccountType
            // A missing key is handled apart from a key that is present but null: only the first
            // falls back to the default.
            if (bundle.containsKey("investmentOperation")) {
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
                    // The cast is made to the nullable type, so a stored null passes the cast and
                    // reaches the elvis throw.
                    __investmentOperation = bundle.get("investmentOperation") as InvestmentAccountType? ?:
                            throw IllegalArgumentException("Argument \"investmentOperation\" is marked as non-null but was passed a null value.")
                } else {
                    // This throws even though the key exists, so an argument of an unsupported
                    // type cannot fall back to the default.
                    throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __investmentOperation = InvestmentAccountType.ENABLE
            }
            return InvestmentFundFragmentArgs(__investmentOperation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): InvestmentFundFragmentArgs {
            // The local is nullable so that a stored null can be assigned and then rejected by the
            // explicit check below.
            val __investmentOperation : InvestmentAccountType?
            if (savedStateHandle.contains("investmentOperation")) {
                if (Parcelable::class.java.isAssignableFrom(InvestmentAccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(InvestmentAccountType::class.java)) {
                    __investmentOperation = savedStateHandle.get<Any?>("investmentOperation") as InvestmentAccountType?
                    if (__investmentOperation == null) {
                        throw IllegalArgumentException("Argument \"investmentOperation\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(InvestmentAccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default matches `fromBundle`, so both ways of restoring give `ENABLE` when
                // the argument was never set.
                __investmentOperation = InvestmentAccountType.ENABLE
            }
            return InvestmentFundFragmentArgs(__investmentOperation)
        }
    }
}
