/*
 * Koin definition that builds a NotificationReadNFCVM from three dependencies resolved by type in
 * the calling scope, passed in constructor order; parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.ui.notification.nfc.NotificationReadNFCVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NfcReadVMFactory : Function2<Scope, ParametersHolder, NotificationReadNFCVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationReadNFCVM {
        return NotificationReadNFCVM(scope.get(),scope.get(),scope.get())
    }
}
