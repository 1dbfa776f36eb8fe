/*
 * Gson-mapped customer record whose fields serialize under snake_case JSON keys; @Expose keeps
 * every field when Gson requires that annotation.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any subset may be filled.
 */
data class Customer(
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("external_id")
    var externalId: String? = null,
    @Expose
    @SerializedName("node_id")
    var nodeId: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("custom_attrs")
    var customAttrs: HashMap<String, Any>? = null
)
