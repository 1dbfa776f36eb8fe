package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import al.com.bkt.mobile.uicomponents.statusinfoview.Status

/**
 * The processing states of a Ria order. The constant name is the status the server sends (read
 * back with valueOf), text is that same status, shown as a localization key; desc is the key of
 * the explanation, status the look of the status view and step the step of the four-step flow the
 * order has reached.
 */
enum class RiaProcessedStatus(
    val text: String,
    val desc: String,
    val status: Status,
    val step: Int
) {
    /**
     * No state here has step 1 or 2. Every order still in progress is at step 3 and both end
     * states are at 4. Renaming a constant breaks valueOf on the status the server sends.
     */
    Initialized("Initialized", "ria_processing_description", Status.Initialized, 3),
    Verifying("Verifying", "ria_processing_description", Status.Processing, 3),
    Paying("Paying", "ria_processing_description", Status.Processing, 3),
    Success("Success", "ria_accepted_description", Status.Success, 4),
    Failed("Failed", "ria_rejected_description", Status.Failed, 4)
}
