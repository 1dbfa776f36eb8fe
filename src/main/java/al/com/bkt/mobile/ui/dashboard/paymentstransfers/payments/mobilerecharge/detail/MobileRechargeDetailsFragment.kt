/*
 * Collects the details of a mobile recharge and sends the user on to the review screen. The bind
 * step copies the chosen institution and recharge from the navigation arguments into the view
 * model, starts the offer, product and amount loads, wires each control to a view model call, and
 * then observes the view model's LiveData to refresh the views. There are two routes to review.
 * The Next button sends the selected product and amount. Tapping an offer first asks the view
 * model to check the balance, and the navigation happens only when the success LiveData emits.
 * Both routes read selectedInstitution, selectedRecharge and selectedAccount from the view model
 * with !!, so each must be non-null by then.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.FragmentMobileRechargeDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter.MobileRechargeFilterBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.SearchBarAction
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeDetailsFragment :
    BaseFragment<MobileRechargeDetailsViewModel, FragmentMobileRechargeDetailsBinding>() {
    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_mobile_recharge_details
    }
    /**
     * Each read of this getter builds a new Koin viewModel delegate, but Koin scopes the instance
     * to this fragment, so every read yields the same view model.
     */
    override val viewModel: Lazy<MobileRechargeDetailsViewModel>
        get() = viewModel<MobileRechargeDetailsViewModel>()

    private val accountMapper by inject<AccountMapper>()

    private val navArgs by navArgs<MobileRechargeDetailsFragmentArgs>()

    /**
     * The one adapter instance gets its click listener and its RecyclerView binding during
     * bindViewModel.
     */
    private val rechargeOfferAdapter by inject<RechargeOfferAdapter>()

    private val stringProvider by inject<StringProvider>()

    override fun bindViewModel(
        model: MobileRechargeDetailsViewModel,
        dataBinding: FragmentMobileRechargeDetailsBinding
    ) {
        dataBinding.vm = model

        // These selections are assigned before the calls below, so those calls run with them
        // already in place. They are also the values passed on to review.
        model.selectedInstitution = navArgs.instutiton
        model.selectedRecharge = navArgs.recharge
        model.checkNextButtonEnabling()
        model.getOffers()
        model.getProducts()
        model.setHorizontalViewWidth(resources)
        model.sendDetailsEvent()

        // Tapping an offer does not navigate here. It starts a balance check, and the
        // checkBalanceSuccessForActivatingAnOffer observer does the navigation.
        rechargeOfferAdapter.listener = { offer ->
            checkBalanceForOffer(model, offer)
        }

        dataBinding.rbgRechargeBy.run {
            // The click listener receives the item's position, and onRechargeTypeSelected stores
            // it in selectedRechargePosition.
            setItems(model.getRechargeTypes())
            setOnItemClickListener {
                onRechargeTypeSelected(model, dataBinding, it)
            }
        }

        dataBinding.offersSearchBar.run {
            // The filter icon in the search bar opens the filter bottom sheet, which starts from
            // the view model's current filter.
            addActions(
                SearchBarAction(
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp
                ) {
                    showFilterSheet(model, it)
                }
            )
            setSearchListener {
                onOffersSearched(model, it)
            }
        }

        // The carousel reports an index, not an amount, and the view model maps it through
        // selectSpecificAmount.
        dataBinding.hcvAmount.setSelectionListener(object : HorizontalCollectionView.SelectionListener {
            override fun onSelected(position: Int) {
                model.selectSpecificAmount(position)
            }
        })

        dataBinding.rvOffers.run {
            adapter = rechargeOfferAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        dataBinding.btnNext.click {
            submitRecharge(model, it)
        }

        dataBinding.layoutErrorAccount.ivTryAgain.click {
            retryAccountLoading(dataBinding, model, it)
        }
        dataBinding.layoutErrorOffers.tvTryAgain.click {
            retryOffersLoading(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun checkBalanceForOffer(viewModel: MobileRechargeDetailsViewModel, offer: Offer) {
        viewModel.checkBalanceForActivatingAnOffer(offer)
    }

    private fun retryAccountLoading(
        binding: FragmentMobileRechargeDetailsBinding,
        viewModel: MobileRechargeDetailsViewModel,
        view: ImageView
    ) {
        // Clearing the error state and showing the picker again happens before the reload. If the
        // reload fails, the errorAccountsLiveData observer puts the error view back.
        binding.layoutErrorAccount.errorViewState = null
        binding.accountPicker.visible()
        viewModel.getAccounts()
    }

    private fun retryOffersLoading(
        viewModel: MobileRechargeDetailsViewModel,
        view: MaterialTextView
    ) {
        viewModel.getOffers()
    }

    private fun onRechargeTypeSelected(
        viewModel: MobileRechargeDetailsViewModel,
        binding: FragmentMobileRechargeDetailsBinding,
        position: Int
    ) {
        viewModel.selectedRechargePosition.set(position)
        // Only position 1 restores the last offers error, and any other position hides it. For
        // example, if the offers load failed and the user switches to position 1, the error view
        // reappears without a new request.
        binding.offersErrorViewState = if (position == 1) viewModel.errorOffersLiveData.value else null
    }

    private fun showFilterSheet(viewModel: MobileRechargeDetailsViewModel, view: View) {
        val bottomSheet =
            MobileRechargeFilterBottomSheet.newInstance(viewModel.getMobileRechargeFilter()) {
                onFilterChanged(viewModel, it)
            }.apply {
                sortListener = {
                    onSortSelected(viewModel, it)
                }
            }
        // The sheet is attached to the child fragment manager without a tag.
        bottomSheet.show(childFragmentManager, null)
    }

    private fun onFilterChanged(
        viewModel: MobileRechargeDetailsViewModel,
        filter: MobileRechargeFilter
    ) {
        viewModel.mobileRechargeFilterChanged(filter)
    }

    private fun onSortSelected(viewModel: MobileRechargeDetailsViewModel, sort: String) {
        viewModel.sortOffers(sort)
    }

    private fun onOffersSearched(viewModel: MobileRechargeDetailsViewModel, query: String) {
        viewModel.searchOffers(query)
    }

    private fun submitRecharge(
        viewModel: MobileRechargeDetailsViewModel,
        view: AppButton
    ) {
        // This is the plain-amount route, so the offer flag is false and the name is empty. A null
        // selectedAmount becomes 0 through orZero. Any null selection throws a
        // NullPointerException here.
        navigateToReview(
            viewModel.selectedInstitution!!,
            viewModel.selectedRecharge!!,
            viewModel.selectedAccount!!,
            ProductInformation(
                viewModel.selectedProduct.productCode,
                false,
                "",
                viewModel.selectedAmount.orZero(),
                viewModel.selectedProduct.productCurrency
            )
        )
    }

    private fun observeViewModel(
        viewModel: MobileRechargeDetailsViewModel,
        binding: FragmentMobileRechargeDetailsBinding
    ) {
        viewModel.run {
            observe(rechargeOffersLiveData) {
                // Each emission replaces the adapter's list and passes the localized "activate"
                // label for the item buttons.
                rechargeOfferAdapter.setItems(it, stringProvider.activate)
            }
            observe(errorOffersLiveData) {
                // Here the error shows for any position other than 0. onRechargeTypeSelected
                // checks for exactly 1 instead.
                if (selectedRechargePosition.get() != 0) {
                    binding.offersErrorViewState = it
                } else {
                    binding.offersErrorViewState = null
                }
            }
            observe(filterLiveData) { buildFilterSummary(it) }
            observe(accountsLiveData) { accountResponse ->
                accountResponse.accounts?.let { accounts ->
                    if (accounts.isNullOrEmpty().not()) {
                        // This runs only for a non-null, non-empty list. indexOf returns -1 when
                        // selectedAccount is null or not in the list, and the picker receives -1
                        // as is.
                        binding.accountPicker.setAccounts(
                            accountMapper.listMap(accounts).toMutableList(),
                            localizedText(R.string.account_selection),
                            childFragmentManager,
                            accounts.indexOf(selectedAccount)
                        )
                    }
                }
            }
            observe(errorAccountsLiveData) { binding.layoutErrorAccount.errorViewState = it }
            // This LiveData belongs to the picker view, not the view model. Each pick is forwarded
            // with its wrapped Account.
            observe(binding.accountPicker.selectedAccountLiveData) {
                viewModel.selectedAccountChanged(it.account)
            }
            observe(specificAmountLiveData) { list ->
                binding.hcvAmount.run {
                    setData(list)
                    // Each new list is followed by reselecting the current amount's index, so the
                    // carousel keeps the user's choice after a refresh.
                    select(viewModel.getIndexOfSelectedAmount())
                }
            }
            observe(checkBalanceSuccessForActivatingAnOffer) {
                // This is the offer route. The package code, name, price and currency come from
                // the balance-check result, and the offer flag is true.
                navigateToReview(
                    viewModel.selectedInstitution!!,
                    viewModel.selectedRecharge!!,
                    viewModel.selectedAccount!!,
                    ProductInformation(
                        it.packageCode,
                        true,
                        it.packageName,
                        it.packagePrice,
                        it.packageCurrency
                    )
                )
                // Setting the recharge type back to 0 after navigating also makes the offers error
                // observer hide its view on the next emission.
                viewModel.selectedRechargePosition.set(0)
            }
            // The Next button's enabled state is driven entirely by the view model;
            // checkNextButtonEnabling is first called during bind.
            observe(nextButtonEnabling) { setNextButtonEnabled(binding, it) }

            observe(checkBalanceMessageForSpecificAmount) {
                onBalanceMessageChanged(binding, it)
            }
        }
    }

    private fun onBalanceMessageChanged(
        binding: FragmentMobileRechargeDetailsBinding,
        message: String?
    ) {
        // A null message hides the text view (gone, not just emptied), so it takes no layout
        // space.
        if (message != null) {
            binding.tvBalanceMessage.visible()
            binding.tvBalanceMessage.text = message
        } else {
            binding.tvBalanceMessage.gone()
        }
    }

    private fun setNextButtonEnabled(
        binding: FragmentMobileRechargeDetailsBinding,
        enabling: Boolean
    ) {
        binding.btnNext.isEnabled = enabling
    }

    private fun navigateToReview(
        intitutiton: MobileRechargeInstitution,
        recharge: PreviouslyUsedRecharge,
        account: Account,
        productInformation: ProductInformation
    ) {
        // The four values go through the generated Safe Args direction to the review destination.
        findNavController().navigate(
            MobileRechargeDetailsFragmentDirections.actionMobileRechargeDetailsFragmentToMobileRechargeReviewFragment(
                intitutiton, recharge, account, productInformation
            )
        )
    }

    // Comma separated summary of the selected categories and sort types
    private fun buildFilterSummary(filters: MobileRechargeFilter): String {
        val categoriesSelected = filters.categories.filter { it.isSelected }
        val sortTypesSelected = filters.sortTypes.filter { it.isSelected }
        var categorySummary = ""
        var sortTypesSummary = ""
        // When every category is selected, the summary shows the localized "all categories" text
        // instead of names. An empty category list also counts as all selected, because 0 equals
        // 0.
        if (categoriesSelected.size == filters.categories.size) {
            categorySummary = localizedText(R.string.title_transaction_all_categories)
        } else {
            // joinToString defaults to ", ". For example, with categories A, B and C where only A
            // and C are selected, this gives "A, C".
            categorySummary = categoriesSelected.joinToString {
                it.name
            }
        }
        sortTypesSummary = sortTypesSelected.joinToString {
            it.name
        }

        // The localized "select" text appears only when no category and no sort type is selected.
        // Otherwise both parts are joined, so A and C with sort type Price gives "A, C, Price".
        // With no sort type selected, the result ends in ", ".
        return if (categoriesSelected.isEmpty() && sortTypesSelected.isEmpty()) {
            localizedText(R.string.select)
        } else {
            "$categorySummary, $sortTypesSummary"
        }
    }
}
