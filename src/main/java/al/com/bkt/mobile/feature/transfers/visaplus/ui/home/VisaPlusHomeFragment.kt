/*
 * Shows the user's Visa Plus alias card and sends each alias change to one shared success screen.
 * bindViewModel wires the clicks and observers and then asks the view model to load the alias.
 * aliasLiveData fills the card. The deleted and modified events and an OK result from the add-card
 * activity each navigate to the success fragment with their own message. Delete and modify go
 * through bottom sheets whose callbacks call the view model, while new transfer and add card start
 * other activities.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R as TransfersR
import al.com.bkt.mobile.feature.transfers.databinding.FragmentVisaPlusHomeBinding
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusAlias
import al.com.bkt.mobile.feature.transfers.visaplus.ui.addcard.VisaPlusAddCardActivity
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.VisaPlusTransferActivity
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import al.com.bkt.mobile.uicomponents.R as UiR
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusHomeFragment : BaseFragment<VisaPlusHomeViewModel, FragmentVisaPlusHomeBinding>() {
    override fun getLayoutId(): Int = TransfersR.layout.fragment_visa_plus_home
    override val viewModel: Lazy<VisaPlusHomeViewModel>
        get() = viewModel()

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the result API requires. Results come back in onSetupResult.
     */
    private val addCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSetupResult(it)
        }

    override fun bindViewModel(
        model: VisaPlusHomeViewModel,
        dataBinding: FragmentVisaPlusHomeBinding
    ) {
        // The view lifecycle owner lets LiveData expressions in the layout update and stop with
        // the fragment's view rather than the fragment.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        setupClickListeners()
        observeViewModel()
        // The load is requested only after the observers are attached.
        model.getAlias()
    }

    private fun onSetupResult(result: ActivityResult) {
        // Any other result code, such as RESULT_CANCELED when the user backs out, leaves the home
        // screen as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            navigateToSuccess(localizedText(R.string.visa_plus_setup_success_message))
        }
    }

    private fun observeViewModel() {
        with(vModel()) {
            with(binding) {
                observe(aliasLiveData) { alias -> bindAliasCard(alias) }
                observe(aliasDeletedEvent, ::onAliasDeleted)
                observe(aliasModifiedEvent, ::onAliasModified)
            }
        }
    }

    /**
     * CardItem is built positionally. Only the card number, holder name, Visa card type and the
     * final alias value come from the alias, and every other field is an empty string, false, zero
     * or null.
     */
    private fun FragmentVisaPlusHomeBinding.bindAliasCard(alias: VisaPlusAlias) {
        viewCard.setCardInfo(
            CardItem(
                alias.cardNumber,
                alias.holderName,
                "",
                false,
                false,
                CardType.Visa,
                "",
                "",
                0.0,
                false,
                0.0,
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                alias.value
            )
        )
    }

    /**
     * The Boolean payload is not read, so any emission, true or false, opens the success screen.
     */
    private fun onAliasDeleted(ignored: Boolean) {
        navigateToSuccess(localizedText(R.string.visa_plus_delete_card_success_message))
    }

    private fun onAliasModified(ignored: Boolean) {
        navigateToSuccess(localizedText(R.string.visa_plus_modify_card_success_message))
    }

    private fun setupClickListeners() {
        val model = vModel()
        with(binding) {
            // Retry repeats the same getAlias request made when the screen is first bound.
            layoutErrorAlias.tvTryAgain.click { retryAliasLoad(model, it) }
            btnNewTransfer.click { openNewTransfer(it) }
            btnDelete.click { showDeleteConfirmation(model, it) }
            btnModify.click { showModifyAliasSheet(model, it) }
            helperAddCardClick.click { launchAddCard() }
        }
    }

    private fun launchAddCard() {
        addCardLauncher.launch(
            VisaPlusAddCardActivity.callingIntent(requireContext())
        )
    }

    private fun retryAliasLoad(
        vModel: VisaPlusHomeViewModel,
        @Suppress("UNUSED_PARAMETER")
        ignored: MaterialTextView
    ) {
        vModel.getAlias()
    }

    private fun openNewTransfer(
        @Suppress("UNUSED_PARAMETER")
        btnNewTransfer: AppButton
    ) {
        navigate(VisaPlusTransferActivity.callingIntent(requireContext()))
    }

    private fun showDeleteConfirmation(
        vModel: VisaPlusHomeViewModel,
        @Suppress("UNUSED_PARAMETER")
        btnDelete: ButtonsWithTitle
    ) {
        // Deletion runs only from the confirm callback, and its outcome comes back through
        // aliasDeletedEvent. The unnamed empty lambda passes a second callback that does nothing.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.visa_plus_delete_card_title),
            message = localizedText(R.string.visa_plus_delete_card_message),
            buttonText = localizedText(R.string.confirm),
            iconId = UiR.drawable.ic_visa,
            buttonClickListener = { confirmDeleteAlias(vModel) },
            {},
            animationAsset = Animation.VISA_PLUS_DELETE_CARD.asset
        ).show(childFragmentManager, "DeleteAlias")
    }

    private fun confirmDeleteAlias(vModel: VisaPlusHomeViewModel) {
        vModel.deleteAlias()
    }

    private fun showModifyAliasSheet(
        vModel: VisaPlusHomeViewModel,
        @Suppress("UNUSED_PARAMETER")
        btnModify: ButtonsWithTitle
    ) {
        // If the alias has not loaded yet, the sheet receives an empty string instead of null.
        val currentCardNumber = vModel.aliasLiveData.value?.cardNumber.orEmpty()
        VisaPlusModifyAliasBottomSheet.newInstance(currentCardNumber)
            .apply {
                // The listener is attached after newInstance and before show. The chosen number
                // goes to modifyAlias, and the outcome comes back through aliasModifiedEvent.
                modifyListener = { modifyAliasTo(vModel, it) }
            }
            .show(
                childFragmentManager,
                "ModifyAlias"
            )
    }

    private fun modifyAliasTo(
        vModel: VisaPlusHomeViewModel,
        newSelectedCardNumber: String
    ) {
        vModel.modifyAlias(newSelectedCardNumber)
    }

    private fun navigateToSuccess(
        text: String
    ) {
        // The title and both button labels are the same for setup, delete and modify, and only the
        // description changes per flow.
        val action = VisaPlusHomeFragmentDirections.actionVisaPlusHomeFragmentToVisaPlusHomeSuccessFragment(
            successArgs = SuccessArgs(
                title = localizedText(R.string.success),
                description = text,
                animationAsset = Animation.SUCCESS,
                txtPrimaryBtn = localizedText(R.string.visa_plus_go_to_visa_transfer),
                txtTertiaryBtn = localizedText(R.string.return_to_payments_and_transfers)
            )
        )
        // The host activity hides its toolbar when this success destination becomes current.
        findNavController().navigate(action)
    }
}
