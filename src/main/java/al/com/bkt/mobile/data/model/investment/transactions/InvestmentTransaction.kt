package al.com.bkt.mobile.data.model.investment.transactions

/**
 * Amounts are Double and dates are plain Strings, so no parsing or rounding happens here; the
 * debit/credit flag is kept as raw text.
 */
data class InvestmentTransaction(
    val referenceNumber: String,
    val accountNumber: String, // Llogari
    val branch: String, // Filiali
    val amount: Double, // Vlera
    val currency: String, // Monedha
    val accountDebiCrediFlag: String, // Debi Kredi
    val type: String, // Lloji Transaksionit
    val paymentDate: String, // Data
    val details: String, // Detajet
    val customerSaxoAccount: String // Llogaria e klientit ne saxo bank
)
