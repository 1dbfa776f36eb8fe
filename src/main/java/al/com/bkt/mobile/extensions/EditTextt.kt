/*
 * Extensions on EditText for a delayed text callback and for showing or hiding the soft keyboard
 * through InputMethodManager.
 */
package al.com.bkt.mobile.extensions

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        // Each call to afterTextChangedDelayed gets its own watcher and so its own timer.
        var timer: CountDownTimer? = null

        override fun afterTextChanged(editable: Editable?) {
            // Each edit cancels the pending timer, so the callback fires only after about one
            // second with no further changes. For example, typing "abc" quickly gives a single
            // call with "abc".
            timer?.cancel()

            // The 1000 ms first argument sets the delay before onFinish.
            timer = object : CountDownTimer(1000, 1500) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    // The text is read when the timer finishes, not when the edit happened.
                    afterTextChanged.invoke(editable.toString())
                }
            }.start()
        }
    })
}

fun EditText.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so it closes the keyboard for the window holding this field.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.showKeyboard() {
  (this.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
      .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
