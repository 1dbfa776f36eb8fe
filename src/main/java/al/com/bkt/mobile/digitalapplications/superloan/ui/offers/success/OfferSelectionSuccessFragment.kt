/*
 * Shows the success screen after a super loan offer is selected and supplies the processCode and
 * requestJson that the RateableSuccessFragment base class reads. The primary button finishes the
 * activity and opens the applications list, and the tertiary button finishes it and opens
 * products.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers.success

import al.com.bkt.mobile.analytics.lanralia.RateableSuccessFragment
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.MyApplicationsNavigator
import al.com.bkt.mobile.bktutil.navigator.ProductsNavigator
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Success screen shown after an offer is selected.
 * On this screen you can:
 * - go to your applications
 * - go to the products.
 */
class OfferSelectionSuccessFragment : RateableSuccessFragment<EmptyViewModel, LayoutSuccessBinding> () {

    private val args: OfferSelectionSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()
    override val processCode: ProcessCode = ProcessCode.SuperLoan
    /**
     * A getter rather than a stored value, so args are resolved from the navigation arguments only
     * when the property is read, not when the fragment is constructed.
     */
    override val requestJson: String?
        get() = args.successArgs.requestJson

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object: OnButtonClick {
            override fun onPrimaryButtonClicked() {
                requireActivity().finish()
                navigate(MyApplicationsNavigator)
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                navigate(ProductsNavigator)
            }
        })
        setInfoTextAppearance(uicomponentsR.style.BigTextAppearance_Bold)
    }
}
