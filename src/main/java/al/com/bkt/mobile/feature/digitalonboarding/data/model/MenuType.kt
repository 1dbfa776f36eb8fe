/*
 * Menu actions: four debit account or card-and-account variants (all or EUR) plus an application
 * status entry.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

enum class MenuType { DebitAccountAll, DebitAccountEur, DebitCardAndAccountAll,DebitCardAndAccountEur, ApplicationStatus }
