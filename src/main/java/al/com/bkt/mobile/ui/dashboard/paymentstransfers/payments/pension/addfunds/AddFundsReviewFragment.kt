package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentAddFundsReviewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.MyPensionDetailsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFundsReviewFragment : BaseFragment<AddFundsReviewViewModel, FragmentAddFundsReviewBinding>() {

    private val tokenProvider: TokenProvider by inject()
    private val stringProvider by inject<StringProvider>()

    private val navArgs: AddFundsReviewFragmentArgs by navArgs()

    private val pensionDetailsViewModel by activityViewModel<MyPensionDetailsViewModel>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_add_funds_review
    override val viewModel get() = viewModel<AddFundsReviewViewModel>()

    override fun bindViewModel(model: AddFundsReviewViewModel, dataBinding: FragmentAddFundsReviewBinding) {
        dataBinding.vm = model
        // Must run before reading addFundItem and selectedAccount below, which are filled from the
        // navigation argument.
        model.setReviewItemData(navArgs.addFundReviewItem)
        // The profile image comes from the activity-scoped pension details view model, so a value
        // already loaded on an earlier screen is reused instead of fetched again.
        val profileImage = pensionDetailsViewModel.profileImageLiveData.value
        if (profileImage != null) {
            bindProfileImage(profileImage, model.addFundItem.get())
        } else {
            // No image yet: request it; the observer registered in initObserver binds it when the
            // live data emits.
            pensionDetailsViewModel.getProfileImageOfUser()
        }
        dataBinding.kvOwnerDetailList.setValues(model.addFundItem.get()?.fundOwnerDetails.orEmpty())
        dataBinding.selectedAccountView.setAccountData(
            SelectedAccountModel(
                title = model.selectedAccount?.description ?: model.selectedAccount?.number.orEmpty(),
                amount = stringProvider.getAvailableAmount(
                    model.selectedAccount?.availableBalance.orZero(),
                    model.selectedAccount?.currency.orEmpty()
                ),
                appendText = null,
                accountIconModel = IconPath(
                    smallIconUrl = model.selectedAccount?.smallIconUrl,
                    mediumIconUrl = model.selectedAccount?.mediumIconUrl,
                    bigIconUrl = model.selectedAccount?.bigIconUrl
                ).toAccountIcon()
            )
        )
        // Confirming only triggers the request; navigation waits for referenceNumberLiveData.
        dataBinding.btnConfirm.click { model.addPensionFund() }
        initObserver(model)
    }

    fun initObserver(model: AddFundsReviewViewModel) {
        // Each emitted reference number opens the success screen, which shows it as the
        // reference number.
        observe(model.referenceNumberLiveData) {
            findNavController().navigate(
                AddFundsReviewFragmentDirections.actionAddFundsReviewFragmentToAddFundSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.funds_added_success),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_pension_detail),
                        txtTertiaryBtn = localizedText(R.string.go_to_payments_transfers),
                        referenceNumber = it
                    )
                )
            )
        }
        // Also fires with the cached value after the direct bind above, so the image may be set
        // twice; bindProfileImage overwrites, so this is harmless.
        observe(pensionDetailsViewModel.profileImageLiveData) {
            bindProfileImage(it, model.addFundItem.get())
        }
    }

    private fun bindProfileImage(imagePath: BeneficiaryImagePath, addFundItem: AddFundItem?) {
        // The access token goes along with the image URL; the full fund name fills firstname, with
        // an empty lastname and undefined gender.
        binding.imgProfile.setAccountImage(
            imagePath.url,
            null,
            tokenProvider.accessToken,
            ProfileImageView.User(
                firstname = addFundItem?.fundFullName.orEmpty(),
                lastname = "",
                gender = ProfileImageView.Gender.UNDEFINED
            )
        )
    }

}
