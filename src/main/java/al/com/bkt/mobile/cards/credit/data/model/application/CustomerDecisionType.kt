/*
 * Two customer decisions, each paired with the string code it stands for.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

enum class CustomerDecisionType(val code:String){
    APPROVE("Approve"),
    REJECT("Reject");
}
