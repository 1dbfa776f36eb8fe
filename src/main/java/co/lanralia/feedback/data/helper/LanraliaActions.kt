package co.lanralia.feedback.data.helper

/**
 * Outcome codes for SDK and survey events; actionDescription is the human-readable text for each.
 */
enum class LanraliaActions(val actionDescription: String) {

    /**
     *   Any actions that we take when survey is closed.
     *
     **/
    CLOSED("Survey is closed"),

    /**
     *   Any actions that we take when user taps `Send Feedback` button and send the feedback anyhow.
     *
     **/
    SEND_FEEDBACK("Close after send a feedback"),

    /**
     *   Any actions that we take when survey is closed from outside.
     *
     **/
    OUTSIDE("Close others way"),

    /**
     *   Any actions that we take when survey is opened.
     *
     **/
    OPENED("Survey is opened"),

    /**
     *   When the user tries to display survey more than display_once clause stated.
     *
     **/
    DISPLAY_ONCE("Survey won't be shown due to the customer saw it before"),


    /**
     *   When the reviewer tries to display the survey again within the given time period.
     *
     **/
    PREVENT_MULTIPLE_FEEDBACK("Survey won't be shown due to customer already submitted a feedback in a given time period"),


    /**
     * Reported when the channel's display quota blocks the survey.
     */
    CHANNEL_QUOTA_EXCEEDED("Survey won't be shown due to quota exceeded."),

    /**
     * INIT_FAILED and INIT_SUCCESS report the result of SDK initialisation, SHOW_SUCCESS that of a
     * show request.
     */
    INIT_FAILED("SDK Init is failed."),

    INIT_SUCCESS("SDK Init is successful."),

    SHOW_SUCCESS("Show is successful.")

}
