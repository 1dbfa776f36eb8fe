/*
 * Lists three TIN check outcomes: valid, not valid, or try again.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

enum class TINResponse {
    VALID,
    NOT_VALID,
    TRY_AGAIN
}
