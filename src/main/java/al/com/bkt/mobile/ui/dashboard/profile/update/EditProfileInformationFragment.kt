/*
 * Lets the user edit a postal address received through navigation arguments, keeping the working
 * values in a view model shared across the host activity. bindViewModel seeds the view model and
 * the text fields from the arguments, attaches listeners that copy each edit back into the view
 * model, wires the next button, then subscribes to the view model's streams. The country code "KS"
 * swaps the free-text city field for a city dropdown filled by getCities, while every other
 * country keeps the text field. Submitting joins country code, city name and zip into one
 * slash-separated string, and a true profile result opens the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.profile.City
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.databinding.FragmentEditProfileInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EditProfileInformationFragment :
    BaseFragment<UpdateProfileInformationViewModel, FragmentEditProfileInformationBinding>() {
    private val navArgs: EditProfileInformationFragmentArgs by navArgs()
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_edit_profile_information

    /**
     * activityViewModel scopes the view model to the host activity, so selected country, city and
     * their indices survive this fragment and are seen by any other fragment of that activity
     * asking for the same type.
     */
    override val viewModel: Lazy<UpdateProfileInformationViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: UpdateProfileInformationViewModel, dataBinding: FragmentEditProfileInformationBinding) {
        dataBinding.vm = model
        with(model) {
            // Each address part is copied into the view model and mirrored into its field; a null
            // part becomes an empty string, so both start from the same text.
            addressInformation = navArgs.addressInformation
            streetHouseNumberApartment = addressInformation.addressFirst ?: ""
            dataBinding.etUserStreet.setInput(streetHouseNumberApartment)
            administrativeDivision = addressInformation.addressSecond ?: ""
            dataBinding.etUserAdministrativeZone.setInput(administrativeDivision)
            zipCode = addressInformation.addressThirdZipCode ?: ""
            dataBinding.etZipCode.setInput(zipCode)

            // The street, zone and zip listeners only store the new text and do not call validate;
            // here only a city edit re-runs validation.
            dataBinding.etUserStreet.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    streetHouseNumberApartment = input
                }
            })

            dataBinding.etUserAdministrativeZone.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    administrativeDivision = input
                }
            })

            dataBinding.etCity.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    // A typed city becomes a City whose first two values are both the typed text,
                    // tagged with the current country code, which is null while no country is
                    // selected.
                    selectedCity = City(input, input, selectedCountry?.code)
                    validate()
                }
            })

            dataBinding.etZipCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    zipCode = input
                }
            })

            dataBinding.btnNext.click { button ->
                submitAddress(model, dataBinding, button)
            }
            observeViewModel(model, dataBinding)
        }

    }

    private fun submitAddress(
        model: UpdateProfileInformationViewModel,
        binding: FragmentEditProfileInformationBinding,
        button: AppButton
    ) {
        with(model) {
            // The three parts are read from the fields' current input rather than the view model
            // copies. With country "AL", city "Tirana" and zip "1001" the third line is
            // "AL/Tirana/1001"; with no country or city it is "//1001".
            val updateUserInformationRequest = UpdateUserAddressRequest(
                addressFirst = binding.etUserStreet.getCurrentInput(),
                addressSecond = binding.etUserAdministrativeZone.getCurrentInput(),
                addressThird = "${selectedCountry?.code ?: ""}/${selectedCity?.cityName ?: ""}/${binding.etZipCode.getCurrentInput()}"
            )
            // Resetting the city index before the request means the next city list shown starts
            // preselected at its first entry.
            selectedCityIndex = 0
            updateUserInformation(updateUserInformationRequest)
        }
    }

    private fun observeViewModel(
        model: UpdateProfileInformationViewModel,
        binding: FragmentEditProfileInformationBinding
    ) {

        with(model) {
            // On error the city dropdown and header hide and the country spinner stops; otherwise
            // visibility follows the same "KS" rule as countryChangeEvent, but no cities are
            // requested. The error state reaches the layout in both cases.
            observe(getCountryPickerErrorLiveData()) { errorViewState ->

                if (errorViewState.isError()) {
                    binding.dropDownCity.gone()
                    binding.tvCityHeader.gone()
                    binding.dropDownCountry.hideProgress()
                } else {
                    if (selectedCountry?.code == "KS") {
                        binding.dropDownCity.visible()
                        binding.tvCityHeader.visible()
                        binding.etCity.gone()
                    } else {
                        binding.dropDownCity.gone()
                        binding.tvCityHeader.gone()
                        binding.etCity.visible()
                    }

                }

                binding.countryPickerErrorViewState = errorViewState
            }

            observe(getCountriesLiveData()) {
                // The country dropdown is rebuilt on every emission, preselecting
                // selectedCountryIndex; items with code "SELECT" are drawn at half opacity, and a
                // pick is forwarded to onCountrySelected.
                binding.dropDownCountry.setItems(
                    fragmentManager = childFragmentManager,
                    items = it,
                    initialSelectedIndex = selectedCountryIndex,
                    itemInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                        layoutInflater.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                            parent,
                            false
                        )
                    }, itemBinder = { item: Country, view: View, selected: Boolean ->
                        (view as TextView).apply {
                            text = item.name
                            alpha = when {
                                item.code == "SELECT" -> 0.5f
                                else -> 1f
                            }
                        }
                    },
                    selectionListener = { i: Int, item: Country -> onCountrySelected(i, item) },
                    bottomSheetTitle = localizedText(R.string.country_selection)
                )
            }

            observe(getCitiesLiveData()) {
                // Built like the country dropdown, but preselected by selectedCityIndex, labelled
                // by cityName and forwarded to onCitySelected.
                binding.dropDownCity.setItems(
                    fragmentManager = childFragmentManager,
                    items = it,
                    initialSelectedIndex = selectedCityIndex,
                    itemInflater = { layoutInflater: LayoutInflater, parent: ViewGroup ->
                        layoutInflater.inflate(
                            al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview,
                            parent,
                            false
                        )
                    }, itemBinder = { item: City, view: View, selected: Boolean ->
                        (view as TextView).apply {
                            text = item.cityName
                            alpha = when {
                                item.cityCode == "SELECT" -> 0.5f
                                else -> 1f
                            }
                        }
                    },
                    selectionListener = { i: Int, item: City -> onCitySelected(i, item) },
                    bottomSheetTitle = localizedText(R.string.select_city)
                )
            }

            // The city error state only reaches the layout while "KS" is selected, yet the city
            // spinner is stopped on any error, whatever the country.
            observe(getCitiesPickerErrorLiveData()) { errorViewState ->
                if (selectedCountry?.code == "KS") {
                    binding.citiesPickerErrorViewState = errorViewState
                }

                if (errorViewState.isError()) {
                    binding.dropDownCity.hideProgress()
                }
            }

            // For "KS" the dropdown replaces the text field and cities are fetched; for any other
            // country the text field returns, refilled with the city from the original address
            // arguments, not with what was typed before.
            observe(countryChangeEvent) {
                if (selectedCountry?.code == "KS") {
                    binding.dropDownCity.visible()
                    binding.tvCityHeader.visible()
                    binding.etCity.gone()
                    getCities()
                } else {
                    binding.dropDownCity.gone()
                    binding.tvCityHeader.gone()
                    binding.etCity.visible()
                    binding.etCity.setInput(addressInformation.addressThirdCity ?: "", true)
                }
            }

            // Only a true value navigates; a false emission leaves the user on this screen.
            observe(getProfileInformationLiveData()) {
                if (it) {
                    val successArgs = SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.profile_information_changed_success_message),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                        txtTertiaryBtn = localizedText(R.string.return_profile_settings)
                    )

                    findNavController().navigate(
                        EditProfileInformationFragmentDirections.actionEditProfileInformationFragmentToUpdateProfileInformationSuccessFragment(
                            successArgs
                        )
                    )
                }
            }

            // The next button's enabled state follows each validation result directly.
            observe(validationEvent) {
                binding.btnNext.isEnabled = it
            }

            observe(isoCityZipLengthEvent) {
                // The warning is shown when the event carries false and hidden when it carries
                // true.
                binding.tvWarningDescription.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
    }
}
