/*
 * Shows a bottom sheet that builds one input for each MissingInformationInput in its arguments: a
 * date picker for DATE entries and a text field for every other type. Each input is tagged with
 * its entry's code, and every edit goes to the view model's updateInput under that code. Confirm
 * hands the view model's list to listener and dismisses the sheet, while close only dismisses it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.databinding.FragmentInsuranceMissingInfoBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.datepicker.AppDatePicker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList
import java.util.Date

class InsuranceMissingInformationBottomSheet : BaseRoundedBottomSheetDialog() {

    private val viewModel by viewModel<InsuranceMissingInfoViewModel>()

    lateinit var binding: FragmentInsuranceMissingInfoBinding

    /**
     * Set by the caller; when it is null, confirm still dismisses the sheet but nothing receives
     * the list.
     */
    var listener: ((List<MissingInformationInput>) -> Unit)? = null

    companion object {
        const val ARG_MISSING_INFO = "ARG_MISSING_INFO"

        /**
         * Packs the list into arguments under ARG_MISSING_INFO, which onViewCreated reads back; a
         * sheet built without this has no entries and shows no inputs.
         */
        fun newInstance(missingInformation: ArrayList<MissingInformationInput>) =
            InsuranceMissingInformationBottomSheet().apply {
                val bundle = Bundle().apply {
                    putParcelableArrayList(ARG_MISSING_INFO, missingInformation)
                }
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so onViewCreated depends on it being inflated here first.
        binding = FragmentInsuranceMissingInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonEnabled = viewModel.isConfirmButtonEnabled
        viewModel.sendMissingInformationEvent()
        viewModel.missingInformationList =
            arguments?.let {
                // API 33 and later use the typed getter, while older versions fall back to the
                // deprecated one; null arguments or a missing key give an empty list.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableArrayList(ARG_MISSING_INFO, MissingInformationInput::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<MissingInformationInput>(ARG_MISSING_INFO)
                }
            } ?: arrayListOf()

        viewModel.missingInformationList.forEachIndexed { _, missingInfo ->
            if(missingInfo.type == InformationInputType.DATE) {
                val datePicker = AppDatePicker(requireContext()).apply {
                    tag = missingInfo.code
                    setManager(childFragmentManager)
                    setTitleText(missingInfo.title)
                    // There is no lower bound, and the current time is the upper bound, so future
                    // dates are refused with the birth-date message.
                    setRangeOfSelectableDate(
                        Long.MIN_VALUE,
                        Date().time,
                        localizedText(R.string.missing_information_birth_date_out_of_range)
                    )
                    setHintText(localizedText(R.string.please_select))
                    setDateFormat(DateFormats.INSURANCE_DATE_PICKER_FORMAT)
                    setDisplayDateSummaryShown(false)
                    // Here this is the picker, so updateDateInput reads the picker's own tag as
                    // the key.
                    setListener { updateDateInput(this, it) }
                }

                binding.llInputContainer.addView(datePicker)
            } else {
                val textField = AppTextField(requireContext()).apply {
                    tag = missingInfo.code
                    setInputType(
                        if (missingInfo.type == InformationInputType.NUMBER)
                            AppTextField.InputTypes.NUMBER
                        else AppTextField.InputTypes.PLAIN_TEXT
                    )
                    setTitleText(missingInfo.title)
                }

                binding.llInputContainer.addView(textField)
                // The key comes from the tag set above, which is the entry's code.
                textField.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(text: String) {
                        viewModel.updateInput(textField.tag.toString(), text)
                    }
                })
                (textField.layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large)
                    textField.layoutParams = this
                }
            }
        }

        binding.btnNext.click { onConfirmClicked(it) }
        binding.ivClose.click { onCloseClicked(it) }
    }

    private fun updateDateInput(datePicker: AppDatePicker, value: String) {
        viewModel.updateInput(datePicker.tag.toString(), value)
    }

    private fun onConfirmClicked(button: AppButton) {
        // Passes the view model's list as it stands when the button is clicked.
        listener?.invoke(viewModel.missingInformationList)
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: ImageView) {
        // Dismisses without calling listener, so nothing entered is returned.
        dismissAllowingStateLoss()
    }
}
