package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BillerDetailViewModel : BaseViewModel() {

    var biller = ObservableField<BillerItem>()
    private val customers = MutableLiveData<List<BillerCustomer>>()
    /**
     * The upcast hands observers a read-only view, so only this view model can post new customer
     * lists.
     */
    fun getCustomersLiveData() = customers as LiveData<List<BillerCustomer>>

    /**
     * Setting a biller always reloads the customer list, so each call replaces whatever customers
     * were posted before.
     */
    fun setBiller(item: BillerItem) {
        biller.set(item)
        getCustomers()
    }

    /**
     * This assigns the value directly instead of posting it, so it must be called on the main
     * thread.
     */
    fun getCustomers() {
        // The list is fixed at three entries and does not depend on the biller that was set. All
        // three share one customer identifier and account, so neither can tell the rows apart.
        customers.value = listOf(BillerCustomer(ProfileImageView.User(
            name = "Jane Doe",
            imageUrl = "https://cdn.zeplin.io/5fa3ca7f22e6a887840987b6/assets/79024EE4-7F1A-4A1A-B2E6-A67958A5C877.png",
            gender = ProfileImageView.Gender.UNDEFINED
        ),
            customerIdentifier = "4011 5555 9ABC 3434 0101",
            AccountModel(
                name = "USD account",
                balance = "Available 10,000.54 USD",
                photoId = 0,
                accountNumber = ""
            ),
            listOf("Payment Period" to "Monthly"),
            nextPaymentDate = "28 May, 2020"),
            BillerCustomer(ProfileImageView.User(
                name = "John Roe",
                imageUrl = "https://cdn.zeplin.io/5fa3ca7f22e6a887840987b6/assets/948035DC-F8E6-4110-8F1C-F2FCBA0A67E0.png",
                gender = ProfileImageView.Gender.UNDEFINED
            ),
                customerIdentifier = "4011 5555 9ABC 3434 0101",
                AccountModel(
                    name = "USD account",
                    balance = "Available 10,000.54 USD",
                    photoId = 0,
                    accountNumber = ""
                ),
                listOf("Payment Period" to "Monthly"),
                nextPaymentDate = "28 May, 2020"),
            BillerCustomer(ProfileImageView.User(
                name = "Mary Major",
                imageUrl = "https://cdn.zeplin.io/5fa3ca7f22e6a887840987b6/assets/F21AD478-402B-44B9-8343-4D6D3DF9B73D.png",
                gender = ProfileImageView.Gender.UNDEFINED
            ),
                customerIdentifier = "4011 5555 9ABC 3434 0101",
                AccountModel(
                    name = "USD account",
                    balance = "Available 10,000.54 USD",
                    photoId = 0,
                    accountNumber = ""
                ),
                listOf("Payment Period" to "Monthly"),
                nextPaymentDate = "28 May, 2020")
            )
    }
}
