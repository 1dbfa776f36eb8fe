package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Links each bill source type to a lookup key. valueOfStringKey finds the constant whose name
 * equals the input and returns its stringKey, so "CUSTOMER_NO" gives "customer_number". For an
 * unknown input such as "XYZ", valueOf throws, the stack trace is printed, and "XYZ" is returned
 * unchanged.
 */
enum class CustomerInformationSourceType(val sourceType: String, val stringKey: String) {
    TELEPHONE("TELEPHONE", "telephone"),
    CUSTOMER_NO("CUSTOMER_NO", "customer_number"),
    CONTRACT_NO("CONTRACT_NO", "contract_number"),
    TELECOMUNICATION("TELECOMMUNICATION", "telecommunication"),
    EDUCATION("EDUCATION", "education"),
    MOBILE("MOBILE", "mobile"),
    ENERGY("ENERGY", "energy"),
    FINANCIAL_INST("FINANCIAL_INST", "financial_institution"),
    WATER("WATER", "water"),
    CONTRACT_ACCOUNT("CONTRACT_ACCOUNT", "vodafone_contract_number");

    companion object {
        fun valueOfStringKey(value: String): String {
            var extractedValue = value;
            try {
                extractedValue = valueOf(value).stringKey
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return extractedValue
        }
    }
}
