/*
 * Holds the navigation arguments for the questionnaire success screen: a required SuccessArgs and
 * a score that defaults to 0f. toBundle and toSavedStateHandle write both values under the keys
 * "successArgs" and "score". fromBundle and fromSavedStateHandle read them back under the same
 * keys. On write, the storage form for successArgs is chosen by checking at runtime whether the
 * SuccessArgs class is Parcelable or Serializable. On read, a missing or null successArgs raises
 * IllegalArgumentException, while a missing score falls back to 0f.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success

import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The 0f default matches the fallback both readers use when "score" is absent.
 */
data class InvestmentQuestionnaireSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val score: Float = 0f
) : NavArgs {
    /**
     * The casts below only run inside the branch whose isAssignableFrom check proved them valid,
     * so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. The test looks at the class and not the instance, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            // Reached only when SuccessArgs implements neither interface, in which case every call
            // fails the same way.
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Written unconditionally, so a round trip keeps a score of 0f as an explicit value rather
        // than relying on the default.
        result.putFloat("score", this.score)
        return result
    }

    /**
     * Same branching as toBundle, but into a SavedStateHandle so that fromSavedStateHandle can
     * read it under the same keys.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("score", this.score)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
            InvestmentQuestionnaireSuccessFragmentArgs {
            // The bundle's class loader is set to this class's loader so that unmarshalling can
            // resolve app classes such as SuccessArgs.
            bundle.classLoader =
                InvestmentQuestionnaireSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers a key that is present but holds null, which is different from the
                // missing-key case handled below.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null "
                            + "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __score : Float
            // For example, a Bundle holding only "successArgs" yields score 0f.
            __score = if (bundle.containsKey("score")) {
                bundle.getFloat("score")
            } else {
                0f
            }
            return InvestmentQuestionnaireSuccessFragmentArgs(__successArgs, __score)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            InvestmentQuestionnaireSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null "
                            + "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Nullable because a handle can hold the key with a null value. In that case contains
            // is true, the lookup returns null, and the check below throws. An absent key instead
            // yields 0f.
            val __score : Float?
            __score = if (savedStateHandle.contains("score")) {
                savedStateHandle["score"]
            } else {
                0f
            }
            if (__score == null) {
                throw IllegalArgumentException("Argument \"score\" of type float does not support "
                        + "null values")
            }
            return InvestmentQuestionnaireSuccessFragmentArgs(__successArgs, __score)
        }
    }
}
