/*
 * Builds photo URLs by appending the fixed photo path and a query string to the base URL given at
 * construction. Each public method fills a different subset of the query parameters and delegates
 * to queryBuilder. No separator is added between emsUrl and the path, so emsUrl must end with "/"
 * for the path to join correctly.
 */
package net.cyritia.de.features.imaging

class ImageHelper(private val emsUrl: String) {

    /**
     * @param size - size of the requested photo
     */
    fun getProfilePhoto(size: Int): String {
        // Only the size parameter is sent, so the result has the form emsUrl +
        // "secure/photo?size=N".
        return emsUrl + API_PHOTO_PATH + "?" + queryBuilder(size = size)
    }

    /**
     * @param contentId - id of the photo
     * @param size - size of the requested photo
     */
    fun getGalleryPhoto(size: Int, contentId: Long): String {
        return (emsUrl + API_PHOTO_PATH
                + "?" + queryBuilder(size = size, contentId = contentId))
    }


    /**
     * A null userId leaves the userId parameter out, which produces the same URL as
     * getProfilePhoto unless blur is set.
     */
    fun getRelationProfilePhoto(size: Int, userId: Long?, blur: Boolean = false): String {
        return (emsUrl + API_PHOTO_PATH
                + "?" + queryBuilder(size = size, userId = userId, blur = blur))
    }

    fun getRelationGalleryPhoto(
        size: Int,
        contentId: Long,
        userId: Long?,
        blur: Boolean = false
    ): String {
        return (emsUrl + API_PHOTO_PATH
                + "?" + queryBuilder(size = size, contentId = contentId, userId = userId, blur = blur))
    }

    /**
     * Parameters are always joined in the order size, contentId, userId, blur. For example,
     * size=200, contentId=7, userId=null and blur=true give "size=200&contentId=7&blur=true".
     */
    private fun queryBuilder(
        size: Int = 10,
        contentId: Long? = null,
        userId: Long? = null,
        blur: Boolean = false
    ): String {
        var parameters = ""
        // Size always comes first, so every later parameter can safely start with "&".
        parameters += "$PARAMETER_SIZE=$size"

        if (contentId != null) {
            parameters += "&$PARAMETER_CONTENT_ID=$contentId"
        }

        if (userId != null) {
            parameters += "&$PARAMETER_USER_ID=$userId"
        }

        // Blur is added only when true, so the query never contains "blur=false".
        if(blur) {
            parameters += "&$PARAMETER_BLUR=$blur"
        }

        return parameters
    }

    companion object {
        private const val API_PHOTO_PATH = "secure/photo"
        private const val PARAMETER_SIZE = "size"
        private const val PARAMETER_CONTENT_ID = "contentId"
        private const val PARAMETER_USER_ID = "userId"
        private const val PARAMETER_BLUR = "blur"
    }
}
