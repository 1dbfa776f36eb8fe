/*
 * Bundles the super loan dependencies into one Koin module that other modules can load.
 */
package al.com.bkt.mobile.digitalapplications

import al.com.bkt.mobile.digitalapplications.superloan.superLoanModule
import org.koin.dsl.module

val digitalApplicationsModule = module {
    includes(superLoanModule)
}
