/*
 * Holds which page, assets or liabilities, the screen shows and loads that page's data from the
 * repository. changePageType only records the page, while getAssets or getLiabilities starts the
 * fetch. Each fetch marks its page as requested and runs through handleAsyncAndError with progress
 * shown. On success it maps the response into the shared data stream and clears the error state;
 * on failure it posts the error response and throwable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities

import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AssetsResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.mapper.LiabilitiesResponseToAssetsAndLiabilitiesDataMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class AssetsAndLiabilitiesViewModel(
    private val repository: AssetsAndLiabilitiesRepository,
    private val assetsResponseMapper: AssetsResponseToAssetsAndLiabilitiesDataMapper,
    private val liabilitiesResponseMapper: LiabilitiesResponseToAssetsAndLiabilitiesDataMapper,
) : BaseViewModel() {

    /**
     * Starts on ASSETS, so observers get a page before any change is made.
     */
    private val mutablePageType = MutableLiveData<AssetsAndLiabilitiesPageType>(AssetsAndLiabilitiesPageType.ASSETS)
    val pageType: LiveData<AssetsAndLiabilitiesPageType> = mutablePageType

    private val mutableData = MutableLiveData<AssetsAndLiabilitiesData>()
    val data: LiveData<AssetsAndLiabilitiesData> = mutableData

    private val mutableErrorViewState = MutableLiveData<ErrorViewState>()
    val errorViewState: LiveData<ErrorViewState> = mutableErrorViewState

    /**
     * The page whose data was requested last; responses for any other page are not posted.
     */
    @Volatile
    private var requestedPageType = AssetsAndLiabilitiesPageType.ASSETS

    fun changePageType(type: AssetsAndLiabilitiesPageType){
        // This compares against the value already delivered, while postValue sets the new one
        // later on the main thread.
        if (mutablePageType.value == type) return
        mutablePageType.postValue(type)
    }

    fun getAssets() = run {
        // Set before the request starts, so a liabilities response still in flight is dropped when
        // it arrives.
        requestedPageType = AssetsAndLiabilitiesPageType.ASSETS
        handleAsyncAndError(
        showProgress = true,
        result = { response: AssetsResponse ->
            if (requestedPageType == AssetsAndLiabilitiesPageType.ASSETS) {
                mutableData.postValue(assetsResponseMapper.map(response))
                // An ErrorViewState with both values null replaces any earlier error after a
                // successful load.
                mutableErrorViewState.postValue(ErrorViewState(null, null))
            }
        },
        error = { response: BaseResponse<*>?, throwable: Throwable? ->
            mutableErrorViewState.postValue(ErrorViewState(response, throwable))
        },
        execute = { repository.getAssets() }
    )
    }

    fun getLiabilities() = run {
        // Mirrors getAssets; a pending assets result now finds LIABILITIES here and skips its
        // post.
        requestedPageType = AssetsAndLiabilitiesPageType.LIABILITIES
        handleAsyncAndError(
        showProgress = true,
        result = { response: LiabilitiesResponse ->
            if (requestedPageType == AssetsAndLiabilitiesPageType.LIABILITIES) {
                mutableData.postValue(liabilitiesResponseMapper.map(response))
                mutableErrorViewState.postValue(ErrorViewState(null, null))
            }
        },
        error = { response: BaseResponse<*>?, throwable: Throwable? ->
            mutableErrorViewState.postValue(ErrorViewState(response, throwable))
        },
        execute = { repository.getLiabilities() }
    )
    }
}
