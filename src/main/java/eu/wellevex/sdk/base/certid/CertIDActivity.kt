/*
 * Ties the shared video-identification screen to the CERT_ID service by giving the base activity a
 * Koin-provided view model and the CERT_ID service value through its two overrides.
 */
package eu.wellevex.sdk.base.certid

import eu.wellevex.sdk.base.mvvm.base.BaseVMVideoIdService
import eu.wellevex.sdk.base.ui.base.VideoIdServiceActivity
import eu.wellevex.sdk.domain.model.VideoIdService
import org.koin.androidx.viewmodel.ext.android.viewModel

internal open class CertIDActivity : VideoIdServiceActivity() {

    /**
     * Koin's viewModel delegate resolves lazily on first access and keeps the instance in this
     * activity's ViewModelStore, so it survives configuration changes.
     */
    private val viewModel: CertIDVM by viewModel()

    override fun vm(): BaseVMVideoIdService = viewModel

    override fun service(): VideoIdService = VideoIdService.CERT_ID

    companion object {

        const val LANGUAGE = "language"
        const val ENVIRONMENT = "environment"

    }
}
