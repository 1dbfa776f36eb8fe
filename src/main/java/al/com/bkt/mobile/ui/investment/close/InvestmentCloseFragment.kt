/*
 * Shows the confirmation screen for closing an investment, using the view model shared with the
 * hosting activity. On bind it takes the InvestmentClosableResponse from its nav args and pushes
 * the cash balance, totals and open positions into the view model. It then observes the view
 * model's LiveData to fill the info view and the totals list. The confirm button calls
 * closeInvestment, and the success event navigates to the success destination with localized
 * SuccessArgs.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentInvestmentCloseBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvestmentCloseFragment : BaseFragment<InvestmentCloseViewModel, FragmentInvestmentCloseBinding>() {

    /**
     * Filled from the bundle that the activity passes to setGraph, so it reads the same response
     * the activity received.
     */
    private val args by navArgs<InvestmentCloseFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_investment_close
    /**
     * Scoped to the activity, so this fragment and the activity share one view model instance.
     */
    override val viewModel: Lazy<InvestmentCloseViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: InvestmentCloseViewModel,
        dataBinding: FragmentInvestmentCloseBinding
    ) {
        dataBinding.apply {
            vm = model
        }

        model.apply {
            // Numeric fields are converted to Double before they reach the view model. The
            // currency is the response's baseCurrency.
            getCashBalance().set(args.investmentClosableResponse.cashBalance.toDouble())
            getCashBalanceCurrency().set(args.investmentClosableResponse.baseCurrency)
            // The results of getTotalInfo and getInvestments are not returned here. They arrive
            // through the LiveData observed in observeViewModel.
            getTotalInfo(
                args.investmentClosableResponse.totalEquity.toDouble(),
                args.investmentClosableResponse.transactionsNotBooked.toDouble(),
                args.investmentClosableResponse.baseCurrency
            )
            getInvestments(args.investmentClosableResponse.positionsOpened)
        }

        // If the drawable resolves to null, the info view keeps whatever image it already had.
        requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_investment_close)?.let {
            dataBinding.infoView.setImageDrawable(it)
        }

        dataBinding.btnConfirm.setOnClickListener {
            model.closeInvestment()
        }

        observeViewModel(model)
    }

    private fun observeViewModel(model: InvestmentCloseViewModel) {
        model.apply {
            this@InvestmentCloseFragment.observe(getInvestmentsLiveData()) { investments ->
                binding.infoView.setInfo(investments)
            }
            this@InvestmentCloseFragment.observe(getTotalInfoLiveData()) { totalInfos ->
                binding.kvListTotal.values = totalInfos
            }

            this@InvestmentCloseFragment.observe(getSuccessEvent()) { closeResult ->
                val navController = findNavController()
                // The title, description and button labels are localized at the moment of
                // navigation and passed in SuccessArgs to the success destination.
                navController.navigate(
                    InvestmentCloseFragmentDirections.actionCloseToSuccess(
                        SuccessArgs(
                            title = localizedText(R.string.success),
                            description = localizedText(R.string.investment_close_success_description),
                            animationAsset = Animation.SUCCESS,
                            txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                            txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                        )
                    )
                )
            }
        }
    }

}
