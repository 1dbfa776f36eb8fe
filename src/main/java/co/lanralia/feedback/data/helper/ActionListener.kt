package co.lanralia.feedback.data.helper

/**
 * Receives the SDK's outcome codes: initialisation results and what became of a shown survey.
 */
interface ActionListener {
    /**
     * One call per outcome code.
     */
    fun action(action: LanraliaActions)
}
