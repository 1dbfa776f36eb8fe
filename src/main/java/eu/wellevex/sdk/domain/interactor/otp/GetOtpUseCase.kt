/*
 * Returns the Single from IReadOtp.getOtp unchanged, so callers get one String result through the
 * SingleUseCase contract.
 */
package eu.wellevex.sdk.domain.interactor.otp

import eu.wellevex.sdk.domain.interactor.type.SingleUseCase
import eu.wellevex.sdk.domain.module.IReadOtp
import io.reactivex.Single

class GetOtpUseCase(
    private val readOtp: IReadOtp
) : SingleUseCase<String> {
    
    override fun execute(): Single<String> =
        readOtp.getOtp()
}
