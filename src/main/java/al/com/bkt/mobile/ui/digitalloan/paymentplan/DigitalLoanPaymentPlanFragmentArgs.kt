/*
 * Carries the loan's payment plan array and its currency string to the payment plan screen, and
 * converts them to and from a Bundle or a SavedStateHandle. Both writers and both readers use the
 * same two keys, "payments" and "currency", so a value written by one side is found by the other.
 * Each reader checks payments first, then currency. Either reader throws IllegalArgumentException
 * when a key is absent or holds null, so a built object always has both values.
 */
package al.com.bkt.mobile.ui.digitalloan.paymentplan

import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DigitalLoanPaymentPlanFragmentArgs(
    val payments: Array<PaymentPlan>,
    val currency: kotlin.String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("payments", this.payments)
        result.putString("currency", this.currency)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("payments", this.payments)
        result.set("currency", this.currency)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalLoanPaymentPlanFragmentArgs {
            // The bundle is given this class's class loader so that the PaymentPlan elements,
            // which are custom Parcelables, can be unparceled.
            bundle.classLoader =
                DigitalLoanPaymentPlanFragmentArgs::class.java.classLoader
            val __payments: Array<PaymentPlan>
            if (bundle.containsKey("payments")) {
                val __paymentsArray = bundle.getParcelableArray("payments")
                __payments = if (__paymentsArray != null) {
                    // getParcelableArray returns an array of Parcelable, so each element is cast
                    // back to PaymentPlan. An element of any other type fails with
                    // ClassCastException instead of IllegalArgumentException.
                    __paymentsArray.map { it as PaymentPlan }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"payments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payments\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a key stored with a null value are told apart, and each gets its
            // own error message.
            val __currency : kotlin.String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            return DigitalLoanPaymentPlanFragmentArgs(__payments, __currency)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DigitalLoanPaymentPlanFragmentArgs {
            val __payments: Array<PaymentPlan>
            if (savedStateHandle.contains("payments")) {
                // The handle gives back the array as it was stored, so it is read as Parcelable
                // and each element is cast to PaymentPlan, as in fromBundle.
                val __paymentsArray = savedStateHandle.get<Array<Parcelable>>("payments")
                __payments = if (__paymentsArray != null) {
                    __paymentsArray.map { it as PaymentPlan }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"payments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payments\" is missing and does not have an android:defaultValue")
            }
            val __currency : kotlin.String?
                    if (savedStateHandle.contains("currency")) {
                        __currency = savedStateHandle["currency"]
                        if (__currency == null) {
                            throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
                    }
            return DigitalLoanPaymentPlanFragmentArgs(__payments, __currency)
        }
    }

}
