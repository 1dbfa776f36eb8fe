/*
 * Gson target for a decoded token payload that maps lowercase claim keys such as "customernumber"
 * onto camelCase properties.
 */
package al.com.bkt.mobile.data.authentication

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing claim can leave even a non-null property null, and
 * leaves the Booleans false.
 */
data class JWT (
    @SerializedName("country") val country : String,
    @SerializedName("medium") val medium : String,
    @SerializedName("language") val language : String,
    @SerializedName("name") val name : String,
    @SerializedName("customernumber") val customerNumber : String,
    @SerializedName("companynumber") val companyNumber : String?,
    @SerializedName("scope") val scope : List<String>,
    @SerializedName("branchcode") val branchCode : String,
    @SerializedName("email") val email: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("idexpired") val idExpired: Boolean,
    @SerializedName("expired") val expired: Boolean,
    @SerializedName("instance_id") val instanceId: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("phonenumber") val phoneNumber: String?
)
