/*
 * Builds the create-account request from the account summary the user filled in. Name, currency,
 * statement option and email are copied as they are. The injected CreateAccountRequestParamDecider
 * turns the summary's type into the request's type string. listMap returns an empty list.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.account.CreateAccountRequest
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.CreateAccountRequestParamDecider
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary

class AccountInformationToCreateAccountRequestMapper(
    private val paramDecider: CreateAccountRequestParamDecider
) : Mapper<AccountSummary, CreateAccountRequest> {

    override fun listMap(unmappedList: List<AccountSummary>): List<CreateAccountRequest> {
        return emptyList()
    }

    /**
     * The statement frequency and period start stay null when absent, and only the frequency's
     * code is sent. iconName is null on every request built here.
     */
    override fun map(unmappedObject: AccountSummary): CreateAccountRequest {
        return CreateAccountRequest(
            type = paramDecider.getTypeString(unmappedObject.type),
            name = unmappedObject.accountInformation.accountName,
            currency = unmappedObject.accountInformation.currency,
            statementOption = unmappedObject.accountInformation.statementOption,

            statementFrequency = unmappedObject.accountInformation.statementFrequency?.code,
            statementPeriodStart = unmappedObject.accountInformation.statementPeriodStart?.toInt(),

            statementEmail = unmappedObject.accountInformation.mailAddress,

            iconName = null
        )
    }
}
