/*
 * Widget event decoded by Gson; every field is nullable, so JSON keys that are absent leave their
 * fields null.
 */
package co.lanralia.feedback.data.model

import com.google.gson.annotations.SerializedName

data class WidgetEvent (
    @SerializedName("type"         ) val type        : String?,
    @SerializedName("channel_id"   ) val channelId   : String?,
    @SerializedName("channel_name" ) val channelName : String?,
    @SerializedName("has_chat"     ) val hasChat     : Boolean?
)
