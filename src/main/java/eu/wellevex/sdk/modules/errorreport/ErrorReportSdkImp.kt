/*
 * Reports SDK errors to the API: each method converts the domain Error into an ErrorReport with
 * the shared mapper, then returns the API's upload Completable for that service.
 */
package eu.wellevex.sdk.modules.errorreport

import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.module.IErrorReportSdk
import eu.wellevex.sdk.modules.api.IEidApi
import eu.wellevex.sdk.modules.errorreport.model.mapper.ErrorMapper

import io.reactivex.Completable

internal class ErrorReportSdkImp(
    private val eidApi: IEidApi,
    private val mapper: ErrorMapper
) : IErrorReportSdk {

    /**
     * Mapping runs when this method is called, not on subscription, so the report's date and
     * attempt are fixed at call time.
     */
    override fun certId(error: Error): Completable =
        eidApi.reportCertIDError(mapper.map(error))

    override fun smileId(error: Error): Completable =
        eidApi.reportSmileIDError(mapper.map(error))

    override fun videoID(error: Error): Completable =
        eidApi.reportVideoIDError(mapper.map(error))

    override fun videoScan(error: Error): Completable =
        eidApi.reportVideoScanError(mapper.map(error))
}
