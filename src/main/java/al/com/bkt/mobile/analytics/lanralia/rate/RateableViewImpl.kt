/*
 * Builds the rate-us bottom sheet: a vote runs the caller's callback, then opens the Lanralia
 * review for the given rate, with a payload provider built from that rate and the injected JWT
 * utility. Closing only runs the caller's close callback.
 */
package al.com.bkt.mobile.analytics.lanralia.rate

import al.com.bkt.mobile.analytics.lanralia.LanraliaManager
import al.com.bkt.mobile.analytics.lanralia.provider.LanraliaPayloadProviderByToken
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.uicomponents.RateUsBottomSheetDialog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RateableViewImpl : RateableView, KoinComponent {
    /**
     * Koin resolves this lazily, here only when a vote click builds the payload provider.
     */
    private val jwtUtil: JWTUtil by inject()

    override fun buildRateUsDialog(
        rate: LanraliaRate,
        onVote: () -> Unit,
        onClose: () -> Unit
    ): RateUsBottomSheetDialog =
        RateUsBottomSheetDialog.Builder
            .setOnVoteClicked {
                onVote()

                LanraliaManager.show(
                    rate = rate,
                    payloadProvider = LanraliaPayloadProviderByToken(
                        rate,
                        jwtUtil
                    )
                )
            }
            .setOnCloseClicked {
                onClose()
            }
            .build()
}
