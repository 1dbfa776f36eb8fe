/*
 * Video scan view model base: it inherits document-selection handling from
 * BaseVMVideoIdServiceDocument and supplies the lazily injected VideoScanErrorReportUseCase as its
 * error reporter.
 */
package eu.wellevex.sdk.base.mvvm.base

import eu.wellevex.sdk.domain.interactor.errorreport.VideoScanErrorReportUseCase
import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import org.koin.core.component.inject

abstract class BaseVideoScanVM : BaseVMVideoIdServiceDocument() {

    private val errorReportUseCase: VideoScanErrorReportUseCase by inject()

    override fun reportErrorUseCase(): CompletableUseCaseWithParameter<eu.wellevex.sdk.domain.model.errorreport.Error> =
        errorReportUseCase

}
