/*
 * Builds per-language file names; for example, code en with extension .pdf gives
 * international_agreement_en.pdf.
 */
package al.com.bkt.mobile.data.model.profile.termsconditions

enum class TermsAndConditionsFile(val fileName: String) {
    INTERNATIONAL_AGREEMENT("international_agreement");

    companion object {
        /**
         * No separator comes before fileExtension, so the caller must include the dot.
         */
        fun getByLanguage(file: TermsAndConditionsFile, code: String, fileExtension: String) =
            "${file.fileName}_${code}${fileExtension}"
    }
}
