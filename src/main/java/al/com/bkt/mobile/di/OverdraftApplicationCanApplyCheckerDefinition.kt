/*
 * Koin recipe that creates OverdraftApplicationCanApplyChecker with three dependencies, each
 * resolved by type from the current scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationCanApplyChecker
import org.koin.core.definition.Definition

val OverdraftApplicationCanApplyCheckerDefinition: Definition<OverdraftApplicationCanApplyChecker> = {
    OverdraftApplicationCanApplyChecker(get(), get(), get())
}
