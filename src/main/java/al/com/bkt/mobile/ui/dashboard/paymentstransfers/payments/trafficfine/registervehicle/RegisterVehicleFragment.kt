/*
 * Runs a vehicle registration form that sends every edit of the plate, chassis, name and mark
 * fields, and every change of vehicle type, to the view model for validation, then submits all
 * four inputs when the register button is pressed. The view model holds the selected vehicle type,
 * the next-enabled state and the registration event, and the fragment only binds to them. When the
 * registration event fires, the fragment opens the success screen and passes it the plate and
 * chassis values read from the fields at that moment. Setup order matters: all listeners are
 * attached before the optional vehicle argument fills in the fields.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentRegisterVehicleBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.uicomponents.AppTextField

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterVehicleFragment :
    BaseFragment<RegisterVehicleViewModel, FragmentRegisterVehicleBinding>() {

    override val viewModel: Lazy<RegisterVehicleViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_register_vehicle

    private val navArgs by navArgs<RegisterVehicleFragmentArgs>()

    override fun bindViewModel(
        model: RegisterVehicleViewModel,
        dataBinding: FragmentRegisterVehicleBinding,
    ) {
        // The enabled state of the next action comes straight from the view model; the fragment
        // never computes it.
        dataBinding.nextEnabled = model.nextEnabled

        // The plate box count is set from the preselected vehicle type before any listener exists,
        // so the first layout already matches the selector.
        dataBinding.etPlateNumber.setNumberOfChars(model.selectedVehicleType.plateLength)
        // Appending keeps any filters the field already has instead of replacing them.
        dataBinding.etPlateNumber.filters += InputFilter.AllCaps()

        // This watcher only restyles the boxes; validation is done by the second plate watcher
        // further down.
        dataBinding.etPlateNumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Reapply the boxed character background whenever the plate text changes
                val boxedCharBackground = requireContext().drawable(
                    al.com.bkt.mobile.uicomponents.R.drawable.bg_boxed_char_edittext_selector
                )
                // The drawable lookup can return null, and in that case the background is left
                // unchanged.
                boxedCharBackground?.run {
                    dataBinding.etPlateNumber.setCharacterBackground(this)
                }
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }
        })

        dataBinding.rbVehicleType.run {

            // The labels are listed CAR then MOTORCYCLE, and selection goes in by ordinal and
            // comes back as a position index, so this order must match how the view model maps an
            // index to a type.
            setItems(
                mutableListOf(
                    localizedText(VehicleType.CAR.titleRes),
                    localizedText(VehicleType.MOTORCYCLE.titleRes),
                )
            )
            selectItem(model.selectedVehicleType.ordinal)

            setOnItemClickListener { index ->
                model.setSelectedVehicleType(index)
                // Changing the type changes the plate length, and the text watcher does not fire
                // because the text itself is unchanged, so the current plate is revalidated
                // explicitly.
                dataBinding.etPlateNumber.setNumberOfChars(model.selectedVehicleType.plateLength)
                model.validatePlateNumber(dataBinding.etPlateNumber.getCurrentInput())
            }
        }

        dataBinding.etChassisNumber.setValidationFunction {
            model.validateChassisNumber(it)
        }

        dataBinding.etNameSurname.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {

            override fun onAppTextFieldTextChanged(input: String) {
                model.validateNameSurname(input)
            }
        })

        dataBinding.etMark.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.validateMark(input)
            }
        })

        // This watcher fires on every plate edit, including the setText call from the vehicle
        // argument at the end of setup.
        dataBinding.etPlateNumber.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                model.validatePlateNumber(editable.toString())
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }
        })

        // The plate is read from the raw text, while the other three fields are read through
        // getCurrentInput.
        dataBinding.btnRegister.click { button ->
            model.registerNewCar(
                dataBinding.etPlateNumber.text.toString(),
                dataBinding.etChassisNumber.getCurrentInput(),
                dataBinding.etNameSurname.getCurrentInput(),
                dataBinding.etMark.getCurrentInput()
            )
        }

        // Navigation happens only after the view model signals a successful registration, not when
        // the button is clicked.
        observe(model.carRegisterLiveEvent) {
            findNavController().navigate(
                RegisterVehicleFragmentDirections.actionRegisterVehicleToFineSuccess(
                    SuccessArgs(
                        localizedText(R.string.success),
                        model.getSuccessDescription(
                            dataBinding.etPlateNumber.text.toString(),
                        ),
                        model.getSuccessAnimation(),
                        localizedText(R.string.make_traffic_fine_payment),
                        localizedText(R.string.return_to_payments_transfers)
                    ),
                    dataBinding.etPlateNumber.text.toString(),
                    dataBinding.etChassisNumber.getCurrentInput(),
                    true
                )
            )
        }

        // This runs last so that filling in the plate triggers the watchers attached above and the
        // plate is validated right away.
        navArgs.vehicleItem?.let {
            dataBinding.etPlateNumber.setText(it.number.toString())
            dataBinding.etNameSurname.setInput(it.carOwner)
        }
    }
}
