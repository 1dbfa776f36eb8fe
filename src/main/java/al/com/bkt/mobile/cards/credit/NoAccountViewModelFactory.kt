/*
 * Creates a NoAccountViewModel with no dependencies, ignoring both the Koin scope and supplied
 * parameters.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.application.noaccount.NoAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val NoAccountViewModelFactory: Scope.(ParametersHolder) -> NoAccountViewModel = { NoAccountViewModel() }
