/*
 * Lists the unpaid traffic fines received through navigation arguments and routes a pay tap to the
 * next screen. The fragment registers itself as the injected adapter's pay listener before giving
 * it the fines, so each pay tap calls onPayClicked. onPayClicked then chooses between the fine
 * details screen and a discount success screen, based on the fine's discount fields.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.fineresult

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.databinding.FragmentFineResultBinding
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class FineResultFragment :
    BaseFragment<EmptyViewModel, FragmentFineResultBinding>(),
    TrafficFineAdapter.PayClickListener {

    /**
     * Read lazily from the fragment arguments; accessing it throws IllegalArgumentException if the
     * fines argument is missing or null.
     */
    private val navArgs: FineResultFragmentArgs by navArgs()

    private val fineAdapter: TrafficFineAdapter by inject()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun getLayoutId() = R.layout.fragment_fine_result

    /**
     * The listener and items are set before the adapter is attached to rvFines, so taps already
     * reach this fragment when the rows appear.
     */
    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentFineResultBinding) {
        dataBinding.rvFines.also { rv ->
            rv.addItemDecoration(
                (rv.context?.dimenPixelSize(UiComponentsR.dimen.space_large) ?: 0).let {
                    MarginDecoration(it, it, it, it)
                },
            )
        }
        fineAdapter.payClickListener = this
        fineAdapter.setItems(navArgs.unpaidTrafficFines.fines)
        dataBinding.rvFines.adapter = fineAdapter
    }

    override fun onPayClicked(fine: TrafficFineItem) {
        // The discount path needs both conditions, e.g. isDiscountAvailable true with
        // savedAmountCalculated 0 goes to details, while true with 12.5 goes to the discount
        // screen.
        if (!fine.isDiscountAvailable || fine.savedAmountCalculated.orZero() <= 0) {
            findNavController().navigate(FineResultFragmentDirections.actionFineResultToFineDetails(fine))
        } else {
            findNavController().navigate(
                FineResultFragmentDirections.actionFineResultToDiscount(
                    fine = fine,
                    successArgs = SuccessArgs(
                        title = localizedText(LocalizationR.string.great_news),
                        description = localizedText(
                            LocalizationR.string.discount_format,
                            replacementList = listOf(
                                "amount" to fine.savedAmountCalculated?.toMoneyFormat(requireContext(), fine.currency ?: "").toString(),
                            ),
                        ),
                        animationAsset = Animation.SUCCESS_NEWS,
                        txtPrimaryBtn = localizedText(LocalizationR.string.continue_payment),
                        infoText = localizedText(LocalizationR.string.discount_text_format),
                    ),
                ),
            )
        }
    }
}
