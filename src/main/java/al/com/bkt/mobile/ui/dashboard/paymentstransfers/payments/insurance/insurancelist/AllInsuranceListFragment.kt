/*
 * Shows a list of insurances, either active or expired, chosen by the insurancesType navigation
 * argument, and opens the detail screen for a tapped item. Binding sends the matching event to the
 * view model, reads that list's current LiveData value once, and hands it to the injected adapter.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.insurance.Insurance
import al.com.bkt.mobile.databinding.FragmentAllInsuranceListBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AllInsuranceListFragment :
    NavigationFragment<InsuranceListViewModel, FragmentAllInsuranceListBinding>() {

    companion object {
        const val ACTIVE_INSURANCES = 1
        const val EXPIRED_INSURANCES = 2
    }

    val args: AllInsuranceListFragmentArgs by navArgs()

    private val adapter: InsuranceAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_all_insurance_list

    // The view model is shared with the hosting activity.
    override val viewModel: Lazy<InsuranceListViewModel> get() {
        return activityViewModel()
    }

    override fun bindViewModel(model: InsuranceListViewModel, dataBinding: FragmentAllInsuranceListBinding) {
        val rvInsurances = dataBinding.rvInsurances

        // Each tapped row's Insurance becomes the argument of the detail navigation action below.
        adapter.itemClickListener = { insurance ->
            navigateToInsuranceDetail(insurance)
        }
        rvInsurances.adapter = adapter

        // Type 1 picks active and type 2 picks expired insurances; any other value, for example 3,
        // makes error() throw IllegalStateException during binding.
        val insurances = when (args.insurancesType) {
            ACTIVE_INSURANCES -> {
                model.sendActiveInsuranceListEvent()
                model.activeInsurancesLiveData.value
            }
            EXPIRED_INSURANCES -> {
                model.sendExpiredInsuranceListEvent()
                model.expiredInsurancesLiveData.value
            }
            else -> error("unknown type")
        }

        // The value is read once, right after the event is sent, so a list that is not yet set
        // leaves the adapter unchanged; later LiveData changes are not observed here.
        if (insurances != null) {
            adapter.setItems(insurances)
        }
    }

    private fun navigateToInsuranceDetail(insurance: Insurance) {
        val navAction =
            AllInsuranceListFragmentDirections.actionAllInsuranceListFragmentToInsuranceDetailFragment(
                insurance
            )
        findNavController().navigate(navAction)
    }
}
