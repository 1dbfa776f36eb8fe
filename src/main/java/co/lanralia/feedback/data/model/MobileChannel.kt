/*
 * Gson-mapped channel description with id, type, flow id and name. Each value is nullable, and the
 * flow id uses the "flow_id" key.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobileChannel(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("flow_id")
    var flowId: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null
)
