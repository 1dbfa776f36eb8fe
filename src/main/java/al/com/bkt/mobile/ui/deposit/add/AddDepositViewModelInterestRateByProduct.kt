package al.com.bkt.mobile.ui.deposit.add

// handleAsync toggles progress, runs the request and routes confirmation, approval and error responses;
// the result lambda only receives successful (2xx/3xx) results.
fun AddDepositViewModel.getInterestRateByProduct(currency: String, productCode: String, amount: Double) {
    handleAsync(execute = {
        depositRepository.getDepositRateByProduct(currency, productCode, amount)!!
    }, result = { interestDetails ->
        val interestRate = interestDetails.interest
        this.interestRate = interestRate
        // The qualified this selects the view model's getInterestRate(), and the shown value is
        // formatted by the string provider.
        _interestLiveData.value =
            stringProvider.getDepositInterestRate(this@getInterestRateByProduct.interestRate)
    })
}
