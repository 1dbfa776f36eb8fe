package al.com.bkt.mobile.data.model.investment.register

//[
//    {
//        "questionCode": "string",
//        "answerCode": "string"
//    }
//]
data class Answer(
    val answerCode: String,
    val questionCode: String
)
