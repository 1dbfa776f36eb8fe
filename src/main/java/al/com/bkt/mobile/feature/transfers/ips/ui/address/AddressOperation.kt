/*
 * Tells the address screen whether to create a new address or update an existing one.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address

enum class AddressOperation {
    CREATE,
    UPDATE
}
