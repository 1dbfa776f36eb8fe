package al.com.bkt.mobile.uicomponents

import androidx.databinding.BindingAdapter

/**
 * Lets layouts set the box count via app:numOfChars in data binding expressions.
 */
@BindingAdapter("numOfChars")
fun BoxedCharEditText.setNumOfChars(count: Int) {
    this.setNumberOfChars(count)
}
