package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.framework.R

import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.google.android.material.textview.MaterialTextView

@Deprecated(
    message = "Use framework:extension getImageViewErrorAction extension"
)
/**
 * Returns null when the layout has no view with this id.
 */
fun ViewDataBinding.getImageViewErrorAction(): ImageView? {
    return root.findViewById(R.id.iv_try_again)
}

@Deprecated(
    message = "Use framework:extension getTextViewErrorAction extension"
)
fun ViewDataBinding.getTextViewErrorAction(): MaterialTextView? {
    return root.findViewById(R.id.tv_try_again)
}
