/*
 * Gson-mapped event made of an action, a flow id, a payload and a customer.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The flow id key is camelCase "flowId", and payload and customer are plain strings.
 */
data class Event(
    @Expose
    @SerializedName("action")
    var action: String? = null,
    @Expose
    @SerializedName("flowId")
    var flowId: String? = null,
    @Expose
    @SerializedName("payload")
    var payload: String? = null,
    @Expose
    @SerializedName("customer")
    var customer: String? = null
)
