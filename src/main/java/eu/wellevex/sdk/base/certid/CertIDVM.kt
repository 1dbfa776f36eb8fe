/*
 * View model for the CERT_ID flow whose only addition is handing the base class the Koin-injected
 * CERT_ID error-report use case.
 */
package eu.wellevex.sdk.base.certid

import eu.wellevex.sdk.base.mvvm.base.BaseVMVideoIdService
import eu.wellevex.sdk.domain.interactor.errorreport.CertIDErrorReportUseCase
import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import eu.wellevex.sdk.domain.model.errorreport.Error
import org.koin.core.component.inject

internal class CertIDVM : BaseVMVideoIdService() {

    /**
     * The inject delegate is lazy, so Koin resolves the use case on first access rather than at
     * construction.
     */
    private val errorReportUseCase by inject<CertIDErrorReportUseCase>()

    override fun reportErrorUseCase(): CompletableUseCaseWithParameter<Error> =
        errorReportUseCase
}
