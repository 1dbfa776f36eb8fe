/*
 * Collects an insurance owner's gender, city, passport number, address and phone, then passes them
 * to the payment screen. bindViewModel fills binding variables from the navigation arguments and
 * wires every input to the view model. Text field edits and dropdown selections are written into
 * view-model properties, so the model holds the form state and the fragment only reads it back.
 * Observers of the model's LiveData turn the Next button on or off, fill the city dropdown and
 * show city loading errors. Tapping Next builds an OwnerInformation from the stored values and
 * puts it into a copy of the incoming payment domain before navigating on.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.ownerinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.insurance.OwnerInformation
import al.com.bkt.mobile.databinding.FragmentInsuranceOwnerInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R as AppLocalizedComponentsR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceOwnerInformationFragment :
    BaseFragment<InsuranceOwnerInformationViewModel, FragmentInsuranceOwnerInformationBinding>() {

    /**
     * Carries the payment domain from the previous screen; the fields set in bindViewModel and the
     * copy made on Next both come from it.
     */
    private val args: InsuranceOwnerInformationFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_insurance_owner_information

    /**
     * Each access builds a fresh Koin lazy delegate, which resolves the view model through this
     * fragment's ViewModel store.
     */
    override val viewModel: Lazy<InsuranceOwnerInformationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: InsuranceOwnerInformationViewModel,
        dataBinding: FragmentInsuranceOwnerInformationBinding
    ) {
        dataBinding.apply {
            category = args.paymentDomain.subcategory
            offer = args.paymentDomain.quote
            // A null insurance type or base category becomes an empty string, so the model and the
            // binding never receive null here.
            model.insuranceTypeBaseCategory = args.paymentDomain.insuranceType?.baseCategory.orEmpty()
            insuranceType = model.insuranceTypeBaseCategory

            // The offer label joins company and name with " - ", and missing parts become empty.
            // For example, a null quote gives " - ".
            model.sendOwnerInformationEvent(
                subcategory = args.paymentDomain.subcategory?.name.orEmpty(),
                offer = "${args.paymentDomain.quote?.company.orEmpty()} - ${args.paymentDomain.quote?.name.orEmpty()}"
            )

            // Next starts disabled and stays that way until the isNextButtonEnabled observer emits
            // true.
            btnNext.isEnabled = false

            // The stored selectedGenderIndex is passed as the initial selection, so a rebuilt view
            // shows the earlier choice. A new pick stores the index first and then calls validate,
            // so validation sees the new value.
            dropDownGender.setupGenderDropdown(model.selectedGenderIndex) { index, value ->
                model.selectedGenderIndex = index
                args.paymentDomain.ownerInformation?.copy(gender = value.code)
                model.validate()
            }

            etPassportNo.setAppTextFieldListener(object: AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.passportNo = input
                }
            })

            etOwnerAddress.setAppTextFieldListener(object: AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.ownerAddress = input
                }
            })

            etOwnerPhone.setAppTextFieldListener(object: AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.ownerPhone = input
                }
            })

            // Retrying only asks the model to load the cities again. The result comes back through
            // citiesLiveData or citiesErrorLiveData, which observeViewModel watches.
            layoutErrorCity.ivTryAgain.click {
                model.getPropertyInsuranceCities()
            }

            btnNext.click {
                // This indexes genderOptions with the stored selection, so selectedGenderIndex
                // must be a valid position in that list whenever the button can be tapped.
                // Otherwise the lookup throws.
                val gender = model.genderOptions[model.selectedGenderIndex]
                // ownerPlace is read from the model as it is. The city dropdown only passes the
                // chosen index to onCitySelected.
                val ownerInformation = OwnerInformation(
                    passportNo = model.passportNo,
                    ownerAddress = model.ownerAddress,
                    ownerPlace = model.ownerPlace,
                    phone = model.ownerPhone,
                    gender = gender.code
                )
                // The copy keeps every other field of the incoming payment domain and replaces
                // only ownerInformation.
                findNavController().navigate(
                    InsuranceOwnerInformationFragmentDirections.actionInsuranceOwnerInformationFragmentToPaymentFragment(
                        paymentDomain = args.paymentDomain.copy(
                            ownerInformation = ownerInformation
                        )
                    )
                )
            }
            // Observers are registered after all listeners are set up, so the first enable state
            // and the first city list are applied to views that are already wired.
            observeViewModel(model, dataBinding)
        }
    }

    /**
     * Gender options come from vModel().genderOptions, not from the model passed to bindViewModel.
     * Both the list rows and the hint view use the same single-TextView layout.
     */
    private fun DropDownPickerView.setupGenderDropdown(
        selectedIndex: Int,
        onItemSelected: (Int, Option) -> Unit
    ) {
        setItems(
            fragmentManager = childFragmentManager,
            items = vModel().genderOptions,
            itemInflater = ::createGenderItemView,
            itemBinder = ::bindGenderItem,
            selectionListener = onItemSelected,
            initialSelectedIndex = selectedIndex,
            bottomSheetTitle = localizedText(R.string.gender),
            hintText = localizedText(R.string.selection),
            hintTextInflater = ::createGenderSelectedView,
            hintTextBinder = ::bindGenderText
        )
    }

    private fun createGenderItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View = layoutInflater.inflate(
        AppLocalizedComponentsR.layout.item_medium_textview,
        parent,
        false
    )

    /**
     * The cast needs item_medium_textview to have a TextView as its root. The row shows only the
     * option name, and isSelected does not change how it looks.
     */
    private fun bindGenderItem(option: Option, itemView: View, isSelected: Boolean) {
        (itemView as TextView).text = option.name
    }

    private fun createGenderSelectedView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View = layoutInflater.inflate(
        AppLocalizedComponentsR.layout.item_medium_textview,
        parent,
        false
    )

    private fun bindGenderText(text: String, itemView: View) {
        (itemView as TextView).text = text
    }

    private fun observeViewModel(
        viewModel: InsuranceOwnerInformationViewModel,
        dataBinding: FragmentInsuranceOwnerInformationBinding
    ) {
        with(viewModel) {
            observe(isNextButtonEnabled) { enabled ->
                dataBinding.setNextEnabled(enabled)
            }

            observe(citiesLiveData) { cities ->
                dataBinding.populateCities(viewModel, cities)
            }

            observe(citiesErrorLiveData) { error ->
                dataBinding.showCitiesError(error)
            }
        }
    }

    /**
     * This runs on each emission of citiesLiveData and replaces the dropdown items. It passes the
     * model's selectedCityIndex as the initial selection, so the chosen city is shown again after
     * the list is re-delivered.
     */
    private fun FragmentInsuranceOwnerInformationBinding.populateCities(
        viewModel: InsuranceOwnerInformationViewModel,
        items: List<Option>
    ) {
        dropDownCity.setItems(
            fragmentManager = childFragmentManager,
            items = items,
            itemInflater = ::createCityItemView,
            itemBinder = ::bindCityItem,
            selectionListener = { index, _ ->
                viewModel.onCitySelected(index)
            },
            initialSelectedIndex = viewModel.selectedCityIndex,
            bottomSheetTitle = localizedText(R.string.city),
            hintText = localizedText(R.string.selection),
            hintTextInflater = ::createCitySelectedView,
            hintTextBinder = ::bindCityText
        )
    }

    /**
     * The city rows use the same TextView-rooted layout as the gender rows, so bindCityItem can
     * cast safely.
     */
    private fun createCityItemView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return layoutInflater.inflate(
            AppLocalizedComponentsR.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindCityItem(
        option: Option,
        itemView: View,
        isSelected: Boolean
    ) {
        (itemView as TextView).text = option.name
    }

    private fun createCitySelectedView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return layoutInflater.inflate(
            AppLocalizedComponentsR.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindCityText(
        text: String,
        itemView: View
    ) {
        (itemView as TextView).text = text
    }

    /**
     * This only sets the binding variable. The layout bound to citiesErrorViewState decides what
     * the error section shows.
     */
    private fun FragmentInsuranceOwnerInformationBinding.showCitiesError(
        error: ErrorViewState
    ) {
        citiesErrorViewState = error
    }

    /**
     * This is the only place after the initial disable that changes Next's enabled state.
     */
    private fun FragmentInsuranceOwnerInformationBinding.setNextEnabled(
        enabled: Boolean
    ) {
        btnNext.isEnabled = enabled
    }
}
