/*
 * Shows consent detail as a list in a RecyclerView, backed by the activity-scoped
 * ConsentDetailViewModel. The fragment maps each non-null content value to consent items and
 * submits them to an injected adapter. Error view states go straight into data binding, and
 * tapping the error layout asks the model to load the detail again. The adapter is created with
 * the current access token as its parameter.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentDynamicDataBinding
import al.com.bkt.mobile.consent.model.mapToConsentItem
import al.com.bkt.mobile.consent.ui.overview.ConsentOverviewAdapter
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ConsentDynamicDataFragment : BaseFragment<ConsentDetailViewModel,
    FragmentConsentDynamicDataBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_consent_dynamic_data
    /**
     * Each read builds a new Lazy, but all of them resolve to the one model scoped to the
     * activity, so this fragment and ConsentHtmlDetailFragment share loading, content and error
     * state.
     */
    override val viewModel: Lazy<ConsentDetailViewModel>
        get() = activityViewModel<ConsentDetailViewModel>()

    private val tokenProviderLazy = inject<TokenProvider>()
    private val tokenProvider by tokenProviderLazy
    /**
     * The parameter lambda runs only when the adapter is first resolved, which is when
     * bindViewModel assigns it to rvData. So the token is the one current at that moment, not at
     * fragment creation.
     */
    private val adapterLazy = inject<ConsentOverviewAdapter> { createParametersHolder() }
    private val adapter by adapterLazy

    override fun bindViewModel(model: ConsentDetailViewModel,
                               dataBinding: FragmentConsentDynamicDataBinding) {
        dataBinding.apply {
            loadingState = model.loadingState
            rvData.adapter = adapter
            // The same medium space is used for top and bottom, and the other two spacing values
            // are zero.
            val topSpacing = requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
            val bottomSpacing = requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
            val spacingDecorator = SpacingDecorator(0, topSpacing, 0, bottomSpacing)
            rvData.addItemDecoration(spacingDecorator)
            layoutErrorConsentDetail.root.click {
                model.getConsentDetail()
            }
            observeViewModel(model = model, dataBinding = this)
        }
    }

    private fun observeViewModel(model: ConsentDetailViewModel,
                                 dataBinding: FragmentConsentDynamicDataBinding) {
        // A null content value is skipped, so the list keeps whatever was submitted last.
        observe(model.contentLiveData) { consentDetail ->
            consentDetail?.let { detail ->
               adapter.submitList(detail.mapToConsentItem())
            }
        }
        observe(model.consentErrorLiveData) { viewState ->
            showError(dataBinding = dataBinding, state = viewState)
        }
    }

    private fun showError(dataBinding: FragmentConsentDynamicDataBinding,
                          state: ErrorViewState) {
        dataBinding.errorViewState = state
    }

    /**
     * This reads accessToken from the injected TokenProvider, which resolves the provider on first
     * use if that has not happened yet.
     */
    private fun createParametersHolder(): ParametersHolder = parametersOf(tokenProvider.accessToken)
}
