/*
 * Turns a raw TINCheckResult code into a TINResponse.
 */
@file:JvmName("TINCheckResultKt")

package al.com.bkt.mobile.feature.digitalonboarding.data.model

/**
 * Codes 1, 2 and 4 map to VALID and 5 to TRY_AGAIN; any other code, such as 3 or 0, gives
 * NOT_VALID.
 */
fun TINCheckResult.mapResult() = when(this.tinCode) {
    1,
    2,
    4 -> TINResponse.VALID

    5 -> TINResponse.TRY_AGAIN

    else -> TINResponse.NOT_VALID
}
