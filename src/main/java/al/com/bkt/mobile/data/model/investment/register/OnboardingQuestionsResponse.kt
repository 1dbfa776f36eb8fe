/*
 * Wraps the question list, which defaults to empty when none is given.
 */
package al.com.bkt.mobile.data.model.investment.register

data class OnboardingQuestionsResponse(val questions: List<OnboardingQuestion> = emptyList())
