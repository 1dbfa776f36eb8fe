/*
 * Builds the transfers Koin module, which declares nothing itself and only pulls in the IPS and
 * Visa Plus modules through includes.
 */
package al.com.bkt.mobile.feature.transfers

import al.com.bkt.mobile.feature.transfers.ips.ipsModule
import al.com.bkt.mobile.feature.transfers.visaplus.visaPlusModule
import org.koin.core.module.Module
import org.koin.dsl.module

val transfersModule: Module = module {
    includeModules()
}

private fun Module.includeModules() {
    includes(
        ipsModule,
        visaPlusModule,
    )
}
