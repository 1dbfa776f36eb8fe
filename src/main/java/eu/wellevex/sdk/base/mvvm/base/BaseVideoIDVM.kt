/*
 * Video ID view model base: it inherits document-selection handling from
 * BaseVMVideoIdServiceDocument and supplies the lazily injected VideoIDErrorReportUseCase as its
 * error reporter.
 */
package eu.wellevex.sdk.base.mvvm.base

import eu.wellevex.sdk.domain.interactor.errorreport.VideoIDErrorReportUseCase
import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import org.koin.core.component.inject

abstract class BaseVideoIDVM : BaseVMVideoIdServiceDocument() {

    private val errorReportUseCase: VideoIDErrorReportUseCase by inject()

    override fun reportErrorUseCase(): CompletableUseCaseWithParameter<eu.wellevex.sdk.domain.model.errorreport.Error> =
        errorReportUseCase

}
