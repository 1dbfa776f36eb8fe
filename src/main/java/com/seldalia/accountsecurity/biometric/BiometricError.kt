/*
 * Carries a biometric failure's category, plus an optional numeric code and message.
 */
package com.seldalia.accountsecurity.biometric

data class BiometricError(
  val type: BiometricErrorType,
  val code: Int? = null,
  val message: String? = null
)
