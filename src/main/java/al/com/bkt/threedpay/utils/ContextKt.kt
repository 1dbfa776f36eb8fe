/*
 * Shows a toast from any context, short by default.
 */
@file:JvmName("ContextKt")

package al.com.bkt.threedpay.utils

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, message, duration).show()
