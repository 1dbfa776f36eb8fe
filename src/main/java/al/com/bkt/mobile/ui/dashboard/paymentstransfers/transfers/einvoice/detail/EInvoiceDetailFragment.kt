package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentEinvoiceDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.collections.last
import kotlin.collections.lastIndex
import org.koin.androidx.viewmodel.ext.android.viewModel

class EInvoiceDetailFragment : BaseFragment<EInvoiceDetailViewModel, FragmentEinvoiceDetailBinding>() {

    private val navArgs: EInvoiceDetailFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_einvoice_detail

    override val viewModel get() = viewModel<EInvoiceDetailViewModel>()

    /**
     * Listeners are cleared before the view goes away so the text fields stop calling into the
     * view model after the view is destroyed.
     */
    override fun onDestroyView() {
        binding.etIban.setAppTextFieldListener(null)
        binding.etDescription.setAppTextFieldListener(null)
        super.onDestroyView()
    }

    override fun bindViewModel(
        model: EInvoiceDetailViewModel,
        dataBinding: FragmentEinvoiceDetailBinding,
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        setupInputListeners()
        setClickListeners()
        observeViewModel()

        // Loading runs only when the view model has no data yet, so a recreated view reuses the
        // existing result instead of validating the QR code again.
        if (model.detailData.value == null) {
            model.validateQrData(getArgs().qrData)
        }

        // The account list is only requested when nothing has been loaded, which avoids a second
        // fetch on view recreation.
        if (model.accountListForPicker.value == null) {
            model.getAccounts()
        }
    }

    private fun setupInputListeners() {
        val model = vModel()
        binding.etIban.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onIbanEntered(input)
            }
        })
        binding.edtAmount.setAmountChangeListener { amount, _ ->
            model.onAmountEntered(amount.toDouble())
        }
        binding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionEntered(input)
            }
        })
    }

    private fun setClickListeners() {
        val model = vModel()
        binding.btnNext.setOnClickListener {
            model.validateAdditionalData()
        }

        binding.errorAccounts.tvTryAgain.click {
            // The error state is cleared and the picker shown again before reloading, so the retry
            // starts from a clean view.
            binding.errorAccounts.setErrorViewState(null)
            binding.accountPicker.visible()
            model.getAccounts()
        }

        binding.errorDetailData.tvTryAgain.click {
            model.validateQrData(getArgs().qrData)
        }
    }

    private fun observeViewModel() {
        val model = vModel()
        val dataBinding = binding

        observe(model.accountListForPicker) {
            dataBinding.accountPicker.setAccounts(
                it, localizedText(R.string.account_selection), childFragmentManager,
                model.selectedAccountForPicker.value?.position ?: 0
            )
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.onAccountSelected(it)
        }

        observe(model.detailData) { detailData ->
            with(dataBinding.infoView) {
                setInfoTitle(detailData.sellerName)
                setImageUrlWithDefault("", detailData.sellerName)
                setInfo(detailData.infoList)
                // last() throws on an empty infoList, so this observer assumes the detail data
                // always carries at least one info row.
                val lastInfo = detailData.infoList.last().second
                val lastInfoBold = SpannableString(lastInfo)
                lastInfoBold.setSpan(
                    StyleSpan(Typeface.BOLD), 0,
                    lastInfoBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The last row's value is replaced by a copy bolded across its full length, e.g. a
                // 7-character value gets a span from 0 to 7.
                appendSpannableInfoValue(detailData.infoList.lastIndex, lastInfoBold)
            }
            //prefill EditText that is meant for IBAN
            if (model.ibanEntered.isEmpty()) {
                model.onIbanEntered(detailData.sellerIban)
            }
            // The field is always set from the view model, so on recreation it shows the stored
            // value rather than the seller default.
            dataBinding.etIban.setInput(model.ibanEntered)

            dataBinding.tvCurrency.text = detailData.einvoiceCurrency
        }

        observe(model.validateAdditionalDataResponse) {
            findNavController().navigate(
                EInvoiceDetailFragmentDirections.actionEInvoiceDetailFragmentToEInvoiceSummaryFragment(
                    model.summaryData
                )
            )
        }

        observe(model.isNextButtonActive) {
            dataBinding.btnNext.isEnabled = it
        }

        observe(model.checkBalanceLiveData) {
            dataBinding.tvBalanceInfo.text = it.message.orEmpty()
        }

        observe(model.errorCheckBalance) {
            dataBinding.tvBalanceInfo.text = it.getErrorMessage(requireContext())
        }
    }

    private fun getArgs() = navArgs
}
