/*
 * Reports the Kosovo work and education form as valid only if three selection indices differ from
 * -1, the salary after orZero is above 0.0, and work time text is present.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.validator

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.interfaces.Validator

class KosovoWorkEducationInformationValidator(
    private val selectedEducationLevelIndex: Int,
    private val selectedEmploymentTypeIndex: Int,
    private val selectedWorkPositionIndex: Int,
    private val salaryIncome: Double?,
    private val totalWorkTimeInMonths: String?
) : Validator {

    /**
     * The work time text is not parsed, so any non-empty string passes, including "0".
     */
    override fun validate(): Boolean =
        selectedEducationLevelIndex != -1 &&
            selectedEmploymentTypeIndex != -1 &&
            selectedWorkPositionIndex != -1 &&
            salaryIncome.orZero() > 0.0 &&
            !totalWorkTimeInMonths.isNullOrEmpty()
}
