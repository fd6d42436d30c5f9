package net.cyritia.de.app.mvp.profile.interactor

import io.reactivex.Single
import java.io.File
import java.util.ArrayList
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.BaseModel

/**
 * The backend calls of the member's own profile.
 */
interface MyProfileInteractor {

    fun requestUserProfile(): Single<Profile>

    /**
     * The predefined answers of the choice fields, delivered to [callback].
     */
    fun requestAttributes(callback: BaseCallback<Attribute>)

    fun uploadPhotoToServer(file: File): Single<BaseModel>

    /**
     * Keeps the member's own tags for the screens that compare them with other members' tags.
     */
    fun cacheTags(tags: ArrayList<Tag>)
}
