/*
 * Builds the two navigation actions that leave the instant-payment address info screen: one to OTP
 * validation carrying the save result, registration value, account number and operation, and one
 * to the registration success screen carrying SuccessArgs. Callers get them only through the
 * companion factories, since the outer class has a private constructor, and hand the returned
 * NavDirections to navigation, which reads actionId and arguments. Each action keeps its inputs in
 * private fields and builds a new Bundle on every read of arguments. Equality and hashing cover
 * every field, so actions built from equal inputs compare equal.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.info

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstantPaymentAddressInfoFragmentDirections private constructor() {
    /**
     * Holds the inputs for the OTP validation destination; all four parameters are non-null types,
     * so the Bundle never carries a null for them.
     */
    private class ActionToOtpValidationFragment(saveAddressResult: SaveAddressResult, registrationValue: String, accountNumber: String, operation: AddressOperation) : NavDirections {
        private val saveAddressResult: SaveAddressResult
        private val registrationValue: String
        private val accountNumber: String
        private val operation: AddressOperation
        override val actionId: Int = R.id.action_instantPaymentAddressInfoFragment_to_instantPaymentOtpValidationFragment

        /**
         * Object values must be Parcelable or Serializable: saveAddressResult throws
         * UnsupportedOperationException when its class is neither, while operation is then left
         * out of the Bundle without error. The two strings go in directly with putString.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
                    result.putParcelable("saveAddressResult", this.saveAddressResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SaveAddressResult::class.java)) {
                    result.putSerializable("saveAddressResult", this.saveAddressResult as Serializable)
                } else {
                    throw UnsupportedOperationException(SaveAddressResult::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("registrationValue", this.registrationValue)
                result.putString("accountNumber", this.accountNumber)
                if (Parcelable::class.java.isAssignableFrom(AddressOperation::class.java)) {
                    result.putParcelable("operation", this.operation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressOperation::class.java)) {
                    result.putSerializable("operation", this.operation as Serializable)
                }
                return result
            }

        init {
            this.saveAddressResult = saveAddressResult
            this.registrationValue = registrationValue
            this.accountNumber = accountNumber
            this.operation = operation
        }

        /**
         * Compares all four fields in turn and returns false at the first difference; this agrees
         * with hashCode, which mixes the same four fields.
         */
        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is ActionToOtpValidationFragment) {
                return false
            }
            val that = `object`
            if (saveAddressResult != that.saveAddressResult) {
                return false
            }
            if (registrationValue != that.registrationValue) {
                return false
            }
            if (accountNumber != that.accountNumber) {
                return false
            }
            return operation == that.operation
        }

        /**
         * Mixes the field hashes with a multiplier of 31 in Int arithmetic, wrapping on overflow;
         * for example, field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
         */
        override fun hashCode(): Int {
            var result = saveAddressResult.hashCode()
            result = 31 * result + registrationValue.hashCode()
            result = 31 * result + accountNumber.hashCode()
            result = 31 * result + operation.hashCode()
            return result
        }

        /**
         * The text mirrors the factory method name rather than this class name, so log output
         * points to the factory that built the action.
         */
        override fun toString(): String {
            return "ActionInstantPaymentAddressInfoFragmentToInstantPaymentOtpValidationFragment(saveAddressResult=" + saveAddressResult + ", registrationValue=" + registrationValue + ", accountNumber=" + accountNumber + ", operation=" + operation + ")"
        }
    }

    /**
     * Action to the registration success screen; its equality and hash rest on successArgs alone.
     */
    private class ActionToRegisterSuccessFragment(successArgs: SuccessArgs) : NavDirections {
        private val successArgs: SuccessArgs
        override val actionId: Int = R.id.action_instantPaymentAddressInfoFragment_to_instantPaymentRegisterSuccessFragment2

        /**
         * Writes successArgs under the key "successArgs"; unlike operation above, a class that is
         * neither Parcelable nor Serializable makes this getter throw instead of being skipped.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        init {
            this.successArgs = successArgs
        }

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is ActionToRegisterSuccessFragment) {
                return false
            }
            val that = `object`
            return successArgs == that.successArgs
        }

        override fun hashCode(): Int {
            return successArgs.hashCode()
        }

        override fun toString(): String {
            return "ActionInstantPaymentAddressInfoFragmentToInstantPaymentRegisterSuccessFragment2(successArgs=" + successArgs + ")"
        }
    }

    companion object {
        /**
         * operation defaults to CREATE, the same default the info screen's own args use, so
         * callers on the create path may leave it out.
         */
        fun actionInstantPaymentAddressInfoFragmentToInstantPaymentOtpValidationFragment(saveAddressResult: SaveAddressResult, registrationValue: String, accountNumber: String, operation: AddressOperation = AddressOperation.CREATE
        ): NavDirections {
            return ActionToOtpValidationFragment(saveAddressResult, registrationValue, accountNumber, operation)
        }

        /**
         * successArgs is not checked here; a type that cannot go into a Bundle only fails when
         * arguments is read.
         */
        fun actionInstantPaymentAddressInfoFragmentToInstantPaymentRegisterSuccessFragment2(successArgs: SuccessArgs): NavDirections {
            return ActionToRegisterSuccessFragment(successArgs)
        }
    }
}
