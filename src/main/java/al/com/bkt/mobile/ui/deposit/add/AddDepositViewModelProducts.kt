package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads deposit products and selects the one at selectedDepositProductPosition. Unlike accounts
 * and currencies, the selection is replaced on every successful load.
 */
suspend fun AddDepositViewModel.getDepositProducts(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response = depositRepository.getDepositProducts()
        if (response.responseCode?.toInt() in 200..399) {
            // selectedDepositProductPosition must be within the product list; with 3 products only
            // 0 to 2 are valid.
            if (response.response!!.products.isNotEmpty())
                selectedProduct =
                    depositProductMapper.map(response.response!!.products[selectedDepositProductPosition])
            products.value =
                depositProductMapper.listMap(response.response!!.products)
            errorProducts.value = ErrorViewState(null, null)
        } else errorProducts.value = ErrorViewState(response, null)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Logout is requested for 401 or 412 only when handleUnauthorized is true.
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                baseViewModel.errorLiveData.value =
                    BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
            } else {
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    // Confirmation requests are routed to handleConfirmation and skip
                    // errorProducts.
                    val (type, attributes) = baseViewModel.checkForConfirmation(baseResponse)
                    if (type)
                        baseViewModel.handleConfirmation(baseResponse.responseMessage, attributes)
                    else
                        errorProducts.value = ErrorViewState(
                            response = baseResponse,
                            throwable = throwable
                        )
                } else
                    errorProducts.value = ErrorViewState(null, throwable)
            }
        } else errorProducts.value = ErrorViewState(null, throwable)
    } finally {
        // Always resets the progress flag set at the start when showProgress is true.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
