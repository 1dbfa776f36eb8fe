/*
 * Video verification states, with a lookup of a state from its name string.
 */
package al.com.bkt.mobile.common.bkteid.data

enum class VideoVerificationStatus {
    NotStarted,
    Pending,
    Assigned,
    Accepted,
    Rejected,
    None;

    companion object {
        /**
         * The match is exact and case-sensitive, so a null or unknown name returns null.
         */
        fun getStatusByName(name: String?): VideoVerificationStatus? {
            return entries.find { it.name == name }
        }
    }
}
