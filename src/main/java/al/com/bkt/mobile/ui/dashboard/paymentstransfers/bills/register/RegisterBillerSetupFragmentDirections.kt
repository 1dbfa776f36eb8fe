/*
 * Provides the navigation actions that leave the biller setup screen, each pairing a destination
 * action id from R with the arguments it carries. Callers use the two companion factories, which
 * return the private action classes typed only as NavDirections. Each action builds its Bundle on
 * every read of arguments, storing an object as Parcelable when its class implements that
 * interface and as Serializable otherwise. The keys must match the names the receiving
 * destinations read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

public class RegisterBillerSetupFragmentDirections private constructor() {
    /**
     * Carries both the authorization request and the success-screen arguments to the success
     * destination; as a data class, its equality and default toString come from these two
     * properties.
     */
    private data class ActionSetupToSuccess(
        public val registerAuthorizationRequest: RegisterAuthorizationRequest,
        public val successArgs: SuccessArgs
    ) : NavDirections {
        public override val actionId: Int = R.id.action_setup_to_success

        /**
         * This is a getter, so a new Bundle is built on every access. An argument type
         * implementing neither interface throws here, on first read, rather than when the action
         * is constructed.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
                    result.putParcelable("registerAuthorizationRequest", this.registerAuthorizationRequest as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
                    result.putSerializable("registerAuthorizationRequest", this.registerAuthorizationRequest as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(RegisterAuthorizationRequest::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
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
     * Carries only the success-screen arguments, under the same "successArgs" key that
     * ActionSetupToSuccess uses.
     */
    private data class CancelBillerSuccessAction(
        public val successArgs: SuccessArgs
    ) : NavDirections {
        public override val actionId: Int = R.id.action_registerBillerSetupFragment_to_cancelBillerSuccessFragment

        public override val arguments: Bundle
            get() {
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

        /**
         * Overrides the data-class default so logs show the longer action name instead of
         * CancelBillerSuccessAction.
         */
        override fun toString(): String =
            "ActionRegisterBillerSetupFragmentToCancelBillerSuccessFragment(successArgs=" + successArgs + ")"
    }

    public companion object {
        public fun actionSetupToSuccess(registerAuthorizationRequest: RegisterAuthorizationRequest,
                                        successArgs: SuccessArgs): NavDirections = ActionSetupToSuccess(registerAuthorizationRequest,
            successArgs)

        /**
         * The public factory name differs from the private class it creates; callers only ever see
         * the result as NavDirections.
         */
        public fun actionRegisterBillerSetupFragmentToCancelBillerSuccessFragment(successArgs: SuccessArgs):
                NavDirections = CancelBillerSuccessAction(successArgs)
    }
}
