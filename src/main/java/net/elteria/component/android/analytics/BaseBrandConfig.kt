package net.elteria.component.android.analytics

/**
 * The per-brand analytics settings: the Adjust event tokens for app open, registration, lead
 * (finished personality test) and sale, and the Adjust app secret (id plus four info parts).
 */
abstract class BaseBrandConfig {
    abstract val ADJUST_TOKEN_APP: String
    abstract val ADJUST_TOKEN_OPEN: String
    abstract val ADJUST_TOKEN_REG: String
    abstract val ADJUST_TOKEN_LEAD: String
    abstract val ADJUST_TOKEN_SALE: String

    abstract val ADJUST_SECRET_ID: Int
    abstract val ADJUST_INFO1: Int
    abstract val ADJUST_INFO2: Int
    abstract val ADJUST_INFO3: Int
    abstract val ADJUST_INFO4: Int
}
