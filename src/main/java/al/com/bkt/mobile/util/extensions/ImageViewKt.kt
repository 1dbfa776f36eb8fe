/*
 * Binding adapter for srcQR that converts the string with toQrBitmap and sets the result, leaving
 * the image unchanged when that yields null.
 */
@file:JvmName("ImageViewKt")

package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.bktutil.extensions.toQrBitmap

import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("srcQR")
fun ImageView.setSrcQR(qr: String) {
    val bmQR = qr.toQrBitmap()
    bmQR?.let { setImageBitmap(it) }
}
