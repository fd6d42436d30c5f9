/*
 * Sets a user's profile photo through the API and publishes the result on two shared LiveData
 * fields, and blocks a relation with a blocking call. setProfileImage returns a mapped LiveData
 * whose mapping posts successes to profileSource and errors to errorSource, so callers read the
 * outcome from those fields rather than from the returned Unit value.
 */
package net.cyritia.de.app.view.activity.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.model.BaseModel
import net.elteria.component.android.network.calladapters.ApiEmptyResponse
import net.elteria.component.android.network.calladapters.ApiErrorResponse
import net.elteria.component.android.network.calladapters.ApiSuccessResponse
import retrofit2.Response

class ProfileRepository @Inject constructor(var api: EmsApi) {

    val profileSource: MutableLiveData<BaseModel> = MutableLiveData()
    val errorSource: MutableLiveData<BaseModel> = MutableLiveData()

    fun setProfileImage(userContentId: Long) : LiveData<Unit> {
        // Transformations.map runs this block only while the returned LiveData has an active
        // observer, so neither source gets a value unless a caller observes it.
        return Transformations.map(api.setProfilePhoto(userContentId)) { response ->
            when (response) {
                is ApiSuccessResponse-> profileSource.postValue(response.body)
                is ApiEmptyResponse -> profileSource.postValue(BaseModel().apply { success = true })
                is ApiErrorResponse->  {
                    val error = BaseModel()
                    error.errors = mapOf("error" to response.errorMessage)
                    errorSource.postValue(error)
                }
            }
        }
    }

    /**
     * execute() runs the call synchronously on the calling thread and returns the raw Retrofit
     * response.
     */
    fun blockRelation(userContentId: Long) : Response<BaseModel>  = api.blockRelation(userContentId).execute()
}
