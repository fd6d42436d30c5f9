/*
 * Supplies the brand values that BaseBrandConfig declares: five Adjust tokens as strings, plus a
 * secret id and four info integers. Each getter returns a constant, so every read gives the same
 * value.
 */
package net.elteria.component.android.analytics

object BrandConfig: BaseBrandConfig() {

    override val ADJUST_TOKEN_APP: String
        get() = "YOUR_ADJUST_APP_TOKEN"
    override val ADJUST_TOKEN_OPEN: String
        get() = "YOUR_ADJUST_OPEN_TOKEN"
    override val ADJUST_TOKEN_REG: String
        get() = "YOUR_ADJUST_REG_TOKEN"
    override val ADJUST_TOKEN_LEAD: String
        get() = "YOUR_ADJUST_LEAD_TOKEN"
    override val ADJUST_TOKEN_SALE: String
        get() = "YOUR_ADJUST_SALE_TOKEN"

    override val ADJUST_SECRET_ID: Int
        get() = 1
    override val ADJUST_INFO1: Int
        get() = 0
    override val ADJUST_INFO2: Int
        get() = 0
    override val ADJUST_INFO3: Int
        get() = 0
    override val ADJUST_INFO4: Int
        get() = 0
}
