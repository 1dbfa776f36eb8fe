/*
 * Hosts the step that gathers vehicle or property details for an insurance payment and returns the
 * completed InsurancePaymentDomain to the caller. callingIntent puts the domain into the intent.
 * bindViewModel reads it back (an empty domain if it is missing), hands it to the view model, sets
 * up the start-date picker and picks the nested graph's start screen from the insurance type. The
 * child screens finish the step through setExtraVehicleInformation or setHomeInformation, and both
 * end in finishWithResult with RESULT_OK. The picked start date lives in the view model's domain,
 * so the vehicle path copies it into the domain it returns.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.data.model.insurance.HomeInformation
import al.com.bkt.mobile.data.model.insurance.HomeOwnerInformation
import al.com.bkt.mobile.databinding.ActivityInsuranceInformationBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationFragmentArgs
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.navigation.fragment.NavHostFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Date

/**
 * Collects what an insurer needs before payment: the vehicle and its users (TPL, green card,
 * mini-kasko, auto SOS) or the property and its owner (home), plus the policy's start date. The
 * completed domain goes back to the caller as the activity result under [DOMAIN_DATA_RESULT].
 */
class InsuranceInformationActivity :
    BaseActivity<InsuranceInformationViewModel, ActivityInsuranceInformationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_insurance_information

    override val viewModel: Lazy<InsuranceInformationViewModel> get() = viewModel()

    override fun bindViewModel(model: InsuranceInformationViewModel, dataBinding: ActivityInsuranceInformationBinding) {
        // The domain is given to the view model before the picker's listener is attached, because
        // setStartDate writes into that domain and does nothing while it is null.
        val paymentDomain = readPaymentDomain() ?: InsurancePaymentDomain()
        model.insurancePaymentDomain = paymentDomain
        dataBinding.vm = model

        with(dataBinding.toolbar) {
            setLeftIcon(drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_back_bluegrey))
            setLeftButtonAction { finish() }
        }

        dataBinding.datePickerStartDate.apply {
            setManager(supportFragmentManager)
            setDisplayDateSummaryShown(false)
            // Selectable dates run from now to five years ahead. The localized wrong-date text is
            // passed as the picker's message for that range.
            setRangeOfSelectableDate(
                Date().time,
                Date().addTimeToDate(CalendarType.YEAR.type, 5).time,
                localizedText(LocalizationR.string.insurance_wrong_date_selection)
            )
            setListener { model.setStartDate(it) }
            val today = Today(this@InsuranceInformationActivity)
            setDateSelection(today.startDate, today.endDate)
        }

        // Home insurance asks for the property, every other type that comes here for the vehicle.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.graph_insurance_information)
        if (paymentDomain.insuranceType == InsuranceType.HOME) {
            graph.setStartDestination(R.id.propertyInsuranceInformationFragment)
        } else {
            graph.setStartDestination(R.id.vehicleInsuranceInformationFragment)
            // The vehicle-information analytics event is recorded only for non-home types, once
            // per bindViewModel call.
            model.sendVehicleInformationEvent()
        }
        // Both start destinations receive the same bundle, built in the vehicle screen's argument
        // format.
        navController.setGraph(graph, VehicleInsuranceInformationFragmentArgs(paymentDomain).toBundle())
    }

    /**
     * From TIRAMISU on, the typed getParcelableExtra overload is used, and older versions use the
     * deprecated untyped one. The result is null when the extra is absent.
     */
    private fun readPaymentDomain(): InsurancePaymentDomain? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PAYMENT_DOMAIN, InsurancePaymentDomain::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(PAYMENT_DOMAIN)
        }

    /**
     * Called by the vehicle information screen with the domain it completed.
     */
    fun setExtraVehicleInformation(paymentDomain: InsurancePaymentDomain) {
        // The vehicle screen returns its own domain object, so the start date chosen in this
        // activity is copied over from the view model's domain.
        paymentDomain.startingDate = vModel().insurancePaymentDomain?.startingDate
        finishWithResult(paymentDomain)
    }

    /**
     * Called by the property information screen with the property and its owner.
     */
    fun setHomeInformation(homeInformation: HomeInformation, homeOwnerInformation: HomeOwnerInformation?) {
        // When the view model has no domain, nothing is returned and the activity stays open.
        val paymentDomain = vModel().insurancePaymentDomain ?: return
        paymentDomain.homeInformation = homeInformation
        paymentDomain.homeOwnerInformation = homeOwnerInformation
        finishWithResult(paymentDomain)
    }

    private fun finishWithResult(paymentDomain: InsurancePaymentDomain) {
        // The caller reads the domain back under DOMAIN_DATA_RESULT.
        setResult(Activity.RESULT_OK, Intent().putExtra(DOMAIN_DATA_RESULT, paymentDomain))
        finish()
    }

    companion object {
        private const val PAYMENT_DOMAIN = "payment_domain"
        const val DOMAIN_DATA_RESULT = "domain-data-result"

        fun callingIntent(context: Context, paymentDomain: InsurancePaymentDomain) =
            Intent(context, InsuranceInformationActivity::class.java).apply {
                // Written under the same key that readPaymentDomain reads, as a Parcelable extra.
                putExtra(PAYMENT_DOMAIN, paymentDomain)
            }
    }
}
