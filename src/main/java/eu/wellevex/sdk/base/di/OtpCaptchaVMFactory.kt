/*
 * Koin definition that builds a NotificationOtpCaptchaVM from two dependencies resolved by type in
 * the calling scope, passed in constructor order; parameters are ignored.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.ui.notification.otp.NotificationOtpCaptchaVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OtpCaptchaVMFactory : Function2<Scope, ParametersHolder, NotificationOtpCaptchaVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationOtpCaptchaVM {
        return NotificationOtpCaptchaVM(scope.get(),scope.get())
    }
}
