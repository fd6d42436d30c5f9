/*
 * Shows a help screen whose three buttons open the Zendesk help centre, a new support request, or
 * the user's list of requests. Every path builds a request with the same tags, default subject,
 * ticket form and device custom fields from getCustomFields, so a ticket filed from any screen
 * carries the same diagnostics. On each resume the fragment first creates a
 * PushNotificationStorage and then registers for push only when no identifier is stored. That
 * order is required because initialisePush reads the lateinit storage field.
 */
package net.cyritia.de.app.mvp.feedback.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.zendesk.logger.Logger
import com.zendesk.util.FileUtils
import java.util.Date
import java.util.Locale
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.feedback.push.GcmUtil
import net.cyritia.de.app.mvp.feedback.push.RegistrationIntentService
import net.cyritia.de.app.mvp.feedback.storage.PushNotificationStorage
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper
import net.cyritia.de.app.mvp.login.model.RequestModelHelper
import net.cyritia.de.app.util.DeviceUtils
import zendesk.configurations.Configuration
import zendesk.support.CustomField
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

class ZendeskHelpFragment : Fragment() {

    // Push enablement
    private lateinit var pushNotificationStorage: PushNotificationStorage

    override fun onResume() {
        super.onResume()
        initialiseSdk()
        initialisePush()
        // The content value carries the current epoch milliseconds, so each opening logs a
        // distinct value.
        BaseApplication.getInstance().firebaseEvent(
            context,
            "zendesk_screen_open",
            "content_type",
            "Start_" + Date().time,
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_help_app, container, false)
        // Turns on SDK logging every time the view is created.
        Logger.setLoggable(true)

        val knowledgebaseButton = view.findViewById<AppCompatButton>(R.id.fragment_main_btn_knowledge_base)
        val openRequestButton = view.findViewById<AppCompatButton>(R.id.fragment_main_btn_contact_us)
        val openRequestListButton = view.findViewById<AppCompatButton>(R.id.fragment_main_btn_my_tickets)

        // The context is resolved when the button is clicked, not when the listener is set.
        knowledgebaseButton.setOnClickListener {
            openHelpCenter(requireContext())
        }

        openRequestButton.setOnClickListener {
            openRequest(requireContext())
        }

        openRequestListButton.setOnClickListener {
            openRequestList(requireContext())
        }

        return view
    }

    /**
     * The help centre gets the request configuration, so a ticket started from an article uses the
     * same tags, subject and form fields as the direct contact button.
     */
    private fun openHelpCenter(context: Context) {
        val config: Configuration = RequestActivity.builder()
            .withTags(listOf(ConfigDataHelper.getInstance().config.zendesk.tag, "mobile_app"))
            .withRequestSubject("App Ticket") // default subject
            .withTicketForm(TICKET_FORM_ID, getCustomFields())
            .config()
        HelpCenterActivity.builder().show(context, config)
    }
    /**
     * Same configuration as the other two paths, so requests created from the list screen carry
     * identical fields.
     */
    private fun openRequestList(context: Context) {
        val config: Configuration = RequestActivity.builder()
            .withTags(listOf(ConfigDataHelper.getInstance().config.zendesk.tag, "mobile_app"))
            .withRequestSubject("App Ticket") // default subject
            .withTicketForm(TICKET_FORM_ID, getCustomFields())
            .config()
        RequestListActivity.builder().show(context, config)
    }

    private fun openRequest(context: Context) {
        RequestActivity.builder()
            .withTags(listOf(ConfigDataHelper.getInstance().config.zendesk.tag, "mobile_app"))
            .withRequestSubject("App Ticket") // default subject
            .withTicketForm(TICKET_FORM_ID, getCustomFields())
            .show(context)
    }

    /**
     * Values are read fresh on every call, so free space reflects the moment the ticket screen
     * opens. Each value is keyed by a ticket field ID from the companion object, and formatting
     * follows the device's default locale.
     */
    private fun getCustomFields(): List<CustomField> {
        val appVersion = String.format(
            Locale.getDefault(),
            "version_%s code_%s\"",
            "5.3.5",
            1005350,
        )
        val userId = RequestModelHelper.fetch().email
        val osVersion = String.format(
            Locale.getDefault(),
            "Android %s, Version %d",
            DeviceUtils.getCodeName(),
            Build.VERSION.SDK_INT,
        )
        val deviceName = String.format(
            Locale.getDefault(),
            "Device name: %s, %s, %s",
            Build.DEVICE,
            Build.MODEL,
            Build.MANUFACTURER,
        )

        // Free space on the data partition is available blocks times block size in bytes. For
        // example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes, which FileUtils turns
        // into a readable string. Both counts are widened to Long before multiplying, so the
        // product does not overflow Int on large partitions.
        val fs = StatFs(Environment.getDataDirectory().path)
        val availableBlocks = fs.availableBlocks.toLong()
        val blockSize = fs.blockSize.toLong()
        val availableSpace = availableBlocks * blockSize
        val formattedSpace = FileUtils.humanReadableFileSize(availableSpace)

        val customFields = mutableListOf<CustomField>()

        customFields.add(CustomField(TICKET_FIELD_APP_VERSION, appVersion))
        customFields.add(CustomField(TICKET_FIELD_DEVICE_FREE_SPACE, formattedSpace))
        customFields.add(CustomField(TICKET_FIELD_DEVICE_MODEL, deviceName))
        customFields.add(CustomField(TICKET_FIELD_OS_VERSION, osVersion))

        return customFields
    }

    /**
     * Enables push if no push identifier is stored yet
     */
    internal fun initialisePush() {
        // Registration is skipped while an identifier is stored, so it is not requested again on
        // every resume.
        if (!pushNotificationStorage.hasPushIdentifier()) {
            enablePush()
        }
    }

    internal fun enablePush() {
        // If checkPlayServices returns false, push stays off, and initialisePush tries again on
        // the next resume while the storage still has no identifier.
        if (GcmUtil.checkPlayServices(requireActivity())) {
            // Start IntentService to register this application with GCM.
            RegistrationIntentService.start(requireContext())
        }
    }

    private fun initialiseSdk() {
        pushNotificationStorage = PushNotificationStorage(requireContext())
    }

    companion object {
        private const val VERIFICATION_PAGE = "verificationPage"
        private const val TICKET_FORM_ID: Long = 62599
        private const val TICKET_FIELD_APP_VERSION: Long = 24328555
        private const val TICKET_FIELD_OS_VERSION: Long = 24273979
        private const val TICKET_FIELD_DEVICE_MODEL: Long = 24273989
        private const val TICKET_FIELD_DEVICE_MEMORY: Long = 24273999
        private const val TICKET_FIELD_DEVICE_FREE_SPACE: Long = 24274009
        private const val TICKET_FIELD_DEVICE_BATTERY_LEVEL: Long = 24274019

        /**
         * Writes the flag into the caller's bundle itself, not into a copy, and attaches that same
         * bundle as the fragment's arguments.
         */
        fun newInstance(
            b: Bundle,
            isFromVerificationPage: Boolean,
        ): ZendeskHelpFragment {
            val fragment = ZendeskHelpFragment()
            b.putBoolean(
                VERIFICATION_PAGE,
                isFromVerificationPage,
            )
            fragment.arguments = b
            return fragment
        }
    }
}
