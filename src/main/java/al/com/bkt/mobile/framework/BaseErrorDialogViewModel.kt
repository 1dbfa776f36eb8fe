/*
 * Holds the BaseError read from the dialog arguments for display.
 */
package al.com.bkt.mobile.framework

import androidx.lifecycle.ViewModel

internal class BaseErrorDialogViewModel : ViewModel() {

    var baseError: BaseError? = null
}
