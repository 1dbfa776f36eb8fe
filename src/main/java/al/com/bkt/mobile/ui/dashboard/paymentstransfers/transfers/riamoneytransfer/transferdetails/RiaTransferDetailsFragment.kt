package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.databinding.FragmentRiaTransferDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen to select an account for the Ria transfer.
 */
class RiaTransferDetailsFragment :
    NavigationFragment<RiaTransferDetailsViewModel, FragmentRiaTransferDetailsBinding>() {

    private val args: RiaTransferDetailsFragmentArgs by navArgs()
    /**
     * This is read lazily because navigation arguments are only available once the fragment is
     * attached.
     */
    private val transferDetailDomain: RiaTransferDetailDomain by lazy {
        args.transferDetailDomain
    }

    private val accountMapper: AccountMapper by inject()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_ria_transfer_details
    }

    override val viewModel: Lazy<RiaTransferDetailsViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: RiaTransferDetailsViewModel,
        dataBinding: FragmentRiaTransferDetailsBinding,
    ) {
        // The domain is assigned before accounts are requested, so the view model already has the
        // transfer data when the request runs.
        model.riaTransferDetailDomain = transferDetailDomain
        model.getAccounts()

        dataBinding.vm = model

        // This screen is step 1 of a 4-step flow, shown as "1" and "4" in bold in the progress
        // text.
        val currentStep = 1
        val totalSteps = 4
        dataBinding.stateProgressBar.setStepData(
            currentStep = currentStep,
            maxStep = totalSteps,
            description = localizedText(
                R.string.ria_money_steps_title,
                replacementList = listOf(
                    Pair("current", "<b>$currentStep</b>"),
                    Pair("total", "<b>$totalSteps</b>")
                )),
        )

        dataBinding.btnNext.click {
            // With no account selected, the tap does nothing.
            vModel().selectedAccount?.let { selectedAccount ->
                if (selectedAccount.currency == transferDetailDomain.currency) {
                    navigateToSummary(selectedAccount)
                } else {
                    // When the account currency differs from the offer currency, the user is asked
                    // to confirm the exchange before going on. For example, a EUR offer paid from
                    // an ALL account shows both currencies and the amount.
                    RiaCurrencyExchangeBottomSheet.newInstance(
                        description = localizedText(
                            R.string.ria_money_payment_different_currency_description,
                            replacementList = listOf(
                                Pair("offerCurrency", transferDetailDomain.currency),
                                Pair("accountCurrency",selectedAccount.currency!!),
                                Pair("localAmount", transferDetailDomain.amount.toString())
                            )
                        )
                    ).apply {
                        // The listener captures the account chosen at tap time, so a later change
                        // of selection does not affect this confirmation.
                        setConfirmClickListener {
                            navigateToSummary(selectedAccount)
                        }
                    }.show(
                        childFragmentManager,
                        RiaCurrencyExchangeBottomSheet::class.java.name,
                    )
                }
            }
        }

        dataBinding.ivProfile.setAccountImage(
            null,
            null,
            null,
            user = ProfileImageView.User(
                name = transferDetailDomain.senderFullName,
                imageUrl = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
        )

        // Retry runs the same request as the first load and reports through the same LiveData.
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }

        observeData(dataBinding, model)
    }

    private fun observeData(
        binding: FragmentRiaTransferDetailsBinding,
        model: RiaTransferDetailsViewModel,
    ) {
        observe(model.accountsLiveData) {
            // An empty account list leaves the picker as it was.
            if (it.accounts.isNotEmpty()) {
                binding.accountPicker.setAccounts(
                    accounts = accountMapper.listMap(it.accounts),
                    title = localizedText(R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = it.accounts.indexOf(model.selectedAccount)
                )
            }
        }

        // The picker's choice is pushed into the view model, because the Next button reads the
        // selection from there.
        observe(binding.accountPicker.selectedAccountLiveData) {
            model.setSelectedAccount(it)
        }

        observe(model.errorAccountsLiveData) {
            binding.accountsErrorViewState = it
        }
    }

    private fun navigateToSummary(account: Account) {
        findNavController().navigate(
            RiaTransferDetailsFragmentDirections.actionToRiaSummaryFragment(
                transferDetailDomain = transferDetailDomain,
                accountModel = account,
            )
        )
    }

}
