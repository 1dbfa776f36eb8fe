/*
 * Drives the add-funds screen for a pension. It passes the navigation argument to its own view
 * model, binds the layout, and wires the account picker, description field, balance input and Next
 * button so that each user change is sent back to that view model. LiveData observers bring
 * results back: they fill the picker, show account errors, set the minimum amount and give
 * balance-check data to the input component. The profile image comes from an activity-scoped
 * pension details view model, so an image that is already loaded is reused instead of being
 * fetched again.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentAddFundsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.MyPensionDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundsFragment : BaseFragment<AddFundsViewModel, FragmentAddFundsBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_funds

    override val viewModel: Lazy<AddFundsViewModel>
        get() = viewModel()

    private val args: AddFundsFragmentArgs by navArgs()

    private val accountMapper: AccountMapper by inject()

    private val tokenProvider: TokenProvider by inject()

    //scope is activity
    private val pensionDetailsViewModel: MyPensionDetailsViewModel by activityViewModel()

    /**
     * The fund item is set before binding because applyProfileImage below reads model.addFundItem
     * straight away.
     */
    override fun bindViewModel(model: AddFundsViewModel, dataBinding: FragmentAddFundsBinding) {
        model.sendAddFundsEvent()
        model.setFundItem(args.addFundItem)

        dataBinding.vm = model
        dataBinding.loadingState = model.accountsLoadingState
        // The balance input is given the view model's coroutine scope, so any work it launches
        // there is cancelled when the view model is cleared.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        //load profile image if not present. Else get from existing
        pensionDetailsViewModel.profileImageLiveData.value
            ?.let {
                applyProfileImage(it, model.addFundItem)
            }
            ?: run {
                pensionDetailsViewModel.getProfileImageOfUser()
            }

        // A missing fund item gives an empty owner-detail list instead of null.
        dataBinding.kvOwnerDetailList.values = args.addFundItem?.fundOwnerDetails.orEmpty()

        //retry account loading
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getAccounts()
        }

        dataBinding.edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })

        // The review item is read when Next is clicked, so it reflects the account, amount and
        // description as they are at that moment.
        dataBinding.btnNext.click {
            findNavController().navigate(
                AddFundsFragmentDirections.actionAddFundsFragmentToAddFundsReviewFragment(model.reviewItem)
            )
        }

        initObserver(model, dataBinding)
    }

    /**
     * Every observer is registered inside the view model's scope through with(model), so
     * unqualified names such as onAccountSelected and selectedAccountIndex refer to the view
     * model.
     */
    fun initObserver(model: AddFundsViewModel, dataBinding: FragmentAddFundsBinding) = with(model) {
        // The picker's starting selection is taken from the view model, so a reloaded list keeps
        // the same chosen position.
        observe(accountsLiveData) { accounts ->
            dataBinding.accountPicker.setAccounts(
                accountMapper.listMap(accounts).toMutableList(),
                localizedText(R.string.account_selection),
                childFragmentManager,
                selectedAccountIndex
            )
        }

        // Only the account id is passed back, and the view model resolves the rest.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            onAccountSelected(it.account.accountId)
        }

        observe(accountsErrorLiveData) {
            dataBinding.errorViewState = it
        }

        observe(pensionDetailsViewModel.profileImageLiveData) {
            applyProfileImage(it, addFundItem)
        }

        observe(minimumAmountLiveData) {
            showMinimumAmount(dataBinding, it!!)
        }

        observe(dataForAutoCheckBalance) {
            applyCheckBalanceData(dataBinding, it)
        }

        // The input component reports the amount, which is converted to Double before the view
        // model receives it.
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            onAmountChanged(it.toDouble())
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            onCheckBalanceStatusChanged(it)
        }
    }

    private fun applyCheckBalanceData(dataBinding: FragmentAddFundsBinding, data: CheckBalanceData) {
        dataBinding.balanceInputComponent.setCheckBalanceData(data)
    }

    /**
     * The minimum is shown as formatted text and is also passed to the input component, with a
     * null value becoming zero, so both use the same limit.
     */
    private fun showMinimumAmount(
        dataBinding: FragmentAddFundsBinding,
        amount: Amount
    ) = with(dataBinding) {
        tvMinAmountInfo.text = localizedText(
            R.string.add_fund_minimum_amount,
            replacementList = listOf("amount" to amount.value.toMoneyFormat(requireContext(), amount.currency))
        )
        tvMinAmountInfo.visible()
        balanceInputComponent.setMinimumAmount(amount.value.orZero())
    }

    /**
     * The access token is passed along with the URL so the image can be loaded. The fallback
     * avatar uses the fund's full name, or an empty string when there is no item, with undefined
     * gender.
     */
    private fun applyProfileImage(imagePath: BeneficiaryImagePath, addFundItem: AddFundItem?) {
        binding.imgProfile.setAccountImage(
            imagePath.url,
            null,
            tokenProvider.accessToken,
            ProfileImageView.User(
                addFundItem?.fundFullName ?: "",
                "",
                ProfileImageView.Gender.UNDEFINED
            )
        )
    }
}
