package al.com.bkt.mobile.data.model.investment.mymarket

//{
//    "url": "string",
//    "token": "string"
//}
data class SSOInfoResponse(
    val url: String,
    val token: String
)
