package al.com.bkt.mobile.data.model.investment.register

//{
//    "score": 0,
//    "message": "string"
//}
data class CalculateScoreResponse(
    val message: String?,
    val score: Float
)
