/*
 * Creates CurrentStatementSummaryAdapter, passing it one dependency that get() resolves by type
 * from the Koin scope.
 */
package al.com.bkt.mobile.cards.credit

import al.com.bkt.mobile.cards.credit.ui.statements.current.CurrentStatementSummaryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CurrentStatementSummaryAdapterFactory: Scope.(ParametersHolder) -> CurrentStatementSummaryAdapter = {
    CurrentStatementSummaryAdapter(get())
}
