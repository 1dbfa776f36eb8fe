/*
 * AppBalanceInputComponent implements this to receive each status.
 */
package al.com.bkt.mobile.common.smartviews.balanceinput

interface CheckBalanceStatusCallback {
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus)
}
