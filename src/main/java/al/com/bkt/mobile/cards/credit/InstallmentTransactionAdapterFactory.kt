/*
 * Creates an InstallmentTransactionAdapter with no constructor arguments; the receiving Koin scope
 * and the ParametersHolder argument go unused.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions.InstallmentTransactionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InstallmentTransactionAdapterFactory: Scope.(ParametersHolder) -> InstallmentTransactionAdapter = {
    InstallmentTransactionAdapter()
}
