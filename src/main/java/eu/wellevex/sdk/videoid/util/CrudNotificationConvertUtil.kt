/*
 * Turns a generic NotificationEvent (name, level and data holding texts, resources, an actions
 * map, inputs and others) into the typed notification models that the video-ID screens use. Each
 * to* method reads only the fields its model needs from crud.data. Most of them wrap that read in
 * a try/catch, so any missing required value (a failed !!, indexing an empty actions map at [0], a
 * list that is too short) ends as MissingValueException. Several converters share parseActions,
 * which maps fixed action keys to button texts and codes. The class keeps no state, so its methods
 * can be called in any order.
 */
package eu.wellevex.sdk.videoid.util

import eu.wellevex.sdk.domain.model.videoid.event.notification.DescriptionMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.DocumentItem
import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.Item
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationDocumentSelection
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationLoadingShow
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationNFCSettings
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationOtpCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPermissionEvent
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationReadNFC
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationText
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationTextCaptcha
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationWellDone
import eu.wellevex.sdk.domain.model.videoid.event.notification.Prefix
import eu.wellevex.sdk.domain.model.videoid.event.notification.StepPermission
import eu.wellevex.sdk.domain.model.videoid.event.notification.StepReadNFC
import eu.wellevex.sdk.domain.model.videoid.event.notification.TextIcon
import eu.wellevex.sdk.domain.model.videoid.event.notification.classification.NotificationMediaType
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.model.MissingValueException

/**
 * Has no fields, so one instance can serve every conversion; the internal constructor keeps
 * creation inside the module.
 */
internal class CrudNotificationConvertUtil internal constructor() {

    /**
     * Picks buttons by fixed key: "action1" gives the main button text and value, "action2" or
     * "action3" the footer, and "close" the close text only. Keys that are absent leave nulls. For
     * example, actions {action1: (Next, next), action3: (Help, help)} give textButton Next,
     * actionButton next, textFooter Help, actionFooter help and closeButton null.
     */
    fun parseActions(crud: NotificationEvent): NotificationActions {
        val data = crud.data

        var textButton : String? = null
        // Starts as "" and is coerced again with ?: "" on return, so callers always get a non-null
        // action code, even when action1 is missing or its value is null.
        var actionButton : String? = ""
        var textFooter : String? = null
        var actionFooter : String? = null
        var closeButton : String? = null
        // A null actions map makes the chain yield null, and an empty map yields false; both skip
        // all key lookups and return the defaults.
        if (data.actions?.toList()?.isNotEmpty() == true) {
            if (data.actions?.keys?.contains("action1") == true) {
                textButton = data.actions!!["action1"]!!.text
                actionButton = data.actions!!["action1"]!!.value
            }
            // The footer button comes from "action2", or from "action3" when "action2" is absent
            if (data.actions?.keys?.contains("action2") == true) {
                textFooter = data.actions!!["action2"]!!.text
                actionFooter = data.actions!!["action2"]!!.value
            } else if (data.actions?.keys?.contains("action3") == true) {
                textFooter = data.actions!!["action3"]!!.text
                actionFooter = data.actions!!["action3"]!!.value
            }
            // Only the text is taken for close; its value is not read.
            if (data.actions?.keys?.contains("close") == true) {
                closeButton = data.actions!!["close"]!!.text
            }
        }
        return NotificationActions(
            textButton,
            actionButton ?: "",
            textFooter,
            actionFooter,
            closeButton
        )
    }

    /**
     * Requires the action1 text, title, subtitle and description, and any null among them becomes
     * MissingValueException; audio may be absent. The action code comes from parseActions, so it
     * is "" when action1 is missing.
     */
    fun toDescription(crud: NotificationEvent): DescriptionMedia {
        try {
            val data = crud.data
            val actions = parseActions(crud)
            return DescriptionMedia(
                code = crud.name,
                audio = data.resources?.audio,
                actionText = actions.textButton!!,
                actionCode = actions.actionButton,
                title = data.texts.title!!,
                subtitle = data.texts.subtitle!!,
                description = data.texts.description!!
            )
        } catch (e: Exception) {
            // The caught exception is not passed to MissingValueException, so the specific missing
            // field is not carried to the caller.
            throw MissingValueException()
        }
    }

