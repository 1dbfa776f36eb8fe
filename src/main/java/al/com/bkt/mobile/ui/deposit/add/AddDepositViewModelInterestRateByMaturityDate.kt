package al.com.bkt.mobile.ui.deposit.add

// handleAsync toggles progress, runs the request and routes confirmation, approval and error responses;
// the trailing lambda only receives successful (2xx/3xx) results.
fun AddDepositViewModel.getInterestRateByMaturityDate(currency: String, productCode: String, amount: Double) {
    handleAsync(request = {
        depositRepository.getDepositRateByMaturityDate(currency, productCode, amount)
    }) { interestDetails ->
        val interestRate = interestDetails.interest
        setInterestRate(interestRate)
        // Only the maturity-date flow stores a contract file name; the by-product response sets
        // the rate alone.
        setContractFile(interestDetails.contractFileName)
        // The event text is built from the stored rate read back through getInterestRate(), so the
        // message shows whatever setInterestRate kept.
        interestEvent.value =
            stringProvider.getDepositInterestRate(this@getInterestRateByMaturityDate.interestRate)
    }
}
