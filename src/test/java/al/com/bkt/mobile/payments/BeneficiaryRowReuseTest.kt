/*
 * Checks that a recycled beneficiary row does not keep the disabled look of its previous item. The
 * stub bank marks the retail user's ID card as expired before the test runs. The test then logs
 * in, takes BeneficiaryListAdapter from Koin, submits an international and a domestic beneficiary,
 * and creates and binds view holders by hand to imitate what a scrolling list does.
 */
package al.com.bkt.mobile.payments

import al.com.bkt.mobile.R
import al.com.bkt.mobile.testing.AppDriver
import al.com.bkt.mobile.testing.StartChain
import al.com.bkt.mobile.testing.TestBank
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.bank.AuthJobsArea
import stubs.bank.BankServer

/**
 * The beneficiary rows of a customer whose ID card has expired: an international beneficiary's row
 * is greyed out and disabled, and a row reused for another beneficiary is usable again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class BeneficiaryRowReuseTest {

    companion object {
        private lateinit var bank: BankServer

        @BeforeClass
        @JvmStatic
        fun startBank() {
            bank = TestBank.start()
            // The expiry is set once for the class, before any login.
            AuthJobsArea.expireIdCard(bank, StartChain.RETAIL_USER)
        }

        @AfterClass
        @JvmStatic
        fun stopBank() {
            bank.stop()
        }
    }

    /**
     * Every optional field is null, so two items differ only in id, name and the international
     * flag of their single detail. The account number is derived from the id, so "1" gives "ACC1".
     */
    private fun beneficiary(id: String, name: String, international: Boolean) = BeneficiaryItem(
        id = id, customerNumber = null, iban = null, nameSurname = name, nickname = null, phoneNumber = null,
        addressStreet = null, addressCity = null, addressZipCode = null, addressCountry = null,
        bankCountryName = null, bankName = null, bankSwiftCode = null, bankAddress = null, bankCity = null,
        bankZipCode = null, transferCategory = null, customerImagePath = null, bankImagePath = null,
        user = ProfileImageView.User(name, "", ProfileImageView.Gender.UNDEFINED),
        detail = listOf(BeneficiaryDetail("ACC$id", "", isMobile = false, isInternational = international, beneficiaryId = id)),
        accountNumber = "ACC$id", accountBranch = null, accountCurrency = null, statusDescription = null,
        imagePath = ImagePath(null, null, null, null), registered = true
    )

    @Test
    fun aRowReusedAfterAnInternationalBeneficiaryIsUsable() {
        AppDriver().use { driver ->
            StartChain.toPreLogin(driver)
            StartChain.logIn(driver)
            // The adapter is taken from Koin's global context after login, so it is the app's own
            // instance.
            val adapter = GlobalContext.get().get<BeneficiaryListAdapter>()
            adapter.submitList(listOf(beneficiary("1", "John Smith", true), beneficiary("2", "Besa Kola", false)))
            // The RecyclerView serves only as the parent for onCreateViewHolder and is never
            // shown.
            val list = RecyclerView(driver.current).apply { layoutManager = LinearLayoutManager(driver.current) }
            // A holder bound only to the domestic item gives the reference text colour for the
            // check at the end.
            val fresh = adapter.onCreateViewHolder(list, adapter.getItemViewType(1))
            adapter.onBindViewHolder(fresh, 1)
            val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
            adapter.onBindViewHolder(row, 0)
            // The international row is disabled because the customer's ID card has expired.
            assertFalse(row.itemView.isEnabled)

            // The row is reused for the domestic beneficiary, as the list does when scrolling.
            adapter.onBindViewHolder(row, 1)
            // Rebinding to the domestic item must enable the row again.
            assertTrue(row.itemView.isEnabled)
            // Matching the fresh row's name colour proves the greying was reset as well.
            assertEquals(
                fresh.itemView.findViewById<TextView>(R.id.tv_name).currentTextColor,
                row.itemView.findViewById<TextView>(R.id.tv_name).currentTextColor
            )
        }
    }
}
