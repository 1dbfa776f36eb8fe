package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.ui.deposit.model.DepositType

// handleAsync toggles progress, runs the request and routes confirmation, approval and error responses;
// the result lambda only receives successful (2xx/3xx) results.
fun AddDepositViewModel.getTermsAndConditions() {
    handleAsync(execute = {
        val documentType = if (getDepositType(selectedDepositProductPosition) == DepositType.PRODUCT.depositType)
            DocumentType.DEPOSIT_PRODUCTS else DocumentType.DEPOSIT_MATURITY_DATE
        documentRepository.getDocumentWithType(documentType)!!
    }, result = { termsAndConditions ->
        _termsAndConditionsLiveData.postValue(termsAndConditions)
    })
}
