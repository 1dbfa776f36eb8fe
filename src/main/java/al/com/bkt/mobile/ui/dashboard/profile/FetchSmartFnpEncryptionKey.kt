/*
 * Requests the SmartFnp encryption key from the public repository with public headers and posts it
 * to _cmkLiveData. It follows the same order as the avatar fetch: confirmation, then approval,
 * then status code. The same order applies to error bodies recovered from an HttpException.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.fetchSmartFnpEncryptionKey(showProgress: Boolean, model: BaseViewModel, viewModel: ProfileSettingsViewModel) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        
        // Headers are built for each call. If building them throws, the error is caught like a
        // request failure.
        val headers = headerProvider.publicHeaders()
        val result = publicSmartFnpRepository.getEncryptionKey(headers)
        val confirmation = model.checkForConfirmation(result)
        if (confirmation.first) {
            model.handleConfirmation(result.responseMessage, confirmation.second)
        } else if (model.checkForApproval(result)) {
            model.approvalLiveData.value = result
        } else {
            // A null code, or one outside 200..399, goes to setErrorLiveData. A non-numeric code
            // throws and reaches handleError.
            when (result.responseCode?.toInt()) {
                in 200..399 -> {
                    // A payload of another type throws here and is handled by the catch.
                    val response = result.response as SmartFnpEncryptionKeyResponse
                    
                    _cmkLiveData.value = response.encryptionKey
                }
                else -> {
                    model.setErrorLiveData(result)
                }
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            
            // If the body cannot be converted, the exception itself goes to handleError.
            e.toBaseResponse()?.let {
                val confirmation = model.checkForConfirmation(it)
                if (confirmation.first) {
                    model.handleConfirmation(it.responseMessage, confirmation.second)
                } else if (model.checkForApproval(it)) {
                    model.approvalLiveData.value = it
                } else {
                    model.handleError(it)
                }
            } ?: model.handleError(e)
        } else {
            model.handleError(e)
        }
    } finally {
        // The flag is cleared here whatever path the request took.
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
