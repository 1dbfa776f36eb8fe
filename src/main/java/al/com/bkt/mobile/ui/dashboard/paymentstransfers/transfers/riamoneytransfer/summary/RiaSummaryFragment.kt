/*
 * Shows the confirmation step of a money transfer, using the transfer detail and account taken
 * from the navigation arguments. bindViewModel puts both into the layout with a formatted
 * available-balance line and hands the account to the view model. The confirm button asks the view
 * model to execute the order with the transfer's reference id. When the view model's orderId
 * emits, the fragment navigates to a success screen with that id, because the observer is
 * registered at the end of binding.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaSummaryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class RiaSummaryFragment : NavigationFragment<RiaSummaryViewModel, FragmentRiaSummaryBinding>() {

    private val navArgs: RiaSummaryFragmentArgs by navArgs()

    /**
     * Lazy so the arguments are read only on first use, once the fragment has them; binding,
     * balance text and view model all share this one instance.
     */
    private val account by lazy {
        navArgs.accountModel
    }

    private val transferDetail by lazy {
        navArgs.transferDetailDomain
    }

    override fun getLayoutId() = R.layout.fragment_ria_summary

    override val viewModel: Lazy<RiaSummaryViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: RiaSummaryViewModel,
        dataBinding: FragmentRiaSummaryBinding
    ) {
        dataBinding.vm = model
        dataBinding.riaModel = transferDetail
        dataBinding.accModel = account
        // The balance is turned into a Double and formatted in the account's currency; a null
        // balance leaves the amount placeholder as an empty string.
        dataBinding.availableBalance =
            localizedText(LocalizationR.string.text_available, replacementList = listOf("amount" to (account.availableBalance?.toDouble()?.toMoneyFormat(requireContext(), account.currency.toString()).orEmpty())))
        model.accountModel = account

        // The step indicator is fixed at step 2 of 4, and the title gets both numbers wrapped in
        // bold tags.
        dataBinding.stateProgressBar.setStepData(
            2,
            4,
            localizedText(LocalizationR.string.ria_money_steps_title, replacementList = listOf("current" to "<b>2</b>", "total" to "<b>4</b>"))
        )
        // The avatar is built only from the sender's full name, with the first three arguments
        // null and the gender undefined.
        dataBinding.ivProfile.setAccountImage(
            null, null, null,
            ProfileImageView.User(transferDetail.senderFullName, "", ProfileImageView.Gender.UNDEFINED)
        )

        dataBinding.btnConfirm.click {
            model.executeOrder(transferDetail.transRefId)
        }

        observeOrderId(model)
    }

    private fun observeOrderId(model: RiaSummaryViewModel) {
        observe(model.orderId) { navigateToSuccess(it) }
    }

    /**
     * The success screen gets an empty first text, the processing message, the success animation
     * and two button labels, and the order id travels as a separate argument.
     */
    fun navigateToSuccess(orderId: String) {
        val args = SuccessArgs(
            "",
            localizedText(LocalizationR.string.ria_order_processing),
            Animation.SUCCESS_RIA,
            localizedText(LocalizationR.string.ria_check_status),
            localizedText(LocalizationR.string.return_my_finance)
        )
        findNavController().navigate(
            RiaSummaryFragmentDirections.actionToRiaSuccessFragment(
                args,
                orderId
            )
        )
    }
}
