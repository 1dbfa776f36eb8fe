/*
 * Runs the confirmation step of an overdraft application. It hands the navigation data to the view
 * model, fills the salary account and personal information views, and shows the interest rates
 * when they arrive. Each of the two terms documents (general and CRK) opens in the document
 * viewer. The viewer's result ticks or unticks the matching checkbox and updates the view model. A
 * document not yet loaded is fetched on the first tap, and a request flag lets its observer open
 * the viewer once. Confirming submits the application, and the success event navigates to the
 * success screen with the returned case id.
 */
package al.com.bkt.mobile.ui.overdraft.application.orderconfirmation

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationOrderConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.toBeneficiaryImage
import al.com.bkt.mobile.uicomponents.R as UiR
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.extensions.imageViewErrorAction

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.util.setValueText

class OverdraftApplicationOrderConfirmationFragment :
    BaseFragment<OverdraftApplicationOrderConfirmationViewModel, FragmentOverdraftApplicationOrderConfirmationBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_order_confirmation
    override val viewModel: Lazy<OverdraftApplicationOrderConfirmationViewModel>
        get() = viewModel()

    private val tokenProvider by inject<TokenProvider>()
    private val stringProvider by inject<StringProvider>()

    private val args by navArgs<OverdraftApplicationOrderConfirmationFragmentArgs>()

    /**
     * Set only when a tap finds no loaded general terms document; the observer clears it when the
     * fetched document arrives, so that emission opens the viewer exactly once.
     */
    private var termsRequested = false
    /**
     * Same role as termsRequested, but for the CRK history document and its launcher.
     */
    private var crkTermsRequested = false
    /**
     * A missing result intent or a missing extra reads as false, so closing the viewer without
     * approving unticks the box and clears the view model's flag.
     */
    private val termsConditionsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val isApproved = it.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.tvTermsConditions.updateCheck(isApproved)
        vModel().updateTermsAndConditions(isApproved)

    }

    /**
     * Mirrors the general terms callback, but drives the CRK history checkbox and the view model's
     * CRK flag.
     */
    private val crkTermsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val isApproved = it.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        binding.cbCrkHistory.updateCheck(isApproved)
        vModel().updateCrkTerms(isApproved)

    }


    override fun bindViewModel(model: OverdraftApplicationOrderConfirmationViewModel, dataBinding: FragmentOverdraftApplicationOrderConfirmationBinding) {

        // Hands the navigation data to the model before the binding and the later calls here read
        // from it.
        model.setDomainData(args.data)

        dataBinding.vm = model
        observeViewModel(model, dataBinding)
        model.getProfileImage()

        // With no salary customer, the row still renders, with an empty account number, a zero
        // balance and an empty currency.
        dataBinding.savCreditAccount.setAccountData(
            SelectedAccountModel(
                args.data.salaryCustomer?.salaryAccountNumber.orEmpty(),
                stringProvider.getAvailableAmount(
                    args.data.salaryCustomer?.salaryAccountBalance.orZero(),
                    args.data.salaryCustomer?.salaryAccountCurrency.orEmpty()
                ),
                UiR.drawable.ic_salary_red_32dp,
                null
            )
        )

        dataBinding.informationViewPersonal.run {
            setTitle(localizedText(LR.string.personal_info))
            setInfoTitle(args.data.customerInformation?.name)
            setInfo(model.getCustomerInformation())
        }
        // A document already held in the LiveData opens straight away. Otherwise the flag is
        // raised and a fetch is started, and the observer opens the viewer when the document
        // arrives.
        dataBinding.tvTermsConditions.click {
            model.termsConditionsLiveData.value?.let {
                navigateToTermsConditions(it, termsConditionsLauncher)
            } ?: run {
                termsRequested = true
                model.getOverdraftTermsAndConditionsForKosovo()
            }
        }
        // Same two-path logic as the general terms, keeping its own flag and launcher so the two
        // results stay separate.
        dataBinding.cbCrkHistory.click {
            model.crkTermsLiveData.value?.let {
                navigateToTermsConditions(it, crkTermsLauncher)
            } ?: run {
                crkTermsRequested = true
                model.getCrkTerms()
            }

        }
        dataBinding.btnConfirm.click {
            model.applyToOverdraft()
        }
        // The retry icon may be absent, hence the safe call. Tapping it asks the model to load the
        // interest again.
        dataBinding.layoutErrorInterest.imageViewErrorAction?.click {
            model.getOverdraftInterest()
        }
    }

    private fun observeViewModel(
        model: OverdraftApplicationOrderConfirmationViewModel,
        dataBinding: FragmentOverdraftApplicationOrderConfirmationBinding
    ) {
        // The viewer opens only for an emission that answers a tap, not on redelivery of the last
        // value when the view is recreated.
        observe(model.termsConditionsLiveData) {
            if (termsRequested) {
                termsRequested = false
                navigateToTermsConditions(it, termsConditionsLauncher)
            }
        }
        observe(model.crkTermsLiveData) {
            if (crkTermsRequested) {
                crkTermsRequested = false
                navigateToTermsConditions(it, crkTermsLauncher)
            }
        }
        observe(model.overdraftApplicationSuccessEvent) {
            navigateToSuccess(it.caseId)
        }
        // A null image is ignored, so the view keeps whatever it showed before. Otherwise the
        // image URL is passed together with the current access token.
        observe(model.profileImageLiveData) {
            it?.let {
                dataBinding.informationViewPersonal.profileIconView.setAccountImage(
                    it.toBeneficiaryImage().url,
                    null,
                    tokenProvider.accessToken,
                    dataBinding.informationViewPersonal.profileIconView.user
                )
            }
        }
        // Both rate rows stay hidden until the first emission; then both become visible and get
        // their values.
        observe(model.interestRateInfoLiveData) {
            dataBinding.kvInterestRate.visible()
            dataBinding.kvInterestRate.setValueText(it.interestRate)
            dataBinding.kvEffectiveInterestRate.visible()
            dataBinding.kvEffectiveInterestRate.setValueText(it.effectiveInterestRate)
        }
    }

    /**
     * Both documents share this viewer. The launcher passed in decides which result callback, and
     * so which checkbox, receives the approval.
     */
    private fun navigateToTermsConditions(data: DocumentViewerData, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(DocumentViewerActivity.callingIntent(requireContext(), data))
    }

    /**
     * The case id replaces the "applicationId" placeholder in the localized reference text. The
     * other texts and the animation are fixed for every successful application.
     */
    fun navigateToSuccess(caseId: String) {
        findNavController().navigate(
            OverdraftApplicationOrderConfirmationFragmentDirections.actionOrderConfirmationToSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(LR.string.success),
                    description = localizedText(LR.string.overdraft_application_success_description),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(LR.string.go_to_my_overdraft_applications),
                    txtTertiaryBtn = localizedText(LR.string.return_to_payments_and_transfers),
                    referenceNumber = localizedText(
                        LR.string.overdraft_application_success_application_id,
                        replacementList = listOf("applicationId" to caseId)
                    ),
                )
            )
        )
    }


}
