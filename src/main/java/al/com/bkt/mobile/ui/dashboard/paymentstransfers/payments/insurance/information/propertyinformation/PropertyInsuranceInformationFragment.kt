/*
 * Collects property and owner details for a property insurance application by binding a form to
 * PropertyInsuranceInformationViewModel. bindViewModel sets up tooltips, the gender dropdown and
 * the next button, then calls setTextChangeListeners and observeData. Plain text fields copy each
 * edit straight into view model properties. The two zone fields instead start a search on the view
 * model, whose results come back through LiveData and rebuild an autocomplete dropdown. When the
 * user taps next, the view model builds the home and owner records and passes them to the host
 * activity.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.databinding.FragmentPropertyInsuranceInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.BottomSheetInfoImageDialog
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import al.com.bkt.mobile.uicomponents.AppTextField

import android.widget.TextView

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Form screen whose view model comes from Koin through the viewModel delegate; the base class
 * calls bindViewModel with the model and the generated binding.
 */
class PropertyInsuranceInformationFragment() :
    BaseFragment<PropertyInsuranceInformationViewModel, FragmentPropertyInsuranceInformationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_property_insurance_information

    override val viewModel: Lazy<PropertyInsuranceInformationViewModel>
        get() = viewModel<PropertyInsuranceInformationViewModel>()

    override fun bindViewModel(
        model: PropertyInsuranceInformationViewModel,
        dataBinding: FragmentPropertyInsuranceInformationBinding
    ) {
        // Gives the layout's data binding expressions access to the view model, for example to
        // show the city error layout.
        dataBinding.vm = model
        // The retry icon in the city error layout asks the view model to load the cities again.
        dataBinding.layoutErrorCity.ivTryAgain.click { model.getPropertyInsuranceCities() }

        // Each info icon opens a bottom sheet with a localized title and a localized tooltip link
        // string; the same pattern is repeated for property number and address.
        dataBinding.etCadastralZoneNo.onInfoIconClickListener = {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.cadastral_zone_no),
                localizedText(R.string.insurance_cadastral_zone_tooltip_link),
            ).show(childFragmentManager, null)
        }
        // The field runs this lambda to validate the built year. The value itself is stored
        // separately, as raw text, by the listener in setTextChangeListeners.
        dataBinding.etPropertyBuiltYear.validationFunction = { model.validatePropertyBuiltYear(it) }

        dataBinding.etPropertyNumber.onInfoIconClickListener = {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.property_number),
                localizedText(R.string.insurance_property_number_tooltip_link),
            ).show(childFragmentManager, null)
        }

        dataBinding.etPropertyAddress.onInfoIconClickListener = {
            BottomSheetInfoImageDialog.newInstance(
                localizedText(R.string.property_address),
                localizedText(R.string.insurance_risk_location_tooltip_link),
            ).show(childFragmentManager, null)
        }

        // Gender choices are fixed when the screen is bound. The selection is reported by
        // position, and the preselected entry comes from model.selectedGenderIndex, so a choice
        // survives a rebind.
        dataBinding.dropDownGender.setItems(
            fragmentManager = childFragmentManager,
            items = vModel().genderOptions,
            itemInflater = { li, parent ->
                li.inflate(
                    al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                    parent,
                    false
                )
            },
            itemBinder = { genderOption, textView, _ ->
                (textView as TextView).text = genderOption.name
            },
            selectionListener = { pos, v ->
                model.onGenderSelected(pos)
            },
            initialSelectedIndex = model.selectedGenderIndex,
            bottomSheetTitle = localizedText(R.string.gender)
        )
        // Casts the host activity to InsuranceInformationActivity. The cast throws
        // ClassCastException if the fragment is hosted anywhere else. The activity then receives
        // the two records the view model builds from the fields gathered so far.
        dataBinding.btnNext.click {
            (activity as InsuranceInformationActivity).setHomeInformation(
                model.getHomeInformation(), model.getHomeOwnerInformation()
            )
        }

        // Listeners are attached before the observers are registered, so typing and search results
        // use the same dropdown attach and detach steps.
        setTextChangeListeners(model, dataBinding)
        observeData(model, dataBinding)
    }

    /**
     * Subscribes to the view model's LiveData. Each emission rebuilds the matching dropdown from
     * scratch instead of changing the existing one.
     */
    private fun observeData(
        model: PropertyInsuranceInformationViewModel,
        dataBinding: FragmentPropertyInsuranceInformationBinding
    ) {
        // Runs each time a city list is emitted. The search listener filters this same list by
        // case-insensitive substring. The initial selection indexes the list with
        // selectedCityIndex, so an empty list or an index out of range throws.
        observe(model.citiesLiveData) { cities ->
            dataBinding.dropDownCity.setItems(
                fragmentManager = childFragmentManager,
                items = cities,
                itemInflater = { li, parent ->
                    li.inflate(
                        al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                        parent,
                        false
                    )
                },
                itemBinder = { option, textView, _ -> (textView as TextView).text = option.name },
                selectionListener = { option: Option -> model.onCitySelected(option) },
                searchListener = { searchTerm ->
                    cities.filter { it.name.containsIgnoreCase(searchTerm) }
                },
                initialSelectedItem = cities[model.selectedCityIndex],
                bottomSheetTitle = localizedText(R.string.city)
            )
        }

        // Removes any dropdown left from an earlier search before attaching a new one, so only the
        // latest results can be picked.
        observe(model.cadastralZonesLiveData) { cadastralZones ->
            dataBinding.etCadastralZoneNo.unAttachDropDown()
            dataBinding.etCadastralZoneNo.attachDropDown(
                al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down,
                bind = { item, view ->
                    view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).text = item as String
                },
                onItemSelected = { item, _ ->
                    val item = item as String
                    dataBinding.etCadastralZoneNo.setInput(item)
                    dataBinding.etCadastralZoneNo.setBottomInformationText("")
                    dataBinding.etCadastralZoneNo.setBottomInformationVisibility(false)
                    model.cadastralZoneNo = item
                    dataBinding.etCadastralZoneNo.unAttachDropDown()
                }
            )

            // Items are supplied only after the new dropdown is attached.
            dataBinding.etCadastralZoneNo.updateDropDownItems(cadastralZones)
        }
        // Same flow as the cadastral zone dropdown. model.administrativeZone is set only when the
        // user picks an entry, never from free text.
        observe(model.administrativeZonesLiveData) { administrativeZones ->
            dataBinding.etAdministrativeZone.unAttachDropDown()
            dataBinding.etAdministrativeZone.attachDropDown(
                al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down,
                bind = { item, view ->
                    view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).text = item as String
                },
                onItemSelected = { item, _ ->
                    val item = item as String
                    dataBinding.etAdministrativeZone.setInput(item)
                    dataBinding.etAdministrativeZone.setBottomInformationText("")
                    dataBinding.etAdministrativeZone.setBottomInformationVisibility(false)
                    model.administrativeZone = item
                    dataBinding.etAdministrativeZone.unAttachDropDown()
                }
            )

            dataBinding.etAdministrativeZone.updateDropDownItems(administrativeZones)
        }
        // Passes the city-loading error state to the layout variable that controls the error
        // layout and its retry icon.
        observe(model.citiesErrorLiveData) { dataBinding.citiesErrorViewState = it }
    }

    /**
     * Two kinds of field listener are set here. Zone fields trigger a search and require a pick
     * from the dropdown, while the other fields copy their text into the model on every change.
     */
    private fun setTextChangeListeners(
        model: PropertyInsuranceInformationViewModel,
        dataBinding: FragmentPropertyInsuranceInformationBinding
    ) {
        // Every keystroke shows the hint, drops the old dropdown and searches again. Typed text
        // alone never reaches model.administrativeZone, so the field stays unset until a result is
        // picked.
        dataBinding.etAdministrativeZone.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    dataBinding.etAdministrativeZone.setBottomInformationText(localizedText(R.string.please_select_from_drop_down))
                    dataBinding.etAdministrativeZone.setBottomInformationVisibility(true)
                    dataBinding.etAdministrativeZone.unAttachDropDown()
                    model.searchAdministrativeZone(input)
                }
            }
        // Closes any open suggestion list when the field loses focus. Focus changes do not clear
        // the hint or any stored value.
        dataBinding.etAdministrativeZone.addOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                dataBinding.etAdministrativeZone.unAttachDropDown()
            }
        }
        dataBinding.etCadastralZoneNo.addOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                dataBinding.etCadastralZoneNo.unAttachDropDown()
            }
        }

        // Stores the property number exactly as typed, with no trimming or validation in this
        // screen.
        dataBinding.etPropertyNumber.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.propertyNumber = input
                }
            }
        // Works like the administrative zone listener. Typing starts model.searchCadastralZone,
        // and the field's stored value changes only through the dropdown selection handled in
        // observeData.
        dataBinding.etCadastralZoneNo.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    dataBinding.etCadastralZoneNo.setBottomInformationText(localizedText(R.string.please_select_from_drop_down))
                    dataBinding.etCadastralZoneNo.setBottomInformationVisibility(true)
                    dataBinding.etCadastralZoneNo.unAttachDropDown()
                    model.searchCadastralZone(input)
                }
            }
        dataBinding.etPropertyAddress.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.propertyAddress = input
                }
            }
        // Stores the year as a raw string. The check at binding time, validatePropertyBuiltYear,
        // is the only validation this screen applies.
        dataBinding.etPropertyBuiltYear.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.propertyBuiltYear = input
                }
            }
        // The two owner fields feed the owner record that getHomeOwnerInformation builds when next
        // is tapped.
        dataBinding.etOwnerAddress.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.ownerAddress = input
                }
            }
        dataBinding.etOwnerPlace.appTextFieldListener =
            object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.ownerPlace = input
                }
            }
    }
}
