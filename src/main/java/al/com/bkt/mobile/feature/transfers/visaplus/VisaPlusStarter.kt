/*
 * Checks whether the Visa Plus product is activated and routes the user to the matching screen.
 * start collects the activation flow from ProductAgreementManager, shows progress while it loads,
 * and then opens the home screen if the product is activated or the setup screen if not.
 */
package al.com.bkt.mobile.feature.transfers.visaplus

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusHomeActivity
import al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.VisaPlusSetupActivity
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.productagreement.data.model.ProductActivationResult
import al.com.bkt.mobile.productagreement.manager.ProductAgreementManager

import android.content.Context

import kotlinx.coroutines.flow.collectLatest

class VisaPlusStarter(
    private val productAgreementManager: ProductAgreementManager
) {

    /**
     * Suspends until the validation flow completes. collectLatest cancels the handling of an
     * earlier result when a newer one arrives.
     */
    suspend fun start(context: Context) {
        productAgreementManager.validateProductActivation(DocumentType.VISA_PLUS.code)
            .collectLatest { result ->
                when (result) {
                    is ProductActivationResult.Loading -> {
                        (context as? BaseActivity<*, *>)?.showProgress()
                    }

                    is ProductActivationResult.Success -> {
                        (context as? BaseActivity<*, *>)?.hideProgress()
                        // Progress calls run only when the context is a BaseActivity, but
                        // navigation still happens for any other Context.
                        with(context) {
                            if (result.isActivated) {
                                navigate(VisaPlusHomeActivity.callingIntent(this))
                            } else {
                                navigate(VisaPlusSetupActivity.callingIntent(this))
                            }
                        }
                    }
                }
            }
    }
}
