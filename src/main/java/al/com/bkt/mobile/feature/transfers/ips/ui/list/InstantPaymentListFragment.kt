/*
 * Shows the user's instant-payment accounts in a list and sends taps on an entry, its edit
 * control, the add-address text and the new-payment button to their screens. When binding, the
 * fragment either hands an account array from its navigation arguments to the view model or asks
 * the view model to load addresses with the "NATIONAL_ID" type and getSSN(). Both paths end in
 * easyAddressListLiveData, which feeds the injected adapter. A refresh event from the view model
 * reloads the addresses with an extra true flag, and the error view's retry repeats the plain
 * load.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentListBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentListFragment : BaseFragment<InstantPaymentListViewModel, FragmentInstantPaymentListBinding>() {

    /**
     * Lazily read from the fragment's arguments; easyAddressList is null unless the caller passed
     * an array.
     */
    private val navArgs by navArgs<InstantPaymentListFragmentArgs>()
    /**
     * Resolved lazily by Koin when bindViewModel first uses it.
     */
    private val accountAdapter by inject<InstantPaymentAccountAdapter>()

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_list
    override val viewModel: Lazy<InstantPaymentListViewModel>
        get() = viewModel<InstantPaymentListViewModel>()

    override fun bindViewModel(model: InstantPaymentListViewModel, dataBinding: FragmentInstantPaymentListBinding) {
        observeModel(model)
        dataBinding.vm = model
        model.sendInstantPaymentProductOpenedEvent()
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // A passed array, even an empty one, skips the load; only a missing array makes the
        // fragment fetch with "NATIONAL_ID" and getSSN().
        if (navArgs.easyAddressList != null) {
            model.setEasyAddressList(navArgs.easyAddressList.orEmpty())
        } else {
            model.getAddressList("NATIONAL_ID", model.getSSN())
        }

        dataBinding.errorIpsAccounts.tvTryAgain.click { retryAddressList(model, it) }
        dataBinding.rvAccounts.adapter = accountAdapter
        accountAdapter.setOnEditListener(this::openEditAddress)
        accountAdapter.setOnClickListener(this::openAccountDetail)
        dataBinding.tvAddAddress.click { openCreateAddress(it) }
        dataBinding.btnNewPayment.click { openNewPayment(it) }
    }

    private fun observeModel(model: InstantPaymentListViewModel) {
        observe(model.easyAddressListLiveData) { accountAdapter.submitList(it) }
        // Unlike the first load and the retry, the reload started by this event passes true as a
        // third argument.
        observe(model.accountListRefreshEvent) {
            model.getAddressList("NATIONAL_ID", model.getSSN(), true)
        }
    }

    private fun openEditAddress(account: InstantPaymentAccount) {
        // Edit and create open the same activity: edit passes UPDATE with the tapped account, and
        // create passes CREATE with null.
        val intent = InstantPaymentAddressActivity.callingIntent(requireContext(), AddressOperation.UPDATE, account, true)
        startActivity(intent)
    }

    private fun openAccountDetail(account: InstantPaymentAccount) {
        val action = InstantPaymentListFragmentDirections.actionInstantPaymentListFragmentToInstantPaymentAccountDetailFragment(account)
        findNavController().navigate(action)
    }

    private fun openCreateAddress(v: MaterialTextView) {
        val intent = InstantPaymentAddressActivity.callingIntent(requireContext(), AddressOperation.CREATE, null, true)
        startActivity(intent)
    }

    private fun openNewPayment(v: AppButton) {
        navigate(InstantPaymentActivity.callingIntent(requireContext()))
    }

    private fun retryAddressList(viewModel: InstantPaymentListViewModel, view: MaterialTextView) {
        viewModel.getAddressList("NATIONAL_ID", viewModel.getSSN())
    }
}
