package eu.wellevex.sdk.domain.module

import io.reactivex.Single

/**
 * An a interface to read from the OS the OTP
 */
interface IReadOtp {

	/**
	 * Get the otp from the device
	 *
	 * @return an [Single] with the otp value
	 */
	fun getOtp(): Single<String>
}
