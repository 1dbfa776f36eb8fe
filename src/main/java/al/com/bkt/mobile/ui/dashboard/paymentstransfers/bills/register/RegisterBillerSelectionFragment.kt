/*
 * Shows a searchable list of billers for one institution type. When the user taps an entry, it
 * navigates to the biller info screen, carrying the tapped institution plus the institution type
 * and customer id from its own arguments. bindViewModel fires the selection event, requests
 * categories for the argument's type, wires the adapter listener and search bar, then subscribes
 * to two LiveData streams. Both streams feed the same injected adapter, so the list shows
 * whichever result arrived last.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSelectionBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.Biller
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class RegisterBillerSelectionFragment :
    NavigationFragment<RegisterBillerSelectionViewModel, FragmentRegisterBillerSelectionBinding>() {

    private val navArgs: RegisterBillerSelectionFragmentArgs by navArgs()

    private fun getArgs() = navArgs

    private val billersAdapter : BillersSelectionAdapter by inject()

    private fun getAdapter() = billersAdapter

    override fun getLayoutId(): Int = R.layout.fragment_register_biller_selection
    override val viewModel: Lazy<RegisterBillerSelectionViewModel> get() = viewModel()
    override fun bindViewModel(
        model: RegisterBillerSelectionViewModel,
        dataBinding: FragmentRegisterBillerSelectionBinding
    ) {
        model.sendBillProviderSelectionEvent()

        model.getServiceCategories(getArgs().institutionType)

        getAdapter().setItemListener { billerInstitution, i ->
            onBillerSelected(billerInstitution, i)

        }
        dataBinding.setVm(model)
        dataBinding.searchBar.setSearchListener{
            searchBeneficiary(it)
        }
        dataBinding.rvBillers.setAdapter(getAdapter())
        // Subscribes only after the adapter is attached to rvBillers, so the first emitted list
        // goes into a list view that already has the adapter.
        observeModel(model)
    }

    private fun observeModel(model: RegisterBillerSelectionViewModel) {
        observe(this, model.searchBillersLiveData) {
            updateBillers(it)
        }
        
        observe(this, model.billInstitutionLiveData) {
            updateInstitutions(it)
        }
    }

    /**
     * Replaces the adapter's whole list; updateInstitutions does the same, so search results and
     * category results overwrite each other.
     */
    private fun updateBillers(list: List<Biller>) {
        getAdapter().setItems(list)
    }
    
    private fun updateInstitutions(list: List<Biller>) {
        getAdapter().setItems(list)
    }

    /**
     * institutionType and customerId are passed on unchanged from this fragment's arguments, so
     * the next screen keeps the same category and customer.
     */
    private fun navigateToBillerInfo(item: BillerInstitution){
        findNavController().navigate(
            RegisterBillerSelectionFragmentDirections.actionSelectionToBillerInfo(
                BillerItem("","","","","",0,false,""),
                    item,
                getArgs().institutionType,
                getArgs().customerId)
        )
    }

    /**
     * Called by the search bar listener with the typed text; results come back through
     * searchBillersLiveData rather than as a return value.
     */
    fun searchBeneficiary(beneficiaryAcc: String) {
        vModel().searchBillers(beneficiaryAcc)
    }

    private fun onBillerSelected(billerInstitution: BillerInstitution, position: Int){
        navigateToBillerInfo(billerInstitution)
    }

}
