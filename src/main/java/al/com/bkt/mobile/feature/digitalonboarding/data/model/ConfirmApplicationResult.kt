/*
 * Holds the outcome of confirming an application as one Boolean, with data-class equality and
 * copy.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

data class ConfirmApplicationResult(
    val confirmed: Boolean
)
