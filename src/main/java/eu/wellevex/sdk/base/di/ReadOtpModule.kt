/*
 * Registers the OTP reading pieces in a Koin module. IReadOtp is a factory, so each injection
 * builds a new ReadOtpImp. The incoming SMS broadcast receiver and the SmsRetriever client are
 * singles, with one instance each for the Koin context. ReadOtpFactory passes the Android context
 * plus three dependencies resolved by type in argument order. Koin must be started with
 * androidContext set, or building the reader or the client fails.
 */
package eu.wellevex.sdk.base.di

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import eu.wellevex.sdk.domain.module.IReadOtp
import eu.wellevex.sdk.modules_framework.otp.IncomingSmsBroadcastReceiver
import eu.wellevex.sdk.modules_framework.otp.ReadOtpImp
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReadOtpModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<IReadOtp>(definition = ReadOtpFactory)
        // As a single, this receiver is constructed once and reused on every later get.
        module.single(definition = IncomingSmsReceiverFactory)
        module.single(definition = SmsRetrieverClientFactory)
    }
}

internal object ReadOtpFactory : (Scope, ParametersHolder) -> IReadOtp {
    override fun invoke(scope: Scope, params: ParametersHolder): IReadOtp =
        createReadOtp(scope, params)

    /**
     * Each scope.get() resolves by the parameter type at that position, so every type must have a
     * definition or creation throws.
     */
    private fun createReadOtp(scope: Scope, params: ParametersHolder): IReadOtp =
        ReadOtpImp(
            scope.androidContext(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}

internal object IncomingSmsReceiverFactory : (Scope, ParametersHolder) -> IncomingSmsBroadcastReceiver {
    override fun invoke(scope: Scope, params: ParametersHolder): IncomingSmsBroadcastReceiver =
        createIncomingSmsReceiver(scope, params)

    private fun createIncomingSmsReceiver(scope: Scope, params: ParametersHolder): IncomingSmsBroadcastReceiver =
        IncomingSmsBroadcastReceiver()
}

internal object SmsRetrieverClientFactory : (Scope, ParametersHolder) -> SmsRetrieverClient {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsRetrieverClient =
        createSmsRetrieverClient(scope, params)

    /**
     * The single definition means getClient runs once, bound to the context from androidContext.
     */
    private fun createSmsRetrieverClient(scope: Scope, params: ParametersHolder): SmsRetrieverClient =
        SmsRetriever.getClient(scope.androidContext())
}
