/*
 * Provides the profile screen's user-facing texts by looking up translation keys through
 * Language.translateKey. The class holds no state. Messages that mention a user pass null and then
 * the nickname as extra arguments to the lookup. Several texts share keys: report and block errors
 * use the same key, and the block button and block dialog title use the same key.
 */
package net.cyritia.de.features.matchprofile

import javax.inject.Inject
import net.cyritia.de.app.language.Language
import net.elteria.component.android.profile.manager.MatchProfileLocalizationManager

/**
 * It has no dependencies, so the injection framework can construct it directly.
 */
class MatchProfileLocalizationManagerImpl @Inject constructor() : MatchProfileLocalizationManager {

    override fun getPhotoPoke(): String = Language.translateKey("profile.photopoke.request")

    /**
     * The nickname follows a null argument and is handed to the lookup together with the key.
     */
    override fun getSendSmileSuccessMessage(nickname: String): String =
        Language.translateKey("profile.send.smile.success", null, nickname)

    override fun getSendSmileErrorMessage(nickname: String): String =
        Language.translateKey("profile.send.smile.error", null, nickname)

    override fun getFavoriteSuccessMessage(): String =
        Language.translateKey("profile.favorite.add.success")

    override fun getRemoveFavoriteSuccessMessage(): String =
        Language.translateKey("profile.favorite.remove.success")

    override fun getFavoriteErrorMessage(nickname: String): String =
        Language.translateKey("profile.favorite.add.error", null, nickname)

    override fun getRemoveFavoriteErrorMessage(nickname: String): String =
        Language.translateKey("profile.favorite.remove.error", null, nickname)

    override fun getRequestPhotoSuccessMessage(): String =
        Language.translateKey("profile.photo.request.success")

    /**
     * Uses a general error key from the kismet feature, not one from the profile.
     */
    override fun getRequestPhotoErrorMessage(): String =
        Language.translateKey("kismet.error.description")

    override fun getReportUserCtaTitle(): String =
        Language.translateKey("list.actions.report")

    /**
     * The report dialog title is a constant, not a translation lookup.
     */
    override fun getReportUserDialogTitle(): String = ""

    override fun getReportUserDialogMessage(nickname: String): String =
        Language.translateKey("message.dialog.message.report.user", null, nickname)

    override fun getReportUserDialogPositiveCta(): String =
        Language.translateKey("messages.report.feedback.modal.button")

    override fun getReportUserDialogNegativeCta(): String =
        Language.translateKey("dialog.button.cancel")

    override fun getReportUserSuccessMessage(): String =
        Language.translateKey("list.actions.report.successful")

    /**
     * Uses the same key as the block error message at the end of this class, so both failures show
     * the same text.
     */
    override fun getReportUserErrorMessage(): String =
        Language.translateKey("common.ajax.error.401.title")

    override fun getBlockUserCtaTitle(): String =
        Language.translateKey("list.item.block.user")

    /**
     * Uses the same key as the block button title, so the button and the dialog header read the
     * same.
     */
    override fun getBlockUserDialogTitle(): String =
        Language.translateKey("list.item.block.user")

    override fun getBlockUserDialogMessage(): String =
        Language.translateKey("list.item.block.prompt")

    override fun getBlockUserDialogPositiveCta(): String =
        Language.translateKey("list.item.block.prompt.ok")

    override fun getBlockUserDialogNegativeCta(): String =
        Language.translateKey("list.item.block.prompt.cancel")

    /**
     * Uses the same key as the report error message.
     */
    override fun getBlockUserErrorMessage(): String =
        Language.translateKey("common.ajax.error.401.title")
}
