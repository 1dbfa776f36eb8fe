package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class DataNotification(
        /**
         * Contains the texts.
         * @see [Texts]
         */
        val texts: Texts,

        /**
         * Contains the resources (icons or other UI resources).
         * @see [Resources]
         */
        val resources: Resources?,

        /**
         * Contains the actions, keyed by name.
         * @see [Action]
         */
        val actions: Map<String, Action>?,

        /**
         * Contains the inputs.
         * @see [Inputs]
         */
        val inputs: Inputs?,

        /**
         * Other fields.
         * @see [Others]
         */
        val others: Others?
)
