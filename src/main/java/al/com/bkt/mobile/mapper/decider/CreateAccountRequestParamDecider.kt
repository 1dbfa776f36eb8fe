/*
 * Maps each AddAccountType to a one-letter code; because the when is an exhaustive expression,
 * adding a new enum value stops compilation until it gets a code.
 */
package al.com.bkt.mobile.mapper.decider

import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType

class CreateAccountRequestParamDecider {

    fun getTypeString(type: AddAccountType): String {
        return when (type) {
            AddAccountType.CURRENT -> "C"
            AddAccountType.SAVINGS -> "S"
            AddAccountType.ROBO -> "R"
        }
    }

}
