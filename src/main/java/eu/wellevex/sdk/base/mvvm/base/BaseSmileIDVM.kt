/*
 * Abstract view model base that plugs the Koin-injected SmileIDErrorReportUseCase into the
 * reportErrorUseCase hook of BaseVMVideoIdService; because inject is lazy, the use case is
 * resolved on first use.
 */
package eu.wellevex.sdk.base.mvvm.base

import eu.wellevex.sdk.domain.interactor.errorreport.SmileIDErrorReportUseCase
import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import org.koin.core.component.inject

abstract class BaseSmileIDVM : BaseVMVideoIdService() {

    private val errorReportUseCase: SmileIDErrorReportUseCase by inject()

    override fun reportErrorUseCase(): CompletableUseCaseWithParameter<eu.wellevex.sdk.domain.model.errorreport.Error> =
        errorReportUseCase

}