    /**
     * The button uses the entry the actions map yields first, and its key, not its value, serves
     * as the action code. An empty or null map, or missing texts or idtypes, ends in
     * MissingValueException.
     */
    fun toDocumentSelection(crud: NotificationEvent): NotificationDocumentSelection {
        try {
            val data = crud.data
            val pairAction = data.actions!!.toList()[0]
            val title = data.texts.title!!
            val description = data.texts.description!!
            val buttonText = pairAction.second.text
            val buttonAction = pairAction.first
            val hint = data.texts.countrySelector!!
            val titleList = data.texts.documentSelector!!
            // Countries are deduplicated by country code, and the first idtype seen for each
            // country supplies its name and flag; a missing flag becomes "". For example, idtypes
            // [ES passport, ES id card, FR id card] produce two items, ES and FR.
            val listCode = data.others!!.idtypes!!.distinctBy { it.country }.map {
                Item(it.countryName, it.country, it.flagIcon ?: "")
            }
            // Every idtype becomes a document, including those of repeated countries, labelled
            // "name-id", so name "Passport" with id 7 reads "Passport-7".
            val listDocuments = data.others!!.idtypes!!.map {
                DocumentItem(
                    it.id,
                    "${it.name}-${it.id}",
                    it.country,
                    it.documentIcon ?: ""
                )
            }
            return NotificationDocumentSelection(
                title,
                description,
                buttonText,
                buttonAction,
                hint,
                titleList,
                listCode,
                listDocuments
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Has no try/catch and requires nothing: only "action3" is read for the button, and every
     * missing text or resource becomes "".
     */
    fun toHologramMedia(crud: NotificationEvent): HologramNotificationMedia {
        val data = crud.data
        val actions = data.actions
        var buttonText : String? = null
        var actionMedia : String? = null
        if (actions != null && actions.toList().isNotEmpty() && actions.keys.contains("action3")) {
            buttonText = data.actions?.get("action3")!!.text
            actionMedia = data.actions?.get("action3")!!.value
        }

        return HologramNotificationMedia(
            code = crud.name,
            title = data.texts.title ?: "",
            subtitle = data.texts.subtitle ?: "",
            description = data.texts.description ?: "",
            gif = data.resources?.gif ?: "",
            animation = data.resources?.animation ?: "",
            audio = data.resources?.audio ?: "",
            action = actionMedia ?: "",
            actionText = buttonText ?: ""
        )
    }

    /**
     * The main button is the first actions entry, with its key used as the action code.
     * others.list must be present but may be empty.
     */
    fun toList(crud: NotificationEvent, cancelMessage : String): NotificationList {
        try {
            val data = crud.data
            val pairAction = data.actions!!.toList()[0]
            val list = data.others!!.list!!.map {
                TextIcon(
                    it.text,
                    it.icon
                )
            }
            // Gives the close button text when a "close" key exists, otherwise null.
            val textCancel =
                if (data.actions?.keys?.contains("close") == true) data.actions?.get("close")!!.text else null
            // A "modalInfo" action produces a NotificationMedia of type UNKNOWN with the fixed
            // code "code", carrying the modalInfo value and cancelMessage. The same key's text is
            // used as privacyAction below, so both are set or both are null.
            val notificationMedia =
                if (data.actions?.keys?.contains("modalInfo") == true) {
                    NotificationMedia(
                        "code",
                        NotificationMediaType.UNKNOWN, null,
                        data.actions!!["modalInfo"]!!.value, null, null, null,
                        cancelMessage, "", null, null, null
                    )
                } else {
                    null
                }
            val textLinkButton =
                if (data.actions?.keys?.contains("modalInfo") == true) data.actions!!["modalInfo"]!!.text else null

            // Only the title is required here; the description and the biometric consent label may
            // be null.
            return NotificationList(
                title = data.texts.title!!,
                textButton = pairAction.second.text,
                description = data.texts.description,
                actionButton = pairAction.first,
                info = list,
                closeButton = textCancel,
                privacyText = data.inputs?.biometricConsent?.label,
                privacyAction = textLinkButton,
                privacyMedia = notificationMedia
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Needs only the description, and fails with MissingValueException when it is null.
     */
    fun toLoadingShow(crud: NotificationEvent): NotificationLoadingShow {
        try {
            return NotificationLoadingShow(crud.data.texts.description!!)
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Only the description is required; the title, footer, image, audio and all action fields may
     * be null.
     */
    fun toMediaError(crud: NotificationEvent): NotificationMediaError {
        try {
            val data = crud.data
            val actions = parseActions(crud)
            return NotificationMediaError(
                code = crud.name,
                title = data.texts.title,
                description = data.texts.description!!,
                footer = data.texts.footer,
                textButton = actions.textButton,
                actionButton = actions.actionButton,
                textFooter = actions.textFooter,
                actionFooter = actions.actionFooter,
                image = data.resources?.image,
                audio = data.resources?.audio,
                closeButton = actions.closeButton
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Both the title and the description are required; the buttons, image and audio come through
     * as they are, possibly null.
     */
    fun toMediaWarning(crud: NotificationEvent): NotificationMediaWarning {
        try {
            val data = crud.data
            val actions = parseActions(crud)
            return NotificationMediaWarning(
                code = crud.name,
                title = data.texts.title!!,
                description = data.texts.description!!,
                textButton = actions.textButton,
                actionButton = actions.actionButton,
                textFooter = actions.textFooter,
                actionFooter = actions.actionFooter,
                image = data.resources?.image,
                audio = data.resources?.audio,
                closeButton = actions.closeButton
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Has no try/catch and no required field. The media type is chosen from the event name, so
     * "Face.Help" gives FACE_HELP, "Document.Selection" gives PRESENTATION, and any name not
     * listed gives UNKNOWN.
     */
    fun toMultimedia(crud: NotificationEvent): NotificationMedia {
        val data = crud.data
        val actions = parseActions(crud)
        val notificationMediaType = when (crud.name) {
            "Face.Help" -> NotificationMediaType.FACE_HELP
            "Document.Selection" -> NotificationMediaType.PRESENTATION
            "DocumentFront.Help" -> NotificationMediaType.DOCUMENT_FRONT_HELP
            "DocumentBack.Help" -> NotificationMediaType.DOCUMENT_BACK_HELP
            "AudioCaptcha.Verification" -> NotificationMediaType.AUDIO_CAPTCHA
            "AudioCaptcha.Help" -> NotificationMediaType.AUDIO_CAPTCHA_HELP
            "Process.Completed" -> NotificationMediaType.PROCESS_COMPLETED
            else -> NotificationMediaType.UNKNOWN
        }
        return NotificationMedia(
            code = crud.name,
            type = notificationMediaType,
            title = data.texts.title,
            description = data.texts.description,
            image = data.resources?.image,
            animation = data.resources?.animation,
            audio = data.resources?.audio,
            textButton = actions.textButton,
            actionButton = actions.actionButton,
            textFooter = actions.textFooter,
            actionFooter = actions.actionFooter,
            closeButton = actions.closeButton
        )
    }

    /**
     * The button text and action code (the entry's key) both come from the first actions entry; an
     * empty map throws inside the try and becomes MissingValueException.
     */
    fun toNFCSetting(crud: NotificationEvent): NotificationNFCSettings {
        try {
            val data = crud.data
            return NotificationNFCSettings(
                data.texts.title!!,
                data.texts.description!!,
                data.resources?.audio,
                data.actions!!.toList()[0].second.text,
                data.actions!!.toList()[0].first
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * The first action is required. The second is used only when the map has at least two entries,
     * and any further entries are ignored. The textbox length is required, while the charset is
     * passed through as it is.
     */
    fun toOtpCaptcha(crud: NotificationEvent): NotificationOtpCaptcha {
        try {
            val data = crud.data
            val pairAction = data.actions!!.toList()
            val firstAction = pairAction[0]
            val secondAction =
                if (pairAction.size > 1) pairAction[1] else null
            return NotificationOtpCaptcha(
                description = data.texts.description!!,
                phoneUpdate = data.texts.phoneUpdate,
                audio = data.resources?.audio,
                textButton1 = firstAction.second.text,
                actionButton1 = firstAction.first,
                textButton2 = secondAction?.second?.text,
                actionButton2 = secondAction?.first,
                inputType = data.inputs!!.captcha!!.textbox.charset,
                lengthOtp = data.inputs!!.captcha!!.textbox.length!!
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Takes one action button from the first entry. The image is required, so it fails when
     * resources or resources.image is null; audio may be null.
     */
    fun toOtpText(crud: NotificationEvent): NotificationTextCaptcha {
        try {
            val data = crud.data
            val pairAction = data.actions!!.toList()[0]
            return NotificationTextCaptcha(
                description = data.texts.description!!,
                image = data.resources?.image!!,
                audio = data.resources?.audio,
                textButton = pairAction.second.text,
                actionButton = pairAction.first,
                inputType = data.inputs!!.captcha!!.textbox.charset,
                lengthOtp = data.inputs!!.captcha!!.textbox.length!!
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * A missing others.list becomes an empty ArrayList. A missing "action3" gives "" for both the
     * action and the button text rather than null.
     */
    fun toPermissionNotification(crud: NotificationEvent): NotificationPermissionEvent {
        try {
            val data = crud.data
            val list = crud.data.others?.list?.map {
                StepPermission(
                    it.number,
                    it.text
                )
            }
            val action: String?
            val buttonText: String?
            if (data.actions?.keys?.contains("action3") == true) {
                buttonText = data.actions?.get("action3")!!.text
                action = data.actions?.get("action3")!!.value
            } else {
                action = ""
                buttonText = ""
            }
            return NotificationPermissionEvent(
                data.texts.title!!,
                data.texts.description!!,
                list ?: arrayListOf(),
                action,
                buttonText
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Each phone code is copied field by field into a Prefix. A missing phone input, phoneCodes
     * list or first action ends in MissingValueException.
     */
    fun toPhoneRequest(crud: NotificationEvent): NotificationPhoneRequest {
        try {
            val data = crud.data
            val pairAction = data.actions!!.toList()[0]
            return NotificationPhoneRequest(
                title = data.texts.title!!,
                description = data.texts.description!!,
                audio = data.resources?.audio,
                textButton = pairAction.second.text,
                actionButton = pairAction.first,
                inputType = data.inputs!!.phone!!.textbox.charset,
                prefix = data.others!!.phoneCodes!!.map {
                    Prefix(
                        it.code,
                        it.countryName,
                        it.flagIcon,
                        it.length,
                        it.minLength,
                        it.placeholder,
                        it.selected
                    )
                }
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Exactly four steps are taken from others.list: entries past the fourth are dropped, and
     * fewer than four throw IndexOutOfBounds, which becomes MissingValueException.
     */
    fun toReadNFC(crud: NotificationEvent): NotificationReadNFC {
        try {
            val data = crud.data
            val readNfc = crud.data.others!!.list!!.map {
                StepReadNFC(
                    it.icon,
                    it.text
                )
            }
            return NotificationReadNFC(
                title = data.texts.title!!,
                animation = data.resources?.animation!!,
                step1 = readNfc[0],
                step2 = readNfc[1],
                step3 = readNfc[2],
                step4 = readNfc[3]
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * The level is copied from the event itself, not from its data; only the description is
     * required.
     */
    fun toText(crud: NotificationEvent): NotificationText {
        try {
            return NotificationText(
                text = crud.data.texts.description!!,
                audio = crud.data.resources?.audio,
                level = crud.level
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

    /**
     * Both the description and the animation are required; audio may be null.
     */
    fun toWellDone(crud: NotificationEvent): NotificationWellDone {
        try {
            val data = crud.data
            return NotificationWellDone(
                description = data.texts.description!!,
                animation = data.resources?.animation!!,
                audio = data.resources?.audio
            )
        } catch (e: Exception) {
            throw MissingValueException()
        }
    }

}
