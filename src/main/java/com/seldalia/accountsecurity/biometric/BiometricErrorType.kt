/*
 * Lists the failure categories that a BiometricError can carry.
 */
package com.seldalia.accountsecurity.biometric

enum class BiometricErrorType {
  NO_HARDWARE_ON_DEVICE,
  USER_NOT_ENROLLED,
  HARDWARE_NOT_AVAILABLE,
  PROMPT_ERROR,
  OTHER_OPTION_CLICKED,
  CRYPTOGRAPHY_ERROR,
}
