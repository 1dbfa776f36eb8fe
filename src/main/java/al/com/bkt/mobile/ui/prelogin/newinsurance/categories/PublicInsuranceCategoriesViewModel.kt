/*
 * Fetches insurance categories using public request headers and exposes them as a read-only state
 * flow. Creating the view model starts the first load, and later calls reload. The success and
 * error callbacks each change only their own field of the shared state.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.categories

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PublicInsuranceCategoriesViewModel(
    private val headerProvider: HeaderProvider,
    private val insuranceRepository: InsuranceRepository
) : BaseViewModel() {

    /**
     * Only this class writes the state; screens observe it through uiState.
     */
    private val mutableUiState = MutableStateFlow(PublicInsuranceCategoriesUiState())
    val uiState: StateFlow<PublicInsuranceCategoriesUiState> = mutableUiState.asStateFlow()

    init {
        // Loading starts on construction, so the first screen state can show categories without a
        // call from the UI.
        getInsuranceCategories()
    }

    fun getInsuranceCategories() {
        handleAsyncAndError(
            execute = {
                val headers = headerProvider.publicHeaders()
                return@handleAsyncAndError insuranceRepository.getPublicInsuranceCategories(headers)
            },
            result = { response ->
                mutableUiState.update {
                    // The fetched list replaces the previous one whole.
                    it.copy(insuranceCategories = response.categories)
                }
            },
            // Also called with nulls after a successful response, which resets the error state
            error = { baseResponse, exception ->
                viewModelScope.launch {
                    // This update runs in a coroutine in viewModelScope, so it is applied after
                    // the callback returns and is dropped if the view model is cleared first.
                    mutableUiState.update {
                        it.copy(
                            error = ErrorViewState(
                                response = baseResponse,
                                throwable = exception
                            )
                        )
                    }
                }
            }
        )
    }
}
