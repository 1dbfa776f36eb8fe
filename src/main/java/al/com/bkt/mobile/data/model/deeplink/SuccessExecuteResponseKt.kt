/*
 * Turns an execute response into success-screen arguments, replacing a null title or description
 * with empty text.
 */
@file:JvmName("SuccessExecuteResponseKt")

package al.com.bkt.mobile.data.model.deeplink

import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs

fun SuccessExecuteResponse.mapToSuccessArgs(): SuccessArgs {
    return SuccessArgs(
        title = statusTitle.orEmpty(),
        description = statusDescription.orEmpty(),
        animationAsset = if (status.equals("REJECTED") || status.equals("FAILED")) {
            Animation.REJECT_SUPER_LOAN
        } else {
            Animation.SUCCESS
        }
    )
}
