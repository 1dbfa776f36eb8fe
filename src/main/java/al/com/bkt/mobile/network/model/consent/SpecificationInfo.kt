/*
 * Describes one keyed entry with its value, label, required flag and value type, all nullable, so
 * every field needs a null check before use.
 */
package al.com.bkt.mobile.network.model.consent

data class SpecificationInfo(val id: String?,
                             val createdDate: String?,
                             val key: String?,
                             val value: String?,
                             val label: String?,
                             val isRequired: Boolean?,
                             val valueType: String?)
