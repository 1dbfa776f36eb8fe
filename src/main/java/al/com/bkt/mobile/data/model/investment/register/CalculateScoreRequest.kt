package al.com.bkt.mobile.data.model.investment.register

//{ "answers": [] }
data class CalculateScoreRequest(
    val answers: List<Answer>
)
