/*
 * Biller cancel screen. It passes the biller from the navigation arguments to the view model and
 * shows the resulting customers through an injected adapter. The next button only checks the
 * confirmation box.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentBillerCancelBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelBillerFragment : BaseFragment<BillerDetailViewModel, FragmentBillerCancelBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_biller_cancel

    override val viewModel: Lazy<BillerDetailViewModel> get() = viewModel<BillerDetailViewModel>()

    private val args by navArgs<CancelBillerFragmentArgs>()
    private val customerAdapter by inject<CancelBillerCustomerAdapter>()

    override fun bindViewModel(
        model: BillerDetailViewModel,
        dataBinding: FragmentBillerCancelBinding,
    ) {
        // Setting the biller also loads the customers, so the observer registered below gets the
        // current list at once. LiveData hands its latest value to each new active observer.
        model.setBiller(args.selectedBiller)
        dataBinding.vm = model
        dataBinding.rvCustomers.adapter = customerAdapter
        dataBinding.btnNext.click {
            if (!dataBinding.cbConfirmation.isChecked){
                // The string comes from the localization module's R imported above, while the
                // layout id uses the app's fully qualified R.
                model.errorLiveData.value = BaseError(message = localizedText(R.string.text_accept_agreement))
            }
        }
        observeCustomers(model = model)

    }

    private fun observeCustomers(model: BillerDetailViewModel) =
        observe(model.getCustomersLiveData()) { customers ->
            customerAdapter.setItems(customers)
        }
}
