package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToDate
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.isBeforeDate
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsResponse
import al.com.bkt.mobile.databinding.FragmentTrafficFineVehicleConfigurationsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearLeftFromToday

import android.widget.CompoundButton

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Calendar

/**
 * Lets the user turn traffic fine notifications for one vehicle on or off, pick email and SMS
 * channels, and set the period they run for.
 */
class VehicleConfigurationsFragment :
    BaseFragment<VehicleConfigurationsViewModel, FragmentTrafficFineVehicleConfigurationsBinding>() {

    private val args: VehicleConfigurationsFragmentArgs by navArgs()
    private val quickSelections = mutableListOf<QuickSelection>()

    override val viewModel: Lazy<VehicleConfigurationsViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_traffic_fine_vehicle_configurations

    override fun bindViewModel(
        model: VehicleConfigurationsViewModel,
        dataBinding: FragmentTrafficFineVehicleConfigurationsBinding
    ) {
        dataBinding.vm = model

        // This listener is registered before populateVehicleDetails runs, so setting isChecked
        // there also shows or hides the notification settings group.
        dataBinding.swNotificationPermission.setOnCheckedChangeListener { button, isChecked ->
            updateNotificationVisibility(dataBinding, button, isChecked)
        }

        dataBinding.chbEmail.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(check: Boolean) {
                model.setNotifyViaEmail(check)
            }
        }

        dataBinding.chbSmsNotification.checkedChangeListener =
            object : AppCheckbox.CheckedChangeListener {
                override fun onCheckedChange(check: Boolean) {
                    model.setNotifyViaSMS(check)
                }
            }

        // The order matters: populateVehicleDetails later asks the view model for the custom
        // period's index in this list, so the list has to be filled first.
        quickSelections += YearLeftFromToday(requireContext())
        quickSelections += CustomPeriod(requireContext())

        dataBinding.datePeriodPicker.let {
            it.manager = childFragmentManager
            it.quickSelections = quickSelections
            it.setHintText(localizedText(R.string.always))
        }

        dataBinding.btnConfirm.click {
            // A vehicle without a plate number gets no request, and the click does nothing.
            val licencePlate = args.vehicleItem.number ?: return@click

            val isOn = dataBinding.swNotificationPermission.isChecked

            // Switching notifications off sends only the plate, and any chosen dates and channels
            // are ignored.
            if (!isOn) {
                model.disableNotifications(licencePlate)
            } else {
                // Without a selected start date, notifications start today
                val startDate =
                    dataBinding.datePeriodPicker.unformattedDate.firstOrNull()
                        ?.formatToViewTime(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
                        ?: Today(requireContext()).startDate.convertTimestampToDate(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                        )

                // The second picked date is the end. If there is none, null is sent, matching the
                // "always" hint with no end date.
                val endDate = dataBinding.datePeriodPicker.unformattedDate.getOrNull(1)?.formatToViewTime(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                )

                model.updateVehicleConfigurations(
                    licencePlate,
                    startDate,
                    endDate
                )
            }
        }

        populateVehicleDetails(args.vehicleItem)

        // Observers are attached last, after the views have been set from the navigation
        // arguments.
        observeViewModel(model)
    }

    private fun observeViewModel(model: VehicleConfigurationsViewModel) {
        observe(model.updateConfigurationsLiveData, ::onUpdateConfigurationsResponse)
        observe(model.disableNotificationsLiveData, ::onDisableNotificationsResponse)
    }

    private fun onUpdateConfigurationsResponse(
        response: UpdateVehicleConfigurationsResponse
    ) {
        // Navigation happens only when the server reports the change as made. Otherwise the user
        // stays on this screen.
        if (response.edited) {
            navigateToSuccess(localizedText(R.string.update_notification_success))
        }
    }

    private fun onDisableNotificationsResponse(response: DisableNotificationsResponse) {
        // As with updates, only a confirmed disable leads to the success screen.
        if (response.disabled) {
            navigateToSuccess(localizedText(R.string.disable_notification_success))
        }
    }

    /**
     * Sets the initial screen state from the vehicle passed in the navigation arguments.
     */
    private fun populateVehicleDetails(vehicle: VehicleItem) = with(binding) {
        // Today's date is formatted so it can be compared with the stored end date string.
        val currentDate = Calendar.getInstance().time.formatToViewTime(
            DateFormats.TRANSACTION_FILTER_FORMAT
        )

        // Notifications count as enabled unless their end date has already passed
        val isEnabled = !(vehicle.notifEndDate?.isBeforeDate(currentDate) ?: false)

        swNotificationPermission.isChecked = isEnabled

        // The channel checkboxes are filled from notifType whether notifications are on or off.
        chbEmail.updateCheck(
            vModel().isNotificationTypeSelected(vehicle.notifType, "E-MAIL")
        )

        chbSmsNotification.updateCheck(
            vModel().isNotificationTypeSelected(vehicle.notifType, "SMS")
        )

        // A period is shown only for active notifications. Expired ones show the open-ended
        // "always" hint.
        if (isEnabled) {
            val start = vehicle.notifStartDate
                ?.convertStringDateToDate(DateFormats.TRAFFIC_FINE_NOTIFICATION_INPUT_FORMAT)
                ?.time

            // Both dates are parsed with the notification input format into epoch milliseconds,
            // and a string that fails to parse leaves the value null.
            val end = vehicle.notifEndDate
                ?.convertStringDateToDate(DateFormats.TRAFFIC_FINE_NOTIFICATION_INPUT_FORMAT)
                ?.time

            // A range is shown only when an end date exists. A missing start falls back to 0L, the
            // epoch.
            if (end != null) {
                datePeriodPicker.setDateSelection(
                    start ?: 0L,
                    end,
                    vModel().getCustomPeriodIndex(quickSelections)
                )
            } else {
                datePeriodPicker.setHintText(localizedText(R.string.always))
            }
        } else {
            datePeriodPicker.setHintText(localizedText(R.string.always))
        }


    }

    /**
     * Both successful outcomes use this success screen and differ only in the description.
     */
    private fun navigateToSuccess(description: String) {
        findNavController().navigate(
            VehicleConfigurationsFragmentDirections.actionVehicleConfigurationsFragmentToVehicleConfigurationsSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.return_traffic_fine_payment),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                )
            )
        )
    }


    /**
     * Only isChecked decides visibility: the settings group is shown when notifications are on and
     * removed from the layout when they are off.
     */
    private fun updateNotificationVisibility(
        binding: FragmentTrafficFineVehicleConfigurationsBinding,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding.groupNotificationSettings.visible()
        } else {
            binding.groupNotificationSettings.gone()
        }
    }

}
