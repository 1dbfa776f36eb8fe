/*
 * Shows a rounded bottom sheet that asks the user to confirm leaving the offers screen, offering a
 * close icon and two action buttons. The host gets an instance from newInstance and passes
 * callbacks through the two setters. onViewCreated wires each tap to a handler that runs the
 * matching callback, if one is set, and then dismisses the sheet. The binding is inflated in
 * onCreateView and unbound in onDestroy.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.mobile.digitalapplications.databinding.DialogSuperLoanOffersBackConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class OffersBackConfirmationDialog : BaseRoundedBottomSheetDialog() {

    /**
     * Assigned in onCreateView and then read in onViewCreated and onDestroy, so both of those rely
     * on onCreateView having run first.
     */
    private lateinit var binding: DialogSuperLoanOffersBackConfirmationBinding

    /**
     * Both listeners are lateinit; OffersActivity sets them again on a sheet restored after
     * recreation, and a tap before any setter ran only dismisses the sheet.
     */
    private lateinit var onGoToApplicationsClicked: () -> Unit
    private lateinit var onRejectedOffers: () -> Unit

    private fun onCloseClick(dialog: OffersBackConfirmationDialog, view: ImageView) {
        // dismissAllowingStateLoss lets the sheet close even after the host's state has been
        // saved, where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss()
    }

    private fun onRejectOffersClick(dialog: OffersBackConfirmationDialog, button: AppButton) {
        // The callback runs before the dismiss, so the host's reaction starts while the sheet is
        // still attached.
        if (::onRejectedOffers.isInitialized) dialog.onRejectedOffers.invoke()
        dialog.dismissAllowingStateLoss()
    }

    private fun onGoToApplicationsClick(dialog: OffersBackConfirmationDialog, button: AppButton) {
        if (::onGoToApplicationsClicked.isInitialized) dialog.onGoToApplicationsClicked.invoke()
        dialog.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSuperLoanOffersBackConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The inner with makes this refer to the dialog while the binding's views stay in
            // scope, so each lambda hands the dialog itself to its handler.
            with(this@OffersBackConfirmationDialog) {

                ivClose.click { view -> onCloseClick(this, view) }
                btnRejectOffers.click { button -> onRejectOffersClick(this, button) }
                btnMyApplication.click { button -> onGoToApplicationsClick(this, button) }
            }
        }
    }

    /**
     * Each call replaces any earlier listener. The field is read only on a tap, so it may be set
     * before or after the sheet is shown.
     */
    fun setOnGoToApplicationsClickListener(listener: () -> Unit) {
        this.onGoToApplicationsClicked = listener
    }

    fun setOnRejectedOffersListener(listener: () -> Unit) {
        this.onRejectedOffers = listener
    }

    companion object {
        fun newInstance(): OffersBackConfirmationDialog =
            OffersBackConfirmationDialog()
    }
}
