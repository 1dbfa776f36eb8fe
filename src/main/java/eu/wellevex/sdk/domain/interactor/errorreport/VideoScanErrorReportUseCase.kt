/*
 * Forwards the given Error to IErrorReportSdk.videoScan and returns that Completable unchanged,
 * with no mapping, retry or scheduling added here.
 */
package eu.wellevex.sdk.domain.interactor.errorreport

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCaseWithParameter
import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.module.IErrorReportSdk
import io.reactivex.Completable

class VideoScanErrorReportUseCase(
    private val report: IErrorReportSdk
) : CompletableUseCaseWithParameter<Error> {
    
    override fun execute(parameter: Error): Completable =
        report.videoScan(parameter)
}
