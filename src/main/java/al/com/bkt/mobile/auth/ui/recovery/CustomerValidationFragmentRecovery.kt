/*
 * Adapts the customer validation screen to password recovery. It first sets up the base observers,
 * then watches the view model's validatedRecoveryAction. For each recovery-methods value that
 * arrives, it navigates to the recover-user destination, passing the customer number and
 * FlowMode.RECOVER_PASSWORD.
 */
package al.com.bkt.mobile.auth.ui.recovery

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.validation.CustomerValidationFragment
import al.com.bkt.mobile.auth.ui.validation.CustomerValidationViewModel
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.framework.util.observe

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class CustomerValidationFragmentRecovery : CustomerValidationFragment() {

    override fun initObserver(model: CustomerValidationViewModel) {
        // The base observers are registered first so the superclass behaviour stays in place;
        // dropping this call would leave only the recovery observer.
        super.initObserver(model)

        observe(model.validatedRecoveryAction) {
            navigateToRecoverUser(this, model, it)
        }

    }

    private fun navigateToRecoverUser(
        fragment: Fragment,
        viewModel: CustomerValidationViewModel,
        methods: RecoveryMethods
    ) {
        // Each flag is passed through isTrue() and copied into a new RecoveryMethods, rather than
        // forwarding the received object as it came.
        fragment.findNavController().navigate(
            CustomerValidationFragmentRecoveryDirections
                .actionCustomerValidationToRecoverUser(
                    customerNumber = viewModel.customerNumber,
                    recoveryMethods = RecoveryMethods(
                        methods.recoverPasswordByCard.isTrue(),
                        methods.recoverPasswordByCode.isTrue(),
                        methods.recoverPasswordByID.isTrue()
                    ),
                    flowMode = FlowMode.RECOVER_PASSWORD
                )
        )
    }

}
