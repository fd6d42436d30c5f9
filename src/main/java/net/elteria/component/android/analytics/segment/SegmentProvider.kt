/*
 * Turns app analytics events into Segment track and identify calls. Each override builds a fresh
 * Properties map from its arguments and hands it, with a fixed or caller-supplied event name, to
 * the private trackEvent. trackEvent sends only when the config has analytics enabled and the user
 * is not a stealth user, and it adds a category looked up from the event name. trackProvider,
 * reset and sendTraitsToSegment call the Segment client directly, so those flags do not gate them.
 * Every call goes through Analytics.with on the context held by segmentConfig.
 */
package net.elteria.component.android.analytics.segment

import android.os.Bundle

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import net.elteria.component.android.analytics.product.BaseProductAnalyticsProvider
import net.elteria.component.android.analytics.product.getGACategory

/**
 * The same config object is passed to the base provider and kept here. Its context selects the
 * Segment client, and its enabled and stealth flags gate every event sent through trackEvent.
 */
class SegmentProvider(val segmentConfig: SegmentConfig
) : BaseProductAnalyticsProvider(segmentConfig) {

    /**
     * Sends two events back to back: "Application Installed" carries only the version, and
     * "Application Attributed" carries the attribution data. Neither goes through trackEvent, so
     * both are sent even when analytics is disabled or the user is in stealth mode, and no
     * category lookup is applied.
     */
    override fun trackProvider(map: Map<String, String?>, campaign: Map<String, String?>, category: String, versionName: String) {
        val properties = Properties()
        properties.put("provider", "AppsFlyer")
        properties.put("campaign", campaign)
        properties.putValue("category", category)
        // putAll runs last, so an entry in map named "provider", "campaign" or "category" replaces
        // the value set just above it. For example, map {"provider" to "x"} makes the attributed
        // event carry provider "x" instead of "AppsFlyer".
        properties.putAll(map)
        Analytics.with(segmentConfig.context).track("Application Installed", Properties().putValue("version", versionName))
        Analytics.with(segmentConfig.context).track("Application Attributed", properties)
    }

    override fun trackMessagingMutualMatch(userId: String) {
        val properties = Properties()
        properties.put("recipient_id", userId)
        trackEvent("messaging_send_message_mutual_match", properties)
    }

    override fun trackMessagingSuccessPhone(recipientId: String) {
        val properties = Properties()
        properties.put("recipient_id", recipientId)
        trackEvent("messaging_success_phone", properties)
    }

    override fun trackMessagingSuccessEmail(recipientId: String) {
        val properties = Properties()
        properties.put("recipient_id", recipientId)
        trackEvent("messaging_success_email",properties)
    }

    /**
     * The isFirstReply argument is sent under the key "isFirstMessage".
     */
    override fun trackMessagingSendReply(isFlirt: Boolean, isFirstReply: Boolean, recipientId: String) {
        val properties = Properties()
        properties.put("isFlirt",isFlirt)
        properties.put("isFirstMessage",isFirstReply)
        properties.put("recipient_id",recipientId)
        trackEvent("messaging_send_message_reply", properties)
    }

    /**
     * Each optional field is added only when it is non-null and not blank, while photo_count is
     * always sent. A caller-supplied category can still be replaced in trackEvent when the event
     * name has a category of its own.
     */
    override fun trackProfilePhotoAdded(keySource: String?, count: Int, category: String?, photoFrom: String?) {
        val properties = Properties()
        if (keySource != null && !keySource.isNullOrBlank()){
            properties.put("source", keySource)
        }
        if (category != null && !category.isNullOrBlank()) {
            properties.put("category", category)
        }
        if (photoFrom != null && !photoFrom.isNullOrBlank()){
            properties.put("from", photoFrom)
        }
        properties.put("photo_count", count)
        trackEvent("photo_added", properties)
    }

    override fun trackRegistrationTOSCheck() {
        trackEvent("registration_TOS_Check", Properties())
    }

    override fun trackUserViewMatches() {
        trackEvent("user_view_matches", Properties())
    }

    override fun trackUserOpenPhotos() {
        trackEvent("user_open_photos", Properties())
    }

    override fun trackOnboardingPageSkipped(
            screenSkipped: String?
    ) {
        val properties = Properties()
        // A null or blank screen name leaves the property out, but the event is still sent with
        // empty properties.
        if (!screenSkipped.isNullOrBlank()) {
            properties.put("screen_skipped", screenSkipped)
        }
        trackEvent("onboarding_skipped_page", properties)
    }

    override fun trackAccountSettingsEmail() {
        trackEvent("account_settings_email", Properties())
    }

    override fun trackAccountSettingsPassword() {
        trackEvent("account_settings_password", Properties())
    }

    /**
     * The event name comes from the caller, so the category lookup in trackEvent runs against that
     * caller-chosen key.
     */
    override fun trackAccountInfo(eventKey: String) {
        trackEvent(eventKey, Properties())
    }

    /**
     * The caller's string is the event name itself. "source" is put even when keySource is null.
     */
    override fun trackGrpcNotification(grpcNotification: String, keySource: String?) {
        val properties = Properties()
        properties.put("source", keySource)
        trackEvent(grpcNotification,properties)
    }

    override fun trackRemoveProfile(reasonCode: String?) {
        val properties = Properties()
        properties.put("reason_code", reasonCode)
        trackEvent("remove_profile", properties)
    }

    /**
     * registration_date and source are put unconditionally, so null arguments are handed to
     * Properties as they are.
     */
    override fun trackRegistrationComplete(keySource: String?, registrationDate: String?, campaign: Map<String, String?>, index: Int) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("registration_date", registrationDate)
        properties.putAll(campaign)
        // The campaign entries are spread as top-level properties first. The "campaign" key is
        // then set to the whole map, replacing any "campaign" entry the map carried.
        properties.put("campaign", campaign)
        properties.put("index",index)
        trackEvent("registration_complete", properties)
    }

    /**
     * The boolean picks the source: true gives "facebook" and false gives "email". The campaign
     * map is spread and then nested in the same order as in trackRegistrationComplete.
     */
    override fun trackRegistrationStart(isFacebook: Boolean, campaign: Map<String, String?>) {
        val properties = Properties()
        properties.put("source", if (isFacebook) "facebook" else "email")
        properties.putAll(campaign)
        properties.put("campaign", campaign)
        trackEvent("registration_start", properties)
    }

    override fun trackRegistrationEmail() {
        trackEvent("registration_email", Properties())
    }

    override fun trackRegistrationDOB() {
        trackEvent("registration_dob", Properties())
    }

    override fun trackRegistrationFirstName() {
        trackEvent("registration_first_name", Properties())
    }

    override fun trackRegistrationGender() {
        trackEvent("registration_gender", Properties())
    }

    override fun trackRegistrationLastName() {
        trackEvent("registration_last_name", Properties())
    }

    override fun trackRegistrationLocation() {
        trackEvent("registration_location", Properties())
    }

    override fun trackRegistrationPassword() {
        trackEvent("registration_password", Properties())
    }


    override fun trackOnboardingNextPage(screenCompleted: String) {
        val properties = Properties()
        properties.put("screen_completed", screenCompleted)
        trackEvent("onboarding_next_page", properties)
    }

    override fun trackOnboardingComplete() {
        trackEvent("onboarding_complete", Properties())
    }

    override fun trackMessagingAcceptSafety() {
        trackEvent("messaging_accept_safety_pledge", Properties())
    }

    override fun trackMessagingAppliedFilter(filter: String) {
        val properties = Properties()
        properties.put("filter", filter)
        trackEvent("messaging_applied_filter", properties)
    }

    /**
     * The event name is built by concatenation, so attribute "age" produces the event
     * "edit_preferences_age". Each distinct attribute id therefore becomes its own event name and
     * its own category lookup.
     */
    override fun trackEditPreferencesAttribute(attributeId: String) {
        trackEvent("edit_preferences_"+attributeId, Properties())
    }

    override fun trackEditPreferencesAny() {
        trackEvent("edit_preferences_any", Properties())
    }

    override fun trackEditProfileSummary() {
        trackEvent("edit_profile_summary", Properties())
    }

    override fun trackLoginPasswordReset() {
        trackEvent("login_password_reset", Properties())
    }

    /**
     * Uses the same spread-then-nest campaign order as the registration events, so the last
     * "campaign" entry is the whole map.
     */
    override fun trackUpgradeStart(keySource: String, campaign: Map<String, String?>) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.putAll(campaign)
        properties.put("campaign", campaign)
        trackEvent("upgrade_start", properties)
    }

    /**
     * Unlike upgrade_start, the campaign map here is only nested under "campaign" and is not
     * spread into top-level keys.
     */
    override fun trackSubscriptionStart(keySource: String, campaign: Map<String, String?>, userId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("campaign", campaign)
        properties.put("user_id", userId)
        trackEvent("subscription_start", properties)
    }


    /**
     * When a purchase was made, two events are sent in order and share one Properties instance.
     * trackEvent writes "category" into that shared object, so if the second event's own lookup
     * finds no category, it is sent with the category added for the first one.
     */
    override fun trackSubscriptionClosed(subscriptionPurchased: Boolean, keySource: String?, campaign: Map<String, String?>, userId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("campaign", campaign)
        properties.put("user_id", userId)
        if (subscriptionPurchased){
            trackEvent("subscription_purchase_complete", properties)
            trackEvent("subcription_closed_after_purchase", properties)
        }else{
            trackEvent("subcription_closed_without_purchasing", properties)
        }
    }

    /**
     * recipient_id is always put, even when null, while browse_type is added only when non-null.
     */
    override fun trackUserLike(keySource: String?, browseType: String?, recipientId: String?) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("recipient_id", recipientId )
        if (browseType != null) {
            properties.put("browse_type", browseType )
        }
        trackEvent("user_like", properties)
    }

    override fun trackUnlikeUser(keySource: String?, browseType: String?) {
        val properties = Properties()
        properties.put("source", keySource)
        if (browseType != null) {
            properties.put("browse_type", browseType )
        }
        trackEvent("user_unlike", properties)
    }

    /**
     * Here both recipientId and browseType are optional and are left out when null; only source is
     * always present.
     */
    override fun trackMutualLike(keySource: String, recipientId: String?, browseType: String?) {
        val properties = Properties()
        properties.put("source", keySource)
        if (recipientId != null) {
            properties.put("recipient_id", recipientId )
        }
        if (browseType != null) {
            properties.put("browse_type", browseType )
        }
        trackEvent("user_mutual_like", properties)
    }

    override fun trackUserPass(keySource: String, recipientId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("recipient_id", recipientId)
        trackEvent("user_pass", properties)
    }

    override fun trackUserBlock(keySource: String, recipientId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("recipient_id", recipientId)
        trackEvent("user_block", properties)
    }

    override fun trackUserReport(keySource: String, userId: String, reasonKey: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("reason_code", reasonKey)
        properties.put("recipient_id", userId)
        trackEvent("user_report", properties)
    }

    override fun trackUserSendMessage(keySource: String, recipientId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("recipient_id", recipientId)
        trackEvent("user_send_message", properties)
    }

    override fun trackUserFlirt(keySource: String, recipientId: String) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("recipient_id", recipientId)
        trackEvent("user_flirt", properties)
    }

    /**
     * The screen name is reported under the generic "source" key, which matches how the other user
     * events are keyed.
     */
    override fun trackUserProfileView(sourceScreen: String, recipientId: String) {
        val properties = Properties()
        properties.put("source", sourceScreen)
        properties.put("recipient_id", recipientId)
        trackEvent("user_profile_view", properties)
    }

    /**
     * The category argument goes out under "source". The "category" key is left for the lookup in
     * trackEvent.
     */
    override fun trackActivityViewedCategory(category: String) {
        val properties = Properties()
        properties.put("source", category)
        trackEvent("activity_viewed_category",properties)
    }

    override fun trackLoginSuccess(authTaskType: Int, isFacebook: Boolean, campaign: Map<String, String?>) {
        val properties = Properties()
        // The label comes from the boolean alone: true gives "facebook" and false gives "email".
        properties.put("label", if (isFacebook) "facebook" else "email")
        properties.put("campaign", campaign)
        trackEvent("login_success", properties)
    }

    /**
     * This overload derives the label from the facebook flag. The String overload below uses the
     * caller's text directly as the label. Both send login_fail with the "canceled" key.
     */
    override fun trackLoginFailed(authTaskType: Int, cancelled: Boolean, isFacebook: Boolean) {
        val properties = Properties()
            properties.put("label", if (isFacebook) "facebook" else "email")
        properties.put("canceled", cancelled)
        trackEvent("login_fail", properties)
    }

    override fun trackLoginFailed(authTaskType: String, cancelled: Boolean) {
        val properties = Properties()
        properties.put("label", authTaskType)
        properties.put("canceled", cancelled)
        trackEvent("login_fail", properties)
    }

    /**
     * Passes the caller's key straight through as the event name, with no properties of its own.
     */
    override fun trackOnboardingSteps(eventKey: String) {
        trackEvent(eventKey,Properties())
    }

    override fun trackAlacarteStart(keySource: String, campaign: Map<String, String?>) {
        val properties = Properties()
        properties.put("source", keySource)
        properties.put("campaign",campaign)
        trackEvent("alacarte_start", properties)
    }

    /**
     * Only nests the campaign map; its entries are not spread as top-level keys.
     */
    override fun trackUserHitPayWall(source: String, campaign: Map<String, String?>) {
        val properties = Properties()
        properties.put("campaign", campaign)
        properties.put("source", source)
        trackEvent("user_hit_paywall", properties)
    }

    override fun trackEditProfileAttribute(attributeId: String) {
        // The if-expression is the right operand of +, so only the id part is substituted.
        // "has_kids" becomes "edit_profile_have_kids", and any other id such as "height" gives
        // "edit_profile_height".
        trackEvent("edit_profile_" + if (attributeId == "has_kids") "have_kids" else attributeId , Properties())
    }

    override fun trackEditProfileAny() {
        trackEvent("edit_profile_any", Properties())
    }

    override fun trackVisitPlatformFirstTime(userId: String) {
        val properties = Properties()
        properties.put("user_id", userId)
        trackEvent("first_platform_visit", properties)
    }

    override fun trackFunnelPhotoScreen() {

    }

    override fun trackFunnelDisplayNameScreen() {

    }

    override fun trackFunnelGetMessageLaterScreen() {

    }

    override fun trackFunnelGetMessageScreen() {

    }

    override fun trackFunnelGetMessageAgreeScreen() {

    }

    override fun trackFunnelSignupStepTwoScreen() {

    }

    override fun trackFunnelLookingForScreen() {

    }

    override fun trackFunnelDetailsScreen() {

    }

    override fun trackFunnelInterestScreen() {

    }

    override fun trackFunnelAboutYouScreen() {

    }

    override fun trackFunnelMatchlistScreen() {

    }

    /**
     * The index is sent as an integer property alongside the fixed page event name.
     */
    override fun trackRegEmailPwdPage(index: Int) {
        val properties = Properties()
        properties.put("index",index)
        trackEvent("registration_email_password_page", properties)
    }

    /**
     * Each of the onboarding page methods below sends the same pair, index and user_id, and
     * differs only in the event name.
     */
    override fun trackPhotosPage(index: Int, userId: String) {
        val properties = Properties()
        properties.put("index",index)
        properties.put("user_id",userId)
        trackEvent("onboarding_photos_page", properties)
    }

    override fun trackDisplayNamePage(index: Int, userId: String) {
        val properties = Properties()
        properties.put("index",index)
        properties.put("user_id",userId)
        trackEvent("onboarding_display_name_page", properties)
    }

    override fun trackProfilePage(index: Int, userId: String) {
        val properties = Properties()
        properties.put("index",index)
        properties.put("user_id",userId)
        trackEvent("onboarding_profile_attributes_page", properties)
    }

    override fun trackSummaryPage(index: Int, userId: String) {
        val properties = Properties()
        properties.put("index", index)
        properties.put("user_id", userId)
        trackEvent("onboarding_summary_page", properties)
    }

    override fun trackInterestsPage(index: Int, userId: String) {
        val properties = Properties()
        properties.put("index", index)
        properties.put("user_id", userId)
        trackEvent("onboarding_interests_page", properties)
    }

    override fun trackMatchPrefsPage(index: Int, userId: String) {
        val properties = Properties()
        properties.put("index", index)
        properties.put("user_id", userId)
        trackEvent("onboarding_match_prefs_page", properties)
    }

    override fun trackOnboardingLastPage(userId: String) {
        val properties = Properties()
        properties.put("user_id", userId)
        trackEvent("onboarding_list_of_features_last_page", properties)
    }

    /**
     * userId may be null here; it is put as is, next to the logged-in flag.
     */
    override fun trackOnboardingDOIPage(userId: String?, isUserLoggedIn: Boolean) {
        val properties = Properties()
        properties.put("user_id", userId)
        properties.put("user_logged_in", isUserLoggedIn)
        trackEvent("onboarding_doi_page", properties)
    }

    /**
     * Clears the identity held by the Segment client, then asks it to send whatever is queued.
     * Neither call is gated by the enabled or stealth flags.
     */
    override fun reset() {
        Analytics.with(segmentConfig.context).reset()
        Analytics.with(segmentConfig.context).flush()
    }

    // Identifies the user by legacy id when one is set, otherwise by user id
    fun sendTraitsToSegment(
            locationGeoHash: String?, email: String, platform: String, userAgent: String, userId: String, legacyId: Long, registrationComplete: Bundle?
    ) {
        // geohash is added only when it is non-null. Email, platform and user agent are always set
        // as traits.
        val traits = Traits()
        if (locationGeoHash != null)
            traits.put("geohash", locationGeoHash)

        traits.putEmail(email)
        traits.put("platform", platform)
        traits.put("userAgent", userAgent)

        // A legacy id of 0 counts as unset. For example, legacyId 0 with userId "abc" identifies
        // as "abc", while legacyId 42 identifies as "42".
        val memberID = if (legacyId != 0L) legacyId.toString() else userId

        // The options argument is passed as null, and the call is not gated by the enabled or
        // stealth flags, unlike trackEvent.
        Analytics.with(segmentConfig.context).identify(memberID, traits, null)
    }

    /**
     * The single gate for most events: when analytics is disabled or the user is a stealth user,
     * nothing is sent. The Properties object built by the caller is then simply dropped.
     */
    private fun trackEvent(eventKey: String, properties: Properties) {
        if (segmentConfig.isAnalyticsEnabled && !segmentConfig.getIsStealthUser) {
            val gaCategory = getGACategory(eventKey)
            // The looked-up category replaces any "category" the caller already put. A null or
            // blank lookup leaves the caller's value, or its absence, unchanged.
            if (gaCategory != null && !gaCategory.isNullOrBlank())
                properties.put("category", gaCategory)
            Analytics.with(segmentConfig.context).track(eventKey, properties)
        }
    }
}
