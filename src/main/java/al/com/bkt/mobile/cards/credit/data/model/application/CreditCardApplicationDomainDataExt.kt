package al.com.bkt.mobile.cards.credit.data.model.application

import al.com.bkt.mobile.network.model.cards.credit.cardapplication.CreateCardApplicationRequest

/** Payment channel code meaning the income is paid through the bank. */
private const val VIA_BANK_CODE = "Y"

/**
 * Builds the create-application request from the data the application screens collected. It is
 * sent from the order confirmation screen, whose confirm button is enabled only once both the
 * clause and the terms and conditions are approved, so both are sent as accepted. The steps before
 * confirmation fill the card type, limit, account, statement, payment limit, branch, salary income
 * and work fields; a field still missing there fails here.
 */
fun CreditCardApplicationDomainData.toCreateCardApplicationRequest(): CreateCardApplicationRequest =
    CreateCardApplicationRequest(
        acceptedClause = true,
        acceptedTermsAndConditions = true,
        automaticPaymentLimitRate = paymentLimit!!.code,
        businessIncome = businessIncome?.amount,
        businessIncomeCurrency = businessIncome?.currency,
        bussinessIncomeViaBank = businessIncome?.viaBankCode == VIA_BANK_CODE,
        cardAccountBranch = account?.branch,
        cardAccountNumber = account!!.number,
        cardBranchCode = selectedBranch!!.code,
        cardLimitInternetUsageRate = onlineLimitPercentage,
        currentJobTime = currentJobDuration,
        jobSector = jobSector!!.code,
        jobTitle = jobPosition!!.code,
        profession = jobProfession!!.code,
        rentIncome = rentIncome?.amount,
        rentIncomeCurrency = rentIncome?.currency,
        rentViaBank = rentIncome?.viaBankCode == VIA_BANK_CODE,
        requestedCardType = selectedCardType.type,
        requestedLimit = cardLimit!!.amount,
        salaryIncome = salaryIncome!!.amount,
        salaryIncomeCurrency = salaryIncome!!.currency,
        salaryViaBank = salaryIncome?.viaBankCode == VIA_BANK_CODE,
        statementCycle = statement!!.code,
        workAddress = workAddress!!,
        workCity = workCity!!,
        workCountry = workCountry!!.countryCode,
        email = email,
        educationLevel = educationLevel!!.code,
        civilStatus = civilStatus!!.code,
        residentType = residentType!!.code,
        kidsNumber = numberOfFamilyMember!!,
        totalWorkTimeCreditCard = totalWorkTimeCreditCard
    )
