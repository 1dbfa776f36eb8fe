package al.com.bkt.mobile.analytics.lanralia.rate

import al.com.bkt.mobile.uicomponents.RateUsBottomSheetDialog

/**
 * Rateable View interface.
 * Builds the rate-us dialog shown as a bottom sheet.
 */
interface RateableView {
    /**
     * onVote and onClose let the caller react to the two ways the dialog ends.
     */
    fun buildRateUsDialog(
        rate: LanraliaRate,
        onVote: () -> Unit,
        onClose: () -> Unit,
    ): RateUsBottomSheetDialog
}
