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

/**
 * The property form that most error-layout callers read; the same view as
 * [getImageViewErrorAction].
 */
val ViewDataBinding.imageViewErrorAction: ImageView?
    @JvmName("imageViewErrorActionOf") get() = root.findViewById(R.id.iv_try_again)

/**
 * The property form that most error-layout callers read; the same view as
 * [getTextViewErrorAction].
 */
val ViewDataBinding.textViewErrorAction: MaterialTextView?
    @JvmName("textViewErrorActionOf") get() = root.findViewById(R.id.tv_try_again)
