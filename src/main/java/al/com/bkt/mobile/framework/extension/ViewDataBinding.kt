/*
 * Finds the retry icon and retry label under a binding's root view, returning null when the
 * inflated layout lacks that id.
 */
package al.com.bkt.mobile.framework.extension

import al.com.bkt.mobile.framework.R
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.google.android.material.textview.MaterialTextView

fun ViewDataBinding.getImageViewErrorAction(): ImageView? = this.root.findViewById(R.id.iv_try_again)
fun ViewDataBinding.getTextViewErrorAction(): MaterialTextView? = this.root.findViewById(R.id.tv_try_again)
