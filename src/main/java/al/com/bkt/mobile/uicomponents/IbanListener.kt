package al.com.bkt.mobile.uicomponents

/**
 * Both callbacks fire on every text change that gets past the early returns in IbanTextField.
 */
interface IbanListener {
    //on each input invalid iban is returned
    fun onInvalidIbanInput(invalidIban: String)

    //on each input valid iban is returned
    fun onValidIbanInput(iban: String)
}
