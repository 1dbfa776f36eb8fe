/*
 * Converts the two navigation arguments of the account statistics detail screen, an AccountItem
 * and a StatisticDetailType, between a typed value object and the key/value containers Android
 * uses to carry them. toBundle and toSavedStateHandle write each value under the keys
 * "accountItem" and "statisticDetailType", choosing the Parcelable or Serializable path by
 * checking the declared class at runtime. fromBundle and fromSavedStateHandle read the same keys
 * back and rebuild the object, so the key strings must match on both sides. Both readers check
 * accountItem first and reject a missing or null value before they look at statisticDetailType.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Immutable argument holder; both fields are non-null, so every reader throws rather than build
 * one with a value missing.
 */
data class AccountStatisticsDetailFragmentArgs(
        val accountItem: AccountItem,
        val statisticDetailType: StatisticDetailType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so the same branch is taken on
        // every call; Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.putParcelable("accountItem", this.accountItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.putSerializable("accountItem", this.accountItem as Serializable)
        } else {
            throw UnsupportedOperationException(AccountItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Kotlin enum implements Serializable through java.lang.Enum, so an enum
        // StatisticDetailType is stored with putSerializable here rather than reaching the
        // exception.
        if (Parcelable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
            result.putParcelable("statisticDetailType", this.statisticDetailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
            result.putSerializable("statisticDetailType", this.statisticDetailType as Serializable)
        } else {
            throw UnsupportedOperationException(StatisticDetailType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so a handle
     * built here can be read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.set("accountItem", this.accountItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
            result.set("accountItem", this.accountItem as Serializable)
        } else {
            throw UnsupportedOperationException(AccountItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
            result.set("statisticDetailType", this.statisticDetailType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
            result.set("statisticDetailType", this.statisticDetailType as Serializable)
        } else {
            throw UnsupportedOperationException(StatisticDetailType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountStatisticsDetailFragmentArgs {
            // The bundle unmarshals Parcelable and Serializable values with its class loader, so
            // the loader is set to this class's loader before any value is read; otherwise app
            // classes may fail to load.
            bundle.classLoader = AccountStatisticsDetailFragmentArgs::class.java.classLoader
            // An absent key and a key holding null fail with different messages; absence is
            // checked first, the null value only after the read below.
            if (bundle.containsKey("accountItem")) {
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) || Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    // The raw value is cast to the nullable type; a stored value of another class
                    // makes this cast throw ClassCastException instead of the
                    // IllegalArgumentException below.
                    val accountItem = bundle["accountItem"] as AccountItem?
                    if (accountItem == null) {
                        throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value.")
                    } else {
                        // statisticDetailType is only examined after accountItem has passed, so
                        // when both are missing the error names accountItem.
                        if (bundle.containsKey("statisticDetailType")) {
                            if (Parcelable::class.java.isAssignableFrom(StatisticDetailType::class.java) || Serializable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
                                val statisticDetailType = bundle["statisticDetailType"] as StatisticDetailType?
                                if (statisticDetailType == null) {
                                    throw IllegalArgumentException("Argument \"statisticDetailType\" is marked as non-null but was passed a null value.")
                                } else {
                                    return AccountStatisticsDetailFragmentArgs(accountItem, statisticDetailType)
                                }
                            } else {
                                throw UnsupportedOperationException(StatisticDetailType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"statisticDetailType\" is missing and does not have an android:defaultValue")
                        }
                    }
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountStatisticsDetailFragmentArgs {
            // Follows the same order and checks as fromBundle but has no class loader step;
            // contains separates a missing key from a key whose stored value is null.
            if (savedStateHandle.contains("accountItem")) {
                if (Parcelable::class.java.isAssignableFrom(AccountItem::class.java) || Serializable::class.java.isAssignableFrom(AccountItem::class.java)) {
                    val accountItem = savedStateHandle["accountItem"] as AccountItem?
                    if (accountItem == null) {
                        throw IllegalArgumentException("Argument \"accountItem\" is marked as non-null but was passed a null value")
                    } else {
                        if (savedStateHandle.contains("statisticDetailType")) {
                            if (Parcelable::class.java.isAssignableFrom(StatisticDetailType::class.java) || Serializable::class.java.isAssignableFrom(StatisticDetailType::class.java)) {
                                // As with accountItem, a null stored value passes the cast and is
                                // rejected on the next line, while a value of another class fails
                                // at the cast itself.
                                val statisticDetailType = savedStateHandle["statisticDetailType"] as StatisticDetailType?
                                if (statisticDetailType == null) {
                                    throw IllegalArgumentException("Argument \"statisticDetailType\" is marked as non-null but was passed a null value")
                                } else {
                                    return AccountStatisticsDetailFragmentArgs(accountItem, statisticDetailType)
                                }
                            } else {
                                throw UnsupportedOperationException(StatisticDetailType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"statisticDetailType\" is missing and does not have an android:defaultValue")
                        }
                    }
                } else {
                    throw UnsupportedOperationException(AccountItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountItem\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
