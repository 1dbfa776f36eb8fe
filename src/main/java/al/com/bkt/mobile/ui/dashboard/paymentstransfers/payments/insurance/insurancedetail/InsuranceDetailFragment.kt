/*
 * Shows an insurance policy passed in the navigation arguments, lets the user download its
 * document once write-storage permission is held, and opens the offer detail screen. bindViewModel
 * fills the binding, sends an event, attaches both button handlers and observes policyLiveData. A
 * download goes from onDownloadClicked, or the permission launcher once access is granted, to
 * downloadPolicy on the view model. When policyLiveData emits, onPolicyLoaded writes the base64
 * content to a file through IOUtility and reports the result to the user and the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancedetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.data.model.insurance.InsurancePolicyResponse
import al.com.bkt.mobile.data.model.insurance.Quote
import al.com.bkt.mobile.databinding.FragmentInsuranceDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.Manifest

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceDetailFragment : NavigationFragment<InsuranceDetailViewModel, FragmentInsuranceDetailBinding>() {

    private val utility: IOUtility by inject()

    private val navArgs: InsuranceDetailFragmentArgs by navArgs()

    /**
     * Registered during construction because registerForActivityResult must run before the
     * fragment is created; calling it later from a click handler would throw. On grant the
     * download starts only if the insurance has an id, so a null id silently does nothing; on
     * denial a message explains the permission is needed.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) navArgs.insurance.id?.let { vModel().downloadPolicy(it) }
            else information(R.string.permission_needed_to_save)
        }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_insurance_detail

    override val viewModel: Lazy<InsuranceDetailViewModel> get() = viewModel()

    override fun bindViewModel(
        model: InsuranceDetailViewModel,
        dataBinding: FragmentInsuranceDetailBinding
    ) {
        dataBinding.vm = model
        dataBinding.insurance = navArgs.insurance
        // Runs on every bind, so the event is sent again each time the view is rebuilt.
        model.sendExistingInsuranceDetailsEvent(navArgs.insurance)
        dataBinding.btnReadMore.click { navigateToOfferDetail(model, it) }
        dataBinding.btnDownload.click { onDownloadClicked(model, it) }

        // Every emission starts a new file save, so one policy response produces one saved file
        // and one success or failure message.
        observe(model.policyLiveData) { onPolicyLoaded(model, it) }
    }

    private fun onDownloadClicked(viewModel: InsuranceDetailViewModel, btnDownload: AppButton) {
        // There are three paths. If the permission is already held, the download starts at once.
        // If the user denied it before and a rationale is due, a sheet explains why and its
        // confirm button asks again. Otherwise the system prompt is shown directly.
        if (requireContext().hasWriteStoragePermission()) {
            navArgs.insurance.id?.let { viewModel.downloadPolicy(it) }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val policyDownloadPermissionGuideDialog = BottomSheetConfirmDialog.newInstance(
                title = localizedText(R.string.insurance_permission_needed_to_continue_title),
                message = localizedText(R.string.insurance_permission_needed_to_continue_description),
                buttonText = localizedText(R.string.confirm),
                buttonClickListener = { requestStoragePermission() },
                closeClickListener = {},
                animationAsset = Animation.MAINTENANCE.asset
            )
            policyDownloadPermissionGuideDialog.show(
                childFragmentManager,
                null
            )
        } else {
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Used by the rationale sheet's confirm button and shares the launcher's grant and denial
     * handling.
     */
    private fun requestStoragePermission() {
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun onPolicyLoaded(
        viewModel: InsuranceDetailViewModel,
        response: InsurancePolicyResponse
    ) {
        // The save runs in the fragment's lifecycle coroutine scope, so it is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            utility.saveFile(
                context = requireContext(),
                fileInformation = createFileInformation(response),
                successListener = {
                    viewModel.sendDownloadContentEvent(true)
                    information(R.string.file_save_success)
                },
                failListener = {
                    viewModel.sendDownloadContentEvent(false)
                    information(R.string.file_save_fail)
                }
            )
        }
    }

    /**
     * The name joins three fields with underscores and adds no extension; the content type travels
     * separately. For example, company "A", product "Car" and serial "77" give "A_Car_77", while a
     * null field appears as "null".
     */
    private fun createFileInformation(response: InsurancePolicyResponse) = FileInformation(
        fileName = "${navArgs.insurance.company}_${navArgs.insurance.productName}_${navArgs.insurance.serialNumber}",
        contentType = response.contentType,
        base64Data = response.content
    )

    private fun navigateToOfferDetail(
        viewModel: InsuranceDetailViewModel,
        btn: MaterialButton
    ) {
        viewModel.sendReadMoreEvent()
        // Missing fields become empty strings so Quote always gets non-null text. The name,
        // however, is concatenated directly, so a null company or name gives "null". The long
        // description is filled from shortDescription, and the four icon paths are null.
        val quote = Quote(
            code = navArgs.insurance.code.orEmpty(),
            company = navArgs.insurance.company.orEmpty(),
            companyId = navArgs.insurance.companyId.orEmpty(),
            coverage = navArgs.insurance.coverage.orEmpty(),
            currency = navArgs.insurance.currency.orEmpty(),
            shortDescription = navArgs.insurance.shortDescription.orEmpty(),
            name = navArgs.insurance.company + "-" + navArgs.insurance.name,
            offerId = navArgs.insurance.offerId.orEmpty(),
            price = navArgs.insurance.amount,
            longDescription = navArgs.insurance.shortDescription.orEmpty(),
            subCategoryId = "",
            companyIconPath = null,
            smallCompanyIconPath = null,
            mediumCompanyIconPath = null,
            bigCompanyIconPath = null
        )
        // The quote is wrapped in a payment domain model and sent to the offer detail screen
        // together with a fixed false argument.
        val paymentDomainModel = InsurancePaymentDomain(
            quote = quote
        )
        findNavController().navigate(
            InsuranceDetailFragmentDirections.actionInsuranceDetailFragmentToInsuranceOfferDetailFragment2(
                paymentDomainModel,
                false
            )
        )
    }
}
