package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.maskName
import al.com.bkt.mobile.databinding.FragmentFineDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.TaxAccountMapper

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FineDetailsFragment : BaseFragment<FineDetailsViewModel, FragmentFineDetailsBinding>() {

    private val taxAccountMapper by inject<TaxAccountMapper>()
    private val args by navArgs<FineDetailsFragmentArgs>()
    private val stringProvider by inject<StringProvider>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_fine_details

    override val viewModel get() = viewModel<FineDetailsViewModel>()

    override fun bindViewModel(model: FineDetailsViewModel, dataBinding: FragmentFineDetailsBinding) {
        dataBinding.vm = model

        // The fine must be set on the view model before the event is sent and before model.fine is
        // read for the owner name below.
        model.setTrafficFine(args.fine)
        model.sendFineDetailsEvent()

        // Balance checks run in the view model's scope, so they are cancelled when the view model
        // is cleared rather than when this view is destroyed.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        model.fine?.carOwner?.let {
            dataBinding.ownerName = it.maskName()
        }

        dataBinding.tvPaymentDateTxt.text = stringProvider.todayWithDate

        dataBinding.btnNext.click {
            // Without a chosen account the user gets a prompt and navigation to review is skipped.
            if (model.selectedAccount == null) {
                information(R.string.choose_account_for_payment)
                return@click
            }

            findNavController().navigate(
                FineDetailsFragmentDirections.actionFineDetailsToPaymentReview(
                    args.fine,
                    model.selectedAccount,
                    dataBinding.edtDetails.getCurrentInput(),
                    model.getCreditAmount()
                )
            )
        }

        dataBinding.layoutErrorAccount.ivTryAgain.click {
            // Clearing the error state and showing the picker's loader before refetching avoids a
            // stale error showing during the retry.
            dataBinding.layoutErrorAccount.errorViewState = null
            dataBinding.accountPicker.startLoading()
            model.getAccounts()
        }

        observeLiveData(model, dataBinding)
    }

    private fun observeLiveData(viewModel: FineDetailsViewModel, dataBinding: FragmentFineDetailsBinding) {
        observe(viewModel.accountsLiveData) {
            if (it.isNotEmpty()) {
                // The first account is picked only when none is selected yet, so a selection
                // survives a later accounts update.
                if (viewModel.selectedAccount == null) {
                    viewModel.selectedAccount = viewModel.accounts[0]
                }
                dataBinding.accountPicker.setAccounts(
                    taxAccountMapper.listMap(it),
                    localizedText(R.string.account_selection),
                    childFragmentManager,
                    it.indexOf(viewModel.selectedAccount),
                )
            }
        }

        observe(viewModel.errorAccountsLiveData) {
            dataBinding.layoutErrorAccount.errorViewState = it
            // The picker's progress is stopped here because no accounts will arrive to end it.
            dataBinding.accountPicker.hideProgress()
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            // Selection flows from the picker back into the view model, which is what btnNext
            // reads.
            viewModel.selectedAccountChanged(it.account)
        }

        observe(viewModel.dataForAutoCheckBalance) {
            dataBinding.balanceLabelComponent.setCheckBalanceData(it)
        }

        observe(dataBinding.balanceLabelComponent.checkBalanceStatusLiveData) {
            viewModel.onCheckBalanceStatusChanged(it)
        }
    }
}
