package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.databinding.FragmentTvRechargeDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.RechargeOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvConfirmationItem
import al.com.bkt.mobile.uicomponents.SearchBarAction

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRechargeDetailsFragment : BaseFragment<TvRechargeDetailsViewModel, FragmentTvRechargeDetailsBinding>() {

    override val viewModel: Lazy<TvRechargeDetailsViewModel> get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_tv_recharge_details

    private val accountMapper: AccountMapper by inject()
    private val navArgs: TvRechargeDetailsFragmentArgs by navArgs()
    private val offerAdapter: RechargeOfferAdapter by inject()

    override fun bindViewModel(model: TvRechargeDetailsViewModel, dataBinding: FragmentTvRechargeDetailsBinding) {
        dataBinding.vm = model
        // setData runs on every bind, so the view model is filled from the navigation arguments
        // each time the view is created, before the event and the adapter use it.
        model.setData(navArgs.selectedInstitution, navArgs.contractNumber, navArgs.mobileNumber, navArgs.offerList.toList())
        model.sendRechargeDetailEvent()

        dataBinding.rvOffers.adapter = offerAdapter
        // The adapter only records the chosen offer; activation later reads model.selectedOffer,
        // including for the discount currency.
        offerAdapter.setListener { model.setSelectedOffer(it) }

        dataBinding.rbgOffersType.apply {
            setItems(model.offersTypes)
            setOnItemClickListener { model.setSelectedOfferTypePosition(it) }
        }

        dataBinding.offersSearchBar
            .addActions(SearchBarAction(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp) { _ ->
                val filterBottomSheet = MobileRechargeFilterBottomSheet.newInstance(model.getPayTvOffersFilter()) {
                    model.filterChanged(it)
                }
                filterBottomSheet.setSortListener { model.sortOffers(it) }
                filterBottomSheet.show(childFragmentManager, null)
            })
        dataBinding.offersSearchBar.setSearchListener { model.searchOffers(it) }

        // Retry clears the error view and shows the picker again before reloading, so a repeated
        // failure sets a fresh error state through errorAccountsLiveData.
        dataBinding.layoutErrorAccount.ivTryAgain.click {
            dataBinding.layoutErrorAccount.errorViewState = null
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }

        initObservers(model, dataBinding)
    }

    fun initObservers(model: TvRechargeDetailsViewModel, dataBinding: FragmentTvRechargeDetailsBinding) {
        observe(this, dataBinding.accountPicker.selectedAccountLiveData) {
            model.setSelectedAccount(it.account)
        }
        observe(this, model.accountsLiveData) {
            // An empty account list leaves the picker as it was rather than handing it nothing to
            // select.
            if (it.accounts.isNotEmpty())
                dataBinding.accountPicker.setAccounts(
                    accountMapper.listMap(it.accounts),
                    localizedText(R.string.account_selection),
                    childFragmentManager,
                    it.accounts.indexOf(model.getSelectedAccount())
                )
        }
        observe(this, model.errorAccountsLiveData) { dataBinding.accountsErrorViewState = it }
        observe(this, model.errorDiscountLiveData) { information(R.string.cannot_activate_offer) }
        observe(this, model.offersLiveData) { offerAdapter.setItems(it, model.stringProvider.activate) }
        observe(this, model.checkBalanceSuccessForActivatingAnOffer) { navigateToConfirmation(it) }
        // With a discount, the balance check waits until the user presses activate in the discount
        // sheet; without one it starts at once, so both paths end in
        // checkBalanceForActivatingAnOffer.
        observe(this, model.offerDiscountResponseLiveData) {
            if (it.hasDiscount) {
                // The money format needs a currency; with no selected offer an empty currency is
                // passed, and with no amount the price shown is an empty string.
                val formattedPrice = it.amount?.toMoneyFormat(requireContext(), model.getSelectedOffer()?.packageCurrency ?: "") ?: ""
                val message = localizedText(R.string.offer_amount_decrease, replacementList = listOf("price" to formattedPrice))
                showDiscountSheet(message)
            } else {
                model.checkBalanceForActivatingAnOffer()
            }
        }
        observe(this, model.offerDiscountErrorLiveData) { information(R.string.cannot_activate_offer) }
    }

    /**
     * Builds the confirmation from the view model's current institution, numbers and account plus
     * the offer that passed the balance check; hasOffer is always true on this path.
     */
    private fun navigateToConfirmation(offer: Offer) {
        val viewModel = vModel()

        val confirmationItem = TvConfirmationItem(
            selectedInstitution = viewModel.getSelectedInstitution(),
            mobileNumber = viewModel.getMobileNumber(),
            contractNumber = viewModel.getContractNumber(),
            selectedAccount = viewModel.getSelectedAccount(),
            productInformation = ProductInformation(
                code = offer.packageCode,
                isOffer = true,
                offerName = offer.packageName,
                amount = offer.packagePrice,
                currency = offer.packageCurrency
            ),
            hasDiscount = offer.hasDiscount,
            priceWithDiscount = offer.packagePriceWithDiscount
        )
        val action = TvRechargeDetailsFragmentDirections.actionTcRechargeDetailsFragmentToTvRechargeConfirmationFragment(confirmationItem)
        findNavController().navigate(action)
    }

    private fun showDiscountSheet(discountMessage: String) {
        // The sheet is shown on the parent manager under a fixed tag, and its activate button
        // reads the view model at click time.
        DiscountBottomSheet.newInstance(discountMessage).apply {
            setActivateClickButtonListener { vModel().checkBalanceForActivatingAnOffer() }
        }.show(parentFragmentManager, "DISCOUNT_BOTTOM_SHEET")
    }
}
