/*
 * Callback pair that reports whether an entered expiry date was judged valid or invalid.
 */
package al.com.bkt.mobile.uicomponents

interface ExpireDateListener {

    fun onValidExpireDateInput(expireDate: ExpireDate)
    fun onInvalidExpireDateInput(expireDate: ExpireDate)
}
