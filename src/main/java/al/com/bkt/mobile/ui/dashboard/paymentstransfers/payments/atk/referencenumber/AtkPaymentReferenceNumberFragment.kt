/*
 * Lets the user enter or scan a reference number and then fetch its tax details. Typed text and
 * scanned barcodes both reach the model through onReferenceNumberEntered. The model's state comes
 * back through renderView, which sets whether Next is enabled, whether the info-type selector
 * shows (corporate only) and what text the field holds. Next calls getDetails, and the model
 * replies with a one-shot event. handleEvent turns that event into navigation to either the
 * single-detail screen or the bills list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentAtkPaymentReferenceNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.titleVisibility
import al.com.bkt.threedpay.utils.collectEvent
import al.com.bkt.threedpay.utils.collectState

import android.app.Activity
import android.os.Build
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import java.io.Serializable

import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentReferenceNumberFragment : BaseFragment<AtkPaymentReferenceNumberViewModel, FragmentAtkPaymentReferenceNumberBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_atk_payment_reference_number

    /**
     * Koin resolves this with the fragment as its owner, so each read returns the model tied to
     * this fragment.
     */
    override val viewModel get() = viewModel<AtkPaymentReferenceNumberViewModel>()

    /**
     * The Activity Result API needs this launcher registered before the fragment is created, which
     * is why it is a property initializer. Scanner results arrive in onBarcodeResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBarcodeResult(it)}

    override fun bindViewModel(model: AtkPaymentReferenceNumberViewModel, dataBinding: FragmentAtkPaymentReferenceNumberBinding) {
        with(dataBinding) {
            with(rbAtkInfoType) {
                // List order sets the index given to onInformationTypeSelected: fiscal number is 0
                // and uniref is 1.
                setItems(mutableListOf(
                        localizedText(R.string.fiscal_no),
                        localizedText(R.string.uniref),
                ))
                setOnItemClickListener { onInfoTypeSelected(model, it.toInt()) }
            }
            btnScan.click(block = ::onScanClicked)
            // Every edit sends the whole current text to the model. renderView then writes
            // state.referenceNumber back into the field.
            etFineNumber.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onReferenceNumberEntered(input)
                }
            })
            btnNext.click { onNextClicked(model, it) }
        }

        // Events trigger navigation. State is applied again on each emission, so the view always
        // reflects the model's latest state.
        collectEvent(model.getUiEvent(), ::handleEvent)
        collectState(model.getUiState(), ::renderView)
    }

    /**
     * Each event goes to its own destination. The list becomes an array because the bills
     * direction stores it with putParcelableArray.
     */
    private fun handleEvent(uiEvent: AtkPaymentReferenceNumberUiEvent) {
        when (uiEvent) {
            is AtkPaymentReferenceNumberUiEvent.TaxDetailRetrieved -> {
                findNavController().navigate(
                        AtkPaymentReferenceNumberFragmentDirections.actionAtkPaymentReferenceNumberFragmentToAtkPaymentDetailFragment(
                            atkTaxDetail = uiEvent.taxDetail
                        )
                )
            }
            is AtkPaymentReferenceNumberUiEvent.TaxDetailListRetrieved -> {
                findNavController().navigate(
                    AtkPaymentReferenceNumberFragmentDirections.actionAtkPaymentReferenceNumberFragmentToAtkPaymentBillsFragment(
                        atkTaxDetailList = uiEvent.taxDetailList.toTypedArray()
                    )
                )
            }
        }
    }

    private fun renderView(state: AtkPaymentReferenceNumberUiState) {
        with(binding) {
            btnNext.isEnabled = state.isReferenceNumberValid()

            // Corporate users see the info-type selector, and the field's title is hidden for
            // them. Other users see the title and no selector.
            rbAtkInfoType.isVisible(state.isCorporate)

            etFineNumber.titleVisibility(state.isCorporate.not())
            etFineNumber.setInput(state.referenceNumber)
        }
    }

    private fun onInfoTypeSelected(viewModel: AtkPaymentReferenceNumberViewModel, index: Int) {
        viewModel.onInformationTypeSelected(index)
    }

    private fun onNextClicked(viewModel: AtkPaymentReferenceNumberViewModel, button: AppButton) {
        viewModel.getDetails()
    }

    /**
     * The scanner is limited to CODE_39 barcodes. Its result comes back through resultLauncher.
     */
    private fun onScanClicked(imageView: ImageView) {
        resultLauncher.launch(
            BarcodeScannerActivity.callingIntent(
                requireContext(),
                BarcodeReaderSettings(
                    title = localizedText(R.string.atk_payment),
                    description = localizedText(R.string.qr_scan_description),
                    barcodeFormat = listOf(BarcodeFormat.CODE_39)
                )
            )
        )
    }

    /**
     * Results other than RESULT_OK, such as a cancelled scan, are ignored without a message. An OK
     * result with no data, an extra that is not a List, or an empty list shows barcode_not_found.
     */
    private fun onBarcodeResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val barcodes = activityResult.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used. Casting to Class<Serializable> lets
                    // it accept any Serializable value, and the as? cast below turns a non-List
                    // value into null.
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Any::class.java as Class<Serializable>)
                } else {
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } as? List<BarcodeResult>
            barcodes?.let {
                if (it.isNotEmpty()) {
                    // When several barcodes come back, only the first one's displayValue is used,
                    // fed through the same path as typed text.
                    vModel().onReferenceNumberEntered(it.first().displayValue)
                } else {
                    information(R.string.barcode_not_found)
                }
            }
                ?: run {
                    information(R.string.barcode_not_found)
                }
        }
    }
}
