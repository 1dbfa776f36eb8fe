/*
 * Plain compile-time string constants, usable as constant branches in when expressions.
 */
package al.com.bkt.mobile.data.model.register

// Known `RegistrationOption.code` values.
const val REGULAR_ONBOARDING_CODE = "regular_onboarding"
const val DIGITAL_ONBOARDING_CODE = "digital_onboarding"
