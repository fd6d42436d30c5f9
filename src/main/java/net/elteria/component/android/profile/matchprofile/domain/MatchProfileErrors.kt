package net.elteria.component.android.profile.matchprofile.domain

/**
 * Failures of the match profile actions; the screen shows a text for each, naming the member
 * where it has the nickname.
 */
class FavoriteUserError(val nickname: String) : Throwable()

class RemoveFavoriteUserError(val nickname: String) : Throwable()

class SendSmileError(val nickname: String) : Throwable()

object RequestPhotoError : Throwable()

object ReportUserError : Throwable()

object BlockUserError : Throwable()
