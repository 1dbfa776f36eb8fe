/*
 * Holds the lists handed over by the add-business sheet and answers its IBAN lookup and its
 * duplicate-code check.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.BusinessItem
import androidx.lifecycle.ViewModel

class AddBusinessViewModel : ViewModel() {
    var accounts: List<Account>? = null
    var existingBusinessAccounts: List<BusinessItem>? = null
    /**
     * Unset lists or no match give an empty IBAN here and false below.
     */
    fun getSelectedAccountIban(accountNumber: String): String {
        return accounts?.firstOrNull { it.number == accountNumber }?.iban ?: ""
    }

    fun isBusinessLinkedBefore(code: String): Boolean {
        return existingBusinessAccounts?.any { it.businessCode == code } == true
    }
}
