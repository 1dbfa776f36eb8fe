/*
 * Reports the Albania work and education form as valid only if each of the four selection indices
 * differs from -1 and validWorkTimes is true.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.validator

import al.com.bkt.mobile.bktutil.interfaces.Validator

class AlbaniaWorkEducationInformationValidator(
    private val selectedEducationLevelIndex: Int,
    private val selectedEmploymentTypeIndex: Int,
    private val selectedWorkPositionIndex: Int,
    private val selectedJobIndex: Int,
    private val validWorkTimes: Boolean
) : Validator {

    override fun validate(): Boolean =
        selectedEducationLevelIndex != -1 &&
            selectedEmploymentTypeIndex != -1 &&
            selectedWorkPositionIndex != -1 &&
            selectedJobIndex != -1 &&
            validWorkTimes
}
