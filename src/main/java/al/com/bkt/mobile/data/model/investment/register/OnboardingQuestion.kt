/*
 * Onboarding question with its choices, page and a mutable selected choice code.
 */
package al.com.bkt.mobile.data.model.investment.register

data class OnboardingQuestion(
    val choices: List<Choice>,
    val code: String,
    val page: Int,
    val value: String,
    var selectedChoiceCode: String? = null
)
