package al.com.bkt.mobile.data.model.pension.modify

/**
 * Outcome of changing or closing a pension contract; message is shown to the customer.
 */
data class PensionModifyOrCloseResponse(
    val message: String
)
