/*
 * Supplies Koin with a factory for EAlbaniaInstructionsViewModel, whose single dependency comes
 * from the scope by its inferred type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.instructions.EAlbaniaInstructionsViewModel
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EAlbaniaInstructionsDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Any values passed in the ParametersHolder at injection are not used here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        EAlbaniaInstructionsViewModel(scope.get())
}
