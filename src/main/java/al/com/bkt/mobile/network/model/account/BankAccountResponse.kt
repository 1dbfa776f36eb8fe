package al.com.bkt.mobile.network.model.account

/**
 * Response holding a list of bank accounts.
 */
data class BankAccountResponse(
    val accounts: List<BankAccount> = emptyList()
)
