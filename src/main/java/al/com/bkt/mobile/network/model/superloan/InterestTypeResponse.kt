package al.com.bkt.mobile.network.model.superloan

import al.com.bkt.mobile.network.model.CodeValue

import com.google.gson.annotations.SerializedName

/**
 * Interest type options; the JSON still sends them under the "loanTypes" key.
 */
data class InterestTypeResponse(
    @SerializedName("loanTypes")  // Maps the "loanTypes" JSON key to "interestTypes" in Kotlin
    val interestTypes: List<CodeValue>
)
