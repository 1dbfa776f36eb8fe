/*
 * Shows the pay-TV top-up confirmation screen from the item passed in navigation arguments, then
 * opens a success screen once the top-up is confirmed. bindViewModel first fills the binding and
 * hands the item to the view model. It then wires the confirm button to executeTvTopUp and shows
 * today's date. Each response on topUpLiveData becomes success text for navigateToSuccess, which
 * builds SuccessArgs and navigates along the generated action.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.databinding.FragmentTvPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRechargeConfirmationFragment : BaseFragment<TvRechargeConfirmationViewModel, FragmentTvPaymentConfirmationBinding>() {
    /**
     * Read lazily from the fragment arguments; tvConfirmationItem supplies the prices, contract
     * number and offer name.
     */
    private val args: TvRechargeConfirmationFragmentArgs by navArgs()

    override val viewModel: Lazy<TvRechargeConfirmationViewModel> get() = viewModel()

    /**
     * Qualified with the app module's R because the unqualified R here refers to the imported
     * localization resources.
     */
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_tv_payment_confirmation

    override fun bindViewModel(
        model: TvRechargeConfirmationViewModel,
        dataBinding: FragmentTvPaymentConfirmationBinding,
    ) {
        // Runs before the click listener and observer are set, so the view model already holds the
        // item by the time the user can confirm.
        bindDefaultValues(dataBinding, model)

        dataBinding.btnConfirm.click { model.executeTvTopUp() }

        dataBinding.tvTransferDate.text = getTodayDate(DateFormats.DAY_MONTH_YEAR_FORMAT)

        // Navigation happens for each emitted response, so the success screen opens once per
        // response delivered.
        observe(model.topUpLiveData) { response ->
            onTopUpResponse(response)
        }
    }

    private fun onTopUpResponse(response: ExecuteTvTopUpResponse) {
        // The description is the offer name, the localized activation phrase and the contract
        // number, joined by single spaces. The transaction id fills the transactionNumber
        // placeholder and also becomes the reference number.
        navigateToSuccess(
            description = args.tvConfirmationItem.productInformation?.offerName + " " +
                localizedText(R.string.activated_for_my_mobile) + " " + args.tvConfirmationItem.contractNumber,
            infoText = localizedText(
                R.string.add_deposit_success_desc,
                replacementList = listOf("transactionNumber" to response.transactionId)
            ),
            referenceNumber = response.transactionId
        )
    }

    private fun bindDefaultValues(
        dataBinding: FragmentTvPaymentConfirmationBinding,
        model: TvRechargeConfirmationViewModel
    ) {

        dataBinding.confirmationItem = args.tvConfirmationItem
        // Gives the view model the same item the layout is bound to.
        model.setData(args.tvConfirmationItem)


        val currency = args.tvConfirmationItem.productInformation?.currency.orEmpty()
        // This is null when productInformation or its amount is missing. Both prices share one
        // currency, which is empty if none is given.
        val nonDiscountedPrice = args.tvConfirmationItem.productInformation?.amount?.toMoneyFormat(
            requireContext(),
            currency
        )

        val priceWithDiscount = args.tvConfirmationItem.priceWithDiscount.toMoneyFormat(
            requireContext(),
            currency
        )

        if (args.tvConfirmationItem.hasDiscount) {
            // The old and new prices are joined by two spaces. Strikethrough and bold cover only
            // the first nonDiscountedPrice.length characters. For example, a 9-character old price
            // gets spans over indices 0 to 9, and the discounted price stays plain.
            val spannableString = SpannableStringBuilder("$nonDiscountedPrice  $priceWithDiscount")
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                nonDiscountedPrice?.length.orZero(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                nonDiscountedPrice?.length.orZero(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dataBinding.tvAmountValue.text = spannableString
        } else {
            dataBinding.tvAmountValue.text = nonDiscountedPrice
        }
    }

    fun navigateToSuccess(description: String, infoText: String?, referenceNumber: String?) {

        // The animation, title and button labels are fixed; only the description, info text and
        // reference number change per call.
        val animation = Animation.SUCCESS_MOBILE_RECHARGE
        val title = localizedText(R.string.success)
        val primaryBtnText = localizedText(R.string.go_to_my_finance)
        val tertiaryBtnText = localizedText(R.string.return_to_payments_transfers)

        val successArgs = SuccessArgs(
            title = title,
            description = description,
            txtPrimaryBtn = primaryBtnText,
            txtTertiaryBtn = tertiaryBtnText,
            infoText = infoText,
            referenceNumber = referenceNumber,
            animationAsset = animation
        )

        val action =
            TvRechargeConfirmationFragmentDirections.actionTvRechargeConfirmationFragmentToTvRechargeSuccessFragment(
                successArgs
            )
        // The generated Directions action carries successArgs as the success fragment's argument.
        findNavController().navigate(action)
    }
}
