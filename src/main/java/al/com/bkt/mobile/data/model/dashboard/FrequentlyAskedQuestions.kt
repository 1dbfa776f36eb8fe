/*
 * Holds a list of frequently asked question entries, each stored as a pair of strings.
 */
package al.com.bkt.mobile.data.model.dashboard

data class FrequentlyAskedQuestions(val faqs: List<Pair<String, String>>)
