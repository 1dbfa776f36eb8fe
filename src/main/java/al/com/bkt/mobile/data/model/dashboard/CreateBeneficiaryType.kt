/*
 * Gives the two beneficiary kinds for CreateBeneficiaryRequest.type; Gson writes each kind by its
 * constant name.
 */
package al.com.bkt.mobile.data.model.dashboard

enum class CreateBeneficiaryType {
    ACCOUNT,
    CONTACT
}
