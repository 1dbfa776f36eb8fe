/*
 * Carries the application identifier produced when an application is created, kept as a plain
 * string.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class CreateApplicationResult(
    val applicationId: String
)
