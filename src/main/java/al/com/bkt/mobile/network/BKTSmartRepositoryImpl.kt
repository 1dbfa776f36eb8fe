/*
 * Serves fixed, in-memory data for the BKTSmartRepository contract and performs no I/O: FAQ
 * categories, the most frequent questions, the language list and two pending-transaction lists.
 * Every method builds fresh objects on each call, so callers never share instances and nothing is
 * cached or changed between calls. None of the suspend functions calls another suspending
 * function, so they return without suspending. Each result wrapped in BaseResponse uses the same
 * three leading arguments, 200, "Success" and "OK", whatever the payload.
 */
package al.com.bkt.mobile.network

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.base.Language
import al.com.bkt.mobile.data.model.base.User
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestions
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsCategories
import al.com.bkt.mobile.data.model.dashboard.FrequentlyAskedQuestionsSubCategories
import al.com.bkt.mobile.data.model.dashboard.PendingTransaction
import al.com.bkt.mobile.data.model.dashboard.PendingTransactionGroup
import al.com.bkt.mobile.data.model.dashboard.PendingTransactions
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Has no fields and no state, so every instance returns equal data.
 */
class BKTSmartRepositoryImpl : BKTSmartRepository {

    /**
     * Builds a three-level tree: category, then subcategory, then a FrequentlyAskedQuestions
     * wrapping question-to-answer pairs. It returns three categories, Loans, Deposits and Credit
     * Cards, in that order. Each holds exactly two subcategories titled "Home loans" and "Personal
     * Loans", including under Deposits and Credit Cards.
     */
    override suspend fun getFaqCategories(): BaseResponse<List<FrequentlyAskedQuestionsCategories>> {
        // Pair counts per subcategory, in order, are Loans 4 and 4, Deposits 3 and 6, and Credit
        // Cards 3 and 6, so 26 pairs in all. In every list only the first pair, the daily
        // transaction limit question, has a non-empty answer, and each other answer is "". The
        // six-pair lists repeat the same placeholder question three times, so anything that keys
        // or diffs rows by question text meets identical keys inside one list.
        return BaseResponse(200, "Success", "OK", listOf(
                FrequentlyAskedQuestionsCategories("Loans", 
                        listOf(FrequentlyAskedQuestionsSubCategories("Home loans",
                                FrequentlyAskedQuestions(listOf(
                                        Pair<String, String>(
                                                "What is the daily transaction limit for the service?",
                                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                        ),
                                        Pair<String, String>(
                                                "What security features does the mobile banking have",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "What payments can I do from mobile banking?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        )
                                ))
                        ), FrequentlyAskedQuestionsSubCategories("Personal Loans",
                                FrequentlyAskedQuestions(listOf(
                                        Pair<String, String>(
                                                "What is the daily transaction limit for the service?",
                                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                        ),
                                        Pair<String, String>(
                                                "What security features does the mobile banking have",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "What payments can I do from mobile banking?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        )
                                )))
                        )),
                FrequentlyAskedQuestionsCategories("Deposits",
                        listOf(FrequentlyAskedQuestionsSubCategories("Home loans",
                                FrequentlyAskedQuestions(listOf(
                                        Pair<String, String>(
                                                "What is the daily transaction limit for the service?",
                                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                        ),
                                        Pair<String, String>(
                                                "What security features does the mobile banking have",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "What payments can I do from mobile banking?",
                                                ""
                                        )
                                ))
                        ), FrequentlyAskedQuestionsSubCategories("Personal Loans",
                                FrequentlyAskedQuestions(listOf(
                                        Pair<String, String>(
                                                "What is the daily transaction limit for the service?",
                                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                        ),
                                        Pair<String, String>(
                                                "What security features does the mobile banking have",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "What payments can I do from mobile banking?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        )
                                )))
                        )),
                FrequentlyAskedQuestionsCategories("Credit Cards",
                        listOf(FrequentlyAskedQuestionsSubCategories("Home loans",
                                FrequentlyAskedQuestions(listOf(
                                        Pair<String, String>(
                                                "What is the daily transaction limit for the service?",
                                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                        ),
                                        Pair<String, String>(
                                                "What security features does the mobile banking have",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "What payments can I do from mobile banking?",
                                                ""
                                        )
                                ))
                        ), FrequentlyAskedQuestionsSubCategories("Personal Loans",
                                FrequentlyAskedQuestions(listOf(
                                        Pair<String, String>(
                                                "What is the daily transaction limit for the service?",
                                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                                        ),
                                        Pair<String, String>(
                                                "What security features does the mobile banking have",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "What payments can I do from mobile banking?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        ),
                                        Pair<String, String>(
                                                "Voluptatem aperiam nihil provident accusantium eos rerum incidunt inventore et?",
                                                ""
                                        )
                                )))
                        ))
        ))
    }

    /**
     * Returns a new mutable ArrayList on each call with two entries: Shqip paired with "sq", then
     * English with "en", the ISO 639-1 codes for Albanian and English. Unlike the FAQ calls, the
     * list is not wrapped in BaseResponse, so there is no status to check. Because each call
     * builds its own list, a caller may sort or edit it without affecting later calls.
     */
    override suspend fun getLanguages(): ArrayList<Language> {
        return arrayListOf(
                Language("Shqip", "sq"),
                Language("English", "en")
        )
    }

    /**
     * Returns three question pairs with the same order and wording as the first three of every FAQ
     * subcategory. Only the first has an answer; the other two carry "". There is no category
     * level, just one FrequentlyAskedQuestions inside the BaseResponse.
     */
    override suspend fun getMostFrequentQuestions(): BaseResponse<FrequentlyAskedQuestions> {
        return BaseResponse(200, "Success", "OK",
                FrequentlyAskedQuestions(listOf(
                        Pair<String, String>(
                                "What is the daily transaction limit for the service?",
                                "The daily transaction (consolidated) limit of 25,000 EUR per day will apply for all type of transactions under the mobile channel."
                        ),
                        Pair<String, String>(
                                "What security features does the mobile banking have",
                                ""
                        ),
                        Pair<String, String>(
                                "What payments can I do from mobile banking?",
                                ""
                        )
                )))
    }

    /**
     * Returns one group with three entries in ALL. The amount is negative for the two entries
     * whose second string is "requests money" and positive for the one with "sends money". Entries
     * are ordered by their ISO-8601 UTC timestamp strings, newest first, but the group title is
     * the fixed text "Today" and is not derived from those timestamps.
     */
    override suspend fun getPendingPayments(): PendingTransactions {
        // The total is a constant and is not computed from the entries. It equals the sum of their
        // absolute amounts, 230.54 + 1000.00 + 1500.00 = 2730.54, whereas the signed sum would be
        // -730.54. Changing an entry's amount leaves this figure unchanged unless it is edited as
        // well.
        val totalAmount = Amount(2730.54, "ALL")
        // Each entry's User repeats the entry's first string. Its second argument is empty for the
        // first two entries and non-empty for the third, and it receives the integers 3, 1 and 2
        // in list order.
        val paymentsToday = PendingTransactionGroup(
                "Today",
                listOf(
                        PendingTransaction(
                                "Spar Market",
                                "requests money",
                                "2020-10-05T12:46:19Z",
                                Amount(-230.54, "ALL"),
                                User("Spar Market", "", 3)
                        ),
                        PendingTransaction(
                                "Erion Dema",
                                "sends money",
                                "2020-10-04T18:46:19Z",
                                Amount(1000.00, "ALL"),
                                User("Erion Dema", "", 1)
                        ),
                        PendingTransaction(
                                "Lena Marku",
                                "requests money",
                                "2020-10-04T09:46:19Z",
                                Amount(-1500.00, "ALL"),
                                User("Lena Marku", "https://images.example/assets/avatar.png", 2)
                        )
                )
        )

        // The group list always has exactly one element, so code that groups results sees a single
        // group from this source.
        return PendingTransactions(totalAmount, listOf(paymentsToday))
    }

    /**
     * Returns the same shape and values as getPendingPayments with one difference: the first
     * entry's second string is "" where getPendingPayments has "requests money". The total,
     * amounts, timestamps and User values match entry for entry, so keeping the two lists alike
     * means editing both methods.
     */
    override suspend fun getPendingTransactions(): PendingTransactions {
        // Same constant as in getPendingPayments: 2730.54, the sum of the absolute entry amounts
        // rather than their signed sum of -730.54.
        val totalAmount = Amount(2730.54, "ALL")
        // Only the first entry differs from the payments list. Its second string is blank, so any
        // text built from that field is empty for this row.
        val paymentsToday = PendingTransactionGroup(
                "Today",
                listOf(
                        PendingTransaction(
                                "Spar Market",
                                "",
                                "2020-10-05T12:46:19Z",
                                Amount(-230.54, "ALL"),
                                User("Spar Market", "", 3)
                        ),
                        PendingTransaction(
                                "Erion Dema",
                                "sends money",
                                "2020-10-04T18:46:19Z",
                                Amount(1000.00, "ALL"),
                                User("Erion Dema", "", 1)
                        ),
                        PendingTransaction(
                                "Lena Marku",
                                "requests money",
                                "2020-10-04T09:46:19Z",
                                Amount(-1500.00, "ALL"),
                                User("Lena Marku", "https://images.example/assets/avatar.png", 2)
                        )
                )
        )

        // Again a single group, so both pending methods return one-element group lists.
        return PendingTransactions(totalAmount, listOf(paymentsToday))
    }

}
