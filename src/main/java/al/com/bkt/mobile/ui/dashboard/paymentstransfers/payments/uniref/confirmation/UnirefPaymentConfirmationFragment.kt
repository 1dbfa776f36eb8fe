/*
 * Shows a read-only summary of a uniref payment that arrives as a navigation argument, lets the
 * user confirm it, and moves to a success screen once the view model reports a result.
 * bindViewModel fills the layout from the argument, wires the confirm button to executePayment and
 * registers two observers. Both observed outcomes end in navigateToSuccess and differ only in the
 * description and the optional reference number. A positive confirmation from the base class sends
 * the same item again with dateConfirmation set to true.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.databinding.FragmentUnirefPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnirefPaymentConfirmationFragment :
    BaseFragment<UnirefPaymentConfirmationViewModel, FragmentUnirefPaymentConfirmationBinding>() {

    /**
     * Read lazily from the fragment's arguments through
     * UnirefPaymentConfirmationFragmentArgs.fromBundle, so the first read throws if the review
     * item is missing or null.
     */
    private val navArgs: UnirefPaymentConfirmationFragmentArgs by navArgs()

    private val stringProvider by inject<StringProvider>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_uniref_payment_confirmation

    /**
     * Each read builds a new Koin Lazy, but Koin resolves it from the fragment's ViewModelStore,
     * so callers get one shared view model instance.
     */
    override val viewModel: Lazy<UnirefPaymentConfirmationViewModel>
        get() = viewModel<UnirefPaymentConfirmationViewModel>()

    /**
     * The localized text has its "referenceNumber" placeholder replaced with the response value,
     * and the same value is also passed on separately so the success screen receives it.
     */
    private fun onExecutionSuccess(definedItem: UnirefExecuteResponse) {
        navigateToSuccess(
            description = localizedText(
                R.string.uniref_payment_success,
                replacementList = listOf("referenceNumber" to definedItem.referenceNumber)
            ),
            referenceNumber = definedItem.referenceNumber
        )
    }

    /**
     * No reference number reaches the success screen here, and if the result or its message is
     * null the description is an empty string.
     */
    private fun onApprovalResult(result: BaseResponse<*>?) {
        navigateToSuccess(description = result?.responseMessage.orEmpty())
    }

    /**
     * Both outcomes share the title, animation and button labels, and referenceNumber stays null
     * unless the caller supplies one.
     */
    private fun navigateToSuccess(
        description: String,
        referenceNumber: String? = null
    ) {
        findNavController().navigate(
            UnirefPaymentConfirmationFragmentDirections.actionUnirefPaymentConfirmationFragmentToUnirefPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers),
                    referenceNumber = referenceNumber
                )
            )
        )
    }

    /**
     * The button parameter is not used, and the first attempt always omits dateConfirmation and
     * sends the item taken from the navigation arguments.
     */
    private fun onConfirmClick(viewModel: UnirefPaymentConfirmationViewModel, button: AppButton) {
        viewModel.executePayment(unirefReviewItem = navArgs.unirefReviewItem)
    }

    private fun observeViewModel(viewModel: UnirefPaymentConfirmationViewModel){
        observe(viewModel.successEvent, ::onExecutionSuccess)
        observe(viewModel.approvalLiveData, ::onApprovalResult)
    }

    /**
     * The base handling runs first, then the same review item is executed again with
     * dateConfirmation set to true so the retry differs from the first click.
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        vModel().executePayment(unirefReviewItem = navArgs.unirefReviewItem, dateConfirmation = true)
    }

    override fun bindViewModel(
        model: UnirefPaymentConfirmationViewModel,
        dataBinding: FragmentUnirefPaymentConfirmationBinding
    ) {
        // Exposes the whole review item to the layout's binding expressions.
        dataBinding.unirefReview = navArgs.unirefReviewItem

        // Label and value pairs are shown in this order: institution id, description, institution
        // name, then the uniref code.
        dataBinding.kvlUnirefDetails.values = listOf(
                stringProvider.getLocalizedTextById(R.string.institution_id) to navArgs.unirefReviewItem.institutionId,
                stringProvider.getLocalizedTextById(R.string.description) to navArgs.unirefReviewItem.institutionDescription,
                stringProvider.getLocalizedTextById(R.string.pending_approval_institutionName) to navArgs.unirefReviewItem.institutionName,
                stringProvider.getLocalizedTextById(R.string.uniref_payment) to navArgs.unirefReviewItem.unirefCode
            )

        // Reparses the stored date from the transaction format and shows it in the dotted day,
        // month and year format.
        dataBinding.tvPaymentDateTxt.text = navArgs.unirefReviewItem.date.formatStringDate(
            DateFormats.DEFAULT_TRANSACTION_FORMAT, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
        )

        dataBinding.btnConfirm.click {
            onConfirmClick(model, it)
        }

        // Observers are registered each time the view model is bound, after the views and the
        // click handler are set up.
        observeViewModel(model)
    }
}
