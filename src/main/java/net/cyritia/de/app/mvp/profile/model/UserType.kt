package net.cyritia.de.app.mvp.profile.model

/**
 * The list a cached member row belongs to; [type] is the value stored in the userType column of
 * the profile and users tables, so each list is read back on its own.
 */
enum class UserType(val type: Int) {
    MATCHES(1),
    MATCHES_VISITORS(2),
    MATCHES_WILDCARDS(3),
    VISITORS(4),
    MUTUAL_LIKES(5),
    LIKED_BY_ME(6),
    LIKED_BY_OTHERS(7)
}
