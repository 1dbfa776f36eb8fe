/*
 * Lists the user's smart POS accounts and routes from them to the add, add-success and detail
 * screens. When the binding is attached, the fragment subscribes to two LiveData values on its
 * view model and then asks it to load the accounts. One value fills the list adapter; the other, a
 * flag paired with a list, decides whether to open the add sheet or jump to the detail screen. The
 * add button and the add text both open the same bottom sheet. On success that sheet leads to the
 * success screen; on failure it passes the error to the view model.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentSmartPosListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpos.Pos
import al.com.bkt.mobile.ui.prelogin.smartpos.add.AddPosBottomSheet
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessArgs
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosListFragment : BaseFragment<SmartPosListViewModel, FragmentSmartPosListBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_smart_pos_list
    }

    override val viewModel get() = viewModel<SmartPosListViewModel>()

    override fun bindViewModel(model: SmartPosListViewModel, dataBinding: FragmentSmartPosListBinding) {
        dataBinding.vm = model
        // Data binding observes LiveData used in layout expressions only once a lifecycle owner is
        // set, so the view-model fields bound in the layout stay current while the view lives.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        observePosState(dataBinding, model)

        model.getSmartPosAccounts()
        // The error view may have no action view; then the safe call attaches no retry handler. A
        // retry simply requests the same load again.
        dataBinding.errorPosAccounts.getTextViewErrorAction()?.click { reloadPosAccounts(model, it) }

        dataBinding.btnAddPos.click { onAddPosButtonClick(it) }
        dataBinding.tvAddPos.click { onAddPosTextClick(it) }

        dataBinding.rvPos.adapter = posAdapter

        // The listener is set after the adapter is attached, so a tap on an item always reaches
        // onPosSelected.
        posAdapter.onClickListener = { pos: Pos -> onPosSelected(model, dataBinding, pos) }
    }

    private fun onPosSelected(
        vm: SmartPosListViewModel,
        dataBinding: FragmentSmartPosListBinding,
        pos: Pos
    ) {
        // The tapped item's id is resolved back to a full account through the view model. A null
        // result shows the generic error message instead of navigating.
        val selectedPos = vm.getSelectedPos(pos.id)
        if (selectedPos != null) {
            val action =
                SmartPosListFragmentDirections.actionSmartPosListFragmentToSmartPosDetailFragment(
                    selectedPos
                )
            findNavController().navigate(action)
        } else {
            information(R.string.generic_error)
        }
    }

    private fun reloadPosAccounts(vm: SmartPosListViewModel, view: MaterialTextView) {
        vm.getSmartPosAccounts()
    }

    private fun onAddPosTextClick(view: MaterialTextView) {
        showAddPosSheet()
    }

    private fun onAddPosButtonClick(view: AppButton) {
        showAddPosSheet()
    }

    /**
     * Because this is a lazy field on the fragment instance, the adapter is taken from the Koin
     * scope once and then reused whenever the view is rebuilt.
     */
    private val posAdapter: PosAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    // Without a POS account the add sheet opens; with exactly one the detail screen replaces this list.
    private fun observePosState(
        dataBinding: FragmentSmartPosListBinding,
        vm: SmartPosListViewModel
    ) {
        observe(vm.hasPosAccountLiveData) {
            // When the flag is true and the list holds zero or two or more accounts, nothing
            // happens here and the list stays on screen.
            if (!it.first) {
                showAddPosSheet()
            } else if (it.second.size == 1) {
                val positiveDirection =
                    SmartPosListFragmentDirections.actionSmartPosListFragmentToSmartPosDetailFragment(
                        it.second.first()
                    )
                // Popping up to this fragment inclusively removes the list from the back stack, so
                // going back from the detail screen leaves the flow.
                findNavController().navigate(
                    positiveDirection,
                    NavOptions.Builder()
                        .setPopUpTo(al.com.bkt.mobile.R.id.smartPosListFragment, true)
                        .build()
                )
            }
        }

        observe(vm.posAccountsLiveData) {
            posAdapter.submitList(it)
        }
    }

    private fun showAddPosSheet() {
        val addPosBottomSheet = AddPosBottomSheet.newInstance()
        // A non-cancelable sheet cannot be dismissed by back or an outside tap, so it closes only
        // through its own actions.
        addPosBottomSheet.isCancelable = false
        addPosBottomSheet.setCompleteListener {
            // The screen args are built from the completed result. A null qr becomes "", and a
            // missing "businessName" entry becomes "". The masked IBAN is the only description,
            // and the second and third descriptions are left null.
            val fragmentDirection = SmartPosListFragmentDirections.actionSmartPosListFragmentToAddPosSuccessFragment(
                AddPosSuccessArgs(
                    qr = it.qr.orEmpty(),
                    id = it.id,
                    title = localizedText(R.string.smartpos_add_success_title),
                    corpName = it.additionalData["businessName"] ?: "",
                    titleStyle = al.com.bkt.mobile.uicomponents.R.style.HeadlineSmallStyle,
                    description = it.maskedIban,
                    descriptionStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                    description2 = null, description2Style = null, description3 = null, description3Style = null
                )
            )
            findNavController().navigate(fragmentDirection)
        }

        addPosBottomSheet.setFailListener {
            // If the first element of the failure pair is null, the second element is handled
            // instead.
            it.first?.let { response ->
                vModel().handleError(response)
            } ?: it.second?.let { error ->
                vModel().handleError(error)
            }
        }
        addPosBottomSheet.show(childFragmentManager, "addPos")
    }

}
