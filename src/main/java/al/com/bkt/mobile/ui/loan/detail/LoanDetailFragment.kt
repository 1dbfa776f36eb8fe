/*
 * Shows one loan's details, taken from the navigation argument into the view model and then bound
 * to the layout, with the amount, date, month progress and debt block set by hand. The share and
 * download icons both capture the root view as a bitmap on a dusty_white background through
 * IOUtility; download first checks the write storage permission and resumes through the permission
 * launcher callback. The "show more" button navigates to the next payments screen, carrying the
 * same loan item.
 */
package al.com.bkt.mobile.ui.loan.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.FragmentLoanDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.util.setValueText
import android.Manifest
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanDetailFragment : BaseFragment<LoanDetailViewModel, FragmentLoanDetailBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_loan_detail
    override val viewModel: Lazy<LoanDetailViewModel> get() = viewModel()

    /**
     * Generated accessor over the arguments bundle that the hosting activity supplies when it sets
     * the graph.
     */
    private val args by navArgs<LoanDetailFragmentArgs>()
    private val ioUtility: IOUtility by inject()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; the granted flag goes to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    override fun bindViewModel(model: LoanDetailViewModel, dataBinding: FragmentLoanDetailBinding) {
        // Must run before loanItem is read on the following lines.
        model.initLoanItem(args.loanDetail)

        dataBinding.loan = model.loanItem

        // Formatted with the amount's own currency; when the amount is null the view keeps
        // whatever the layout gives it.
        model.loanItem.nextPaymentAmount?.let {
            dataBinding.kvNextPaymentAmount.setValueText(
                it.value.toMoneyFormat(requireContext(), it.currency)
            )
        }
        // Reparses the stored date string from the deposit pattern into the display pattern.
        dataBinding.kvNextPaymentDate.setValueText(
            model.loanItem.nextPaymentDate.formatStringDate(DateFormats.DEPOSIT_FORMAT,
                DateFormats.TRAFFIC_FINE_TEXT_FORMAT)
        )
        dataBinding.ivShare.setOnClickListener(::shareScreenshot)
        dataBinding.ivDownload.setOnClickListener(::downloadScreenshot)
        dataBinding.btnShowMoreNextPayments.click { button ->
            openNextPayments(
                model = model,
                button = button
            )
        }
        dataBinding.clDebtInfo.apply {
            // Needs both conditions; String.toBoolean is true only for "true" ignoring case, so
            // any other localized value hides the block.
            isVisible = model.loanItem.isDebtVisible() &&
                localizedText(al.com.bkt.localization.R.string.show_loan_debt).toBoolean()
        }
        // The month shown is total minus unpaid, each null read as 0; for example 24 total and 6
        // unpaid gives "18".
        val pair = localizedText(
            al.com.bkt.localization.R.string.loan_month_info,
            replacementList = listOf(
                "month" to (model.loanItem.totalMonths.orZero() - model.loanItem.unpaidCountInMonths.orZero()).toString(),
                "totalMonths" to model.loanItem.totalMonths.toString()
            )
        )
        // Bold the part before the '/' separator; the text is left unset when there is none
        pair.indexOfFirst { c -> c == '/' }.takeIf { c -> c != -1 }?.let { index ->
            dataBinding.tvTimeValue.text = SpannableString(pair).apply {
                // The span runs from 0 up to but not including the slash, so for text such as
                // "18/24" only "18" turns bold.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Captures the whole root view and hands the bitmap to the share helper with a fixed authority
     * string and a localized title; the clicked view is not used.
     */
    private fun shareScreenshot(view: View) {
        val shareImage = ioUtility.takeScreenShot(
            context = requireContext(),
            view = binding.root,
            drawColor = R.color.dusty_white
        )
        ioUtility.shareImage(
            "com.bkt.bktkosovo",
            localizedText(al.com.bkt.localization.R.string.queue_ticket_share_ticket_title),
            shareImage,
            requireContext()
        )
    }

    private fun downloadScreenshot(view: View) {
        // Below API 23 the tap has no effect; from 23 on, the save runs only when write permission
        // is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requireContext().hasWriteStoragePermission()) {
                binding.root.saveScreenshot(
                    backGroundClr = R.color.dusty_white
                )
            } else {
                // If the user has already denied once, an explanation is shown and the
                // permission is requested again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The explanation is shown first, then the same request is made as in the
                    // other branch.
                    information(al.com.bkt.localization.R.string.saving_image_permission_needed)
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    /**
     * On grant the save is wrapped so any exception turns into the failure message; on denial the
     * permission-needed message is shown.
     */
    private fun onPermissionResult(isAllowed: Boolean) {
        if (isAllowed) {
            try {
                binding.root.saveScreenshot(
                    backGroundClr = R.color.dusty_white
                )
            } catch (e: Exception) {
                information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
            }
        } else {
            information(al.com.bkt.localization.R.string.saving_image_permission_needed)
        }
    }

    /**
     * Extension on View so the captured view is the receiver; the file name joins the localized
     * loans label and the loan name with a hyphen, and the outcome is reported through the two
     * listeners.
     */
    private fun View.saveScreenshot(
        @ColorRes backGroundClr: Int
    ) {
        val shareImage = ioUtility.takeScreenShot(
            context = requireContext(),
            view = this,
            drawColor = backGroundClr
        )

        ioUtility.saveImageToStorage(
            context = requireContext(),
            bitmap = shareImage,
            fileName = "${localizedText(al.com.bkt.localization.R.string.loans)}-${vModel().loanItem.name}",
            successListener = ::onSaveSuccess,
            failListener = ::onSaveFailure
        )
    }

    private fun onSaveSuccess() {
        information(al.com.bkt.localization.R.string.queue_ticket_save_success)
    }

    /**
     * The exception is not inspected; only a generic failure message is shown.
     */
    private fun onSaveFailure(exception: Exception) {
        information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
    }

    /**
     * Passes the current loanItem as the argument of the next payments destination; the button
     * parameter is not used.
     */
    private fun openNextPayments(model: LoanDetailViewModel, button: MaterialButton) {
        findNavController().navigate(LoanDetailFragmentDirections.actionLoanDetailFragmentToLoanNextPaymentsFragment(model.loanItem))
    }
}
