package al.com.bkt.mobile.data.model.investment.register

//{
//    "termsAccepted": true,
//    "scoreAccepted": true,
//    "score": 0
//}
data class RegisterUserRequest(
    val score: Float,
    val scoreAccepted: Boolean,
    val termsAccepted: Boolean
)
