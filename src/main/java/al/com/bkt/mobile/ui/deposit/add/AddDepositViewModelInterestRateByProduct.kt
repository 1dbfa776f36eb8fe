package al.com.bkt.mobile.ui.deposit.add

// handleAsync toggles progress, runs the request and routes confirmation, approval and error responses;
// the trailing lambda only receives successful (2xx/3xx) results.
fun AddDepositViewModel.getInterestRateByProduct(currency: String, productCode: String, amount: Double) {
    handleAsync(request = {
        depositRepository.getDepositRateByProduct(currency, productCode, amount)
    }) { interestDetails ->
        val interestRate = interestDetails.interest
        setInterestRate(interestRate)
        // The qualified this selects the view model's getInterestRate(), and the shown value is
        // formatted by the string provider.
        interestEvent.value =
            stringProvider.getDepositInterestRate(this@getInterestRateByProduct.interestRate)
    }
}
