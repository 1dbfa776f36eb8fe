/*
 * Shows a bottom sheet where the user picks a residence country and enters a tax id, then passes
 * the result to the caller as a TINResidence. newInstance puts the inputs into the fragment
 * arguments, and onCreate reads them back and decides whether an existing entry is being edited.
 * onViewCreated connects the country dropdown, the tax id field and the buttons. The dropdown and
 * text field callbacks update the shared selectedCountry and taxId fields, and together these two
 * fields decide whether Add is enabled. The caller must register a listener with
 * setAddButtonClickListener, or tapping Add produces nothing.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.kyc

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINResidence
import al.com.bkt.mobile.feature.digitalonboarding.databinding.BottomSheetAddTinResidenceBinding
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.generateCustomerFieldDropDown
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import java.util.UUID

class AddTINResidenceBottomSheet : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: BottomSheetAddTinResidenceBinding

    private lateinit var countries: List<CustomerFieldData>
    private var selectedCountry: CustomerFieldData? = null
    private var taxId: String? = null
    /**
     * Identifies the entry in the returned TINResidence; if none was passed in, onCreate generates
     * a random UUID so a new entry still gets an id.
     */
    private lateinit var returnId: String
    /**
     * Held only in this instance, not in the arguments Bundle.
     */
    private var addButtonClickListener: ((residence: TINResidence) -> Unit)? = null
    private var isEditMode: Boolean = false

    companion object {
        const val TAG = "AddTINResidenceBottomSheet"

        fun newInstance(
            countries: List<CustomerFieldData>,
            selectedCountry: CustomerFieldData?,
            taxId: String?,
            returnId: String?,
        ): AddTINResidenceBottomSheet {
            return AddTINResidenceBottomSheet().apply {
                arguments = Bundle().apply {
                    // The cast requires the caller's list to be an ArrayList at runtime; any other
                    // List implementation throws ClassCastException here.
                    putParcelableArrayList("countries", countries as ArrayList<CustomerFieldData>)
                    putParcelable("selectedCountry", selectedCountry)
                    putString("taxId", taxId)
                    putString("returnId", returnId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class-typed Bundle getters exist only from API 33 (TIRAMISU); older devices use the
        // deprecated untyped ones. A missing list becomes an empty list.
        countries = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("countries", CustomerFieldData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList("countries")
        } ?: emptyList()
        selectedCountry = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("selectedCountry", CustomerFieldData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("selectedCountry") as? CustomerFieldData
        }
        taxId = arguments?.getString("taxId")
        // A new UUID is drawn on every onCreate when no returnId argument is present.
        returnId = arguments?.getString("returnId") ?: UUID.randomUUID().toString()

        // An existing entry is being edited when both a country and a tax id were passed in
        isEditMode = selectedCountry != null && !taxId.isNullOrEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddTinResidenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAdd.click {
            onAddClicked(it)
        }
        binding.btnClose.click {
            onCloseClicked(it)
        }

        // Preselects the country passed in, if any, and reports later picks through
        // onCountrySelected.
        binding.dropDownResidenceCountry.generateCustomerFieldDropDown(
            this.childFragmentManager,
            countries,
            localizedText(R.string.doc_select_country),
            selectedCountry,
            localizedText(R.string.please_select)
        ) {
            onCountrySelected(it)
        }

        binding.apply {
            etTaxId.apply {
                this.setValidationFunction { input ->
                    (isValidTaxId(input))
                }
                // Each keystroke stores the text in taxId and re-checks whether Add should be
                // enabled.
                this.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        this@AddTINResidenceBottomSheet.taxId = input
                        updateAddButtonState()
                    }
                })
                // Prefills the field when a tax id was passed in, as happens in edit mode.
                this@AddTINResidenceBottomSheet.taxId?.let { tin ->
                    setInput(tin, true)
                }
            }
        }

        // Only the title depends on edit mode; the button shows the same save text in both cases.
        if (isEditMode) {
            binding.tvTitle.text = localizedText(R.string.doc_update_tin_residence_title)
        } else {
            binding.tvTitle.text = localizedText(R.string.doc_add_residency)
        }

        binding.btnAdd.text = localizedText(R.string.doc_save_changes)
    }

    private fun onAddClicked(button: AppButton) {
        // With no country selected, the tap does nothing; a null taxId is sent as an empty string.
        // The sheet is not dismissed here.
        selectedCountry?.let {
            addButtonClickListener?.invoke(
                TINResidence(
                    returnId,
                    it,
                    taxId.orEmpty()
                )
            )
        }
    }

    private fun onCloseClicked(closeButton: ImageView) {
        // The allowing-state-loss variant lets the sheet close even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun onCountrySelected(country: CustomerFieldData) {
        selectedCountry = country
        updateAddButtonState()
    }

    private fun updateAddButtonState() {
        // Example: with a country chosen and taxId "  ", isNotBlank is false, so the button is
        // disabled. This runs only from the change callbacks, so before the first change the
        // button keeps its state from the layout.
        binding.btnAdd.isEnabled = selectedCountry != null && taxId?.isNotBlank() == true
    }

    /**
     * Applies the same non-blank rule that enables the Add button.
     */
    private fun isValidTaxId(input: String): Boolean = input.isNotBlank()

    fun setAddButtonClickListener(addButtonClickListener: (residence: TINResidence) -> Unit) {
        this.addButtonClickListener = addButtonClickListener
    }
}
