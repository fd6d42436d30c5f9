package net.elteria.component.android.profile.manager

/**
 * Remote settings of the match profile.
 */
interface MatchProfileRemoteConfigManager {
    /**
     * Whether the smile button disappears once the smile is sent (otherwise it stays, disabled).
     */
    fun isSmileCtaHidden(): Boolean
}
