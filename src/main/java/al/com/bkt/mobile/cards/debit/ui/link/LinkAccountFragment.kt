/*
 * Shows a screen that links or unlinks one account to a debit card, depending on the isLinkAccount
 * navigation argument. bindViewModel puts the card and account from the arguments into the layout
 * and hands them to LinkAccountViewModel. It also sets the toolbar title and wires the Next
 * button. The button calls linkAccount or unlinkAccount on the view model. The fragment observes
 * linkEvent and unlinkEvent, and when either reports true it navigates to a success screen whose
 * text, animation and transaction type are again chosen by isLinkAccount.
 */
package al.com.bkt.mobile.cards.debit.ui.link

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.databinding.FragmentLinkAccountBinding
import al.com.bkt.mobile.cards.debit.ui.DebitCardActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkAccountFragment : BaseFragment<LinkAccountViewModel, FragmentLinkAccountBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.cards.R.layout.fragment_link_account
    }

    override val viewModel get() = viewModel<LinkAccountViewModel>()

    /**
     * Read lazily from the fragment's arguments through LinkAccountFragmentArgs.fromBundle, so a
     * missing required argument throws on first access.
     */
    private val args by navArgs<LinkAccountFragmentArgs>()

    override fun bindViewModel(model: LinkAccountViewModel, dataBinding: FragmentLinkAccountBinding) {
        dataBinding.card = args.selectedCard
        dataBinding.account = args.selectedAccount
        // Gives the view model the mode, card and account before the Next button is wired below.
        model.setInitArguments(args.isLinkAccount, args.selectedCard, args.selectedAccount)
        // Replaces the card number text with its maskMiddle form.
        dataBinding.tvCardNumber.text = args.selectedCard.number.maskMiddle()

        val toolbar: String = if (args.isLinkAccount) {
            localizedText(R.string.link_new_account)
        } else {
            localizedText(R.string.unlink_account)
        }
        (requireActivity() as? DebitCardActivity)?.setToolbarTitle(toolbar)

        dataBinding.btnNext.click { onNextClicked(model, it) }

        observeEvents(model)
    }

    /**
     * Both branches send the card number, account ID and branch, and a null branch is replaced
     * with an empty string.
     */
    private fun onNextClicked(viewModel: LinkAccountViewModel, view: AppButton) {
        if (args.isLinkAccount) {
            viewModel.linkAccount(
                args.selectedCard.number,
                args.selectedAccount.accountId,
                args.selectedAccount.branch ?: ""
            )
        } else {
            viewModel.unlinkAccount(
                args.selectedCard.number,
                args.selectedAccount.accountId,
                args.selectedAccount.branch ?: ""
            )
        }
    }

    private fun observeEvents(viewModel: LinkAccountViewModel) {
        observe(viewModel.linkEvent, ::onLinkEvent)
        observe(viewModel.unlinkEvent, ::onUnlinkEvent)
    }

    /**
     * A false result is ignored, and only true moves on to the success screen.
     */
    private fun onLinkEvent(success: Boolean) {
        if (success) navigateToSuccess()
    }

    private fun onUnlinkEvent(success: Boolean) {
        if (success) navigateToSuccess()
    }

    /**
     * Every choice here keys off isLinkAccount. Link mode gives SUCCESS_LINK_ACCOUNT, the account
     * description under the placeholder "account" and type LINKACC. Unlink mode gives
     * SUCCESS_UNLINK_ACCOUNT, the placeholder "accountName" and UNLINKACC. requestJson is read
     * from vModel() at the moment of navigation.
     */
    private fun navigateToSuccess() {
        val animation = if (args.isLinkAccount) Animation.SUCCESS_LINK_ACCOUNT else Animation.SUCCESS_UNLINK_ACCOUNT
        val message = if (args.isLinkAccount) {
            localizedText(R.string.link_account_success_text, replacementList = listOf("account" to args.selectedAccount.description))
        } else {
            localizedText(R.string.unlink_account_success_message, replacementList = listOf("accountName" to args.selectedAccount.description))
        }
        findNavController().navigate(
            LinkAccountFragmentDirections.actionToLinkAccountSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = message,
                    animationAsset = animation,
                    txtPrimaryBtn = localizedText(R.string.return_to_my_debit_card),
                    txtTertiaryBtn = localizedText(R.string.return_my_finance),
                    transactionType = if (args.isLinkAccount) "LINKACC" else "UNLINKACC",
                    requestJson = vModel().requestJson
                )
            )
        )
    }
}
