/*
 * Checks the form maps that the search criteria presenter and the profile free-text dialog send,
 * by passing them an EmsApi proxy that copies each call's first argument into a list in call
 * order. The first test feeds answer maps to sendUserAnswersToServer and checks which endpoint
 * gets which keys, then checks the strings setRequestParams builds for profile tags. The second
 * test opens free-text dialogs on a plain activity: a text shorter than the minimum is refused
 * with an error, and the occupation field drops some characters and cuts long input.
 */
package net.cyritia.de.app.mvp

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.setRequestParams
import net.cyritia.de.app.mvp.profile.view.ProfileEditDialogUtils
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.searchsettings.presenter.SearchCriteriaPresenter
import net.cyritia.de.app.networking.factory.EmsApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

/**
 * The forms the search criteria and profile edit screens send: which endpoint gets which fields,
 * the length limits of free texts and the characters an occupation may hold.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAndProfileFormsTest {

    /** Form maps sent per EmsApi method, in order. */
    private val sent = ArrayList<Pair<String, Map<*, *>>>()

    /**
     * getSearchAttributes answers an empty SearchAttributes and is not recorded; setFreetexts and
     * every other method record their map, and only setFreetexts answers a Call instead of a
     * Flowable.
     */
    private val api = Proxy.newProxyInstance(EmsApi::class.java.classLoader, arrayOf(EmsApi::class.java)) { _, method, args ->
        when (method.name) {
            "getSearchAttributes" -> Flowable.just(SearchAttributes())
            "setFreetexts" -> {
                // The map is copied so changes the caller makes later cannot alter what was
                // recorded, and equality compares its entries.
                sent += method.name to HashMap(args[0] as Map<*, *>)
                // Every method of this Call returns null, so no response ever reaches the dialog.
                Proxy.newProxyInstance(Call::class.java.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null }
            }
            else -> {
                sent += method.name to HashMap(args[0] as Map<*, *>)
                Flowable.just(Any())
            }
        }
    } as EmsApi

    @Test
    fun searchAnswersGoToTheirEndpointsAsPropertyFields() {
        val presenter = SearchCriteriaPresenter(api)
        // The four maps hold answers, age fields, multi-choice lists and location fields:
        // smokingHabits becomes property[smokingHabits], ageFrom and ageUntil become from and
        // until, and the list of 1 and 3 becomes "1, 3".
        presenter.sendUserAnswersToServer(
            hashMapOf("smokingHabits" to "2"),
            hashMapOf("ageImportance" to "3", "ageFrom" to "25", "ageUntil" to "40"),
            hashMapOf("education" to arrayListOf("1", "3")),
            HashMap()
        )
        // The age range goes first, then the collected answers, lists joined by ", ".
        assertEquals(
            listOf(
                "setAgeAttributes" to mapOf("property[ageImportance]" to "3", "from" to "25", "until" to "40"),
                "setSearchAttributes" to mapOf("property[smokingHabits]" to "2", "property[education]" to "1, 3")
            ),
            sent
        )
        // Cleared so the next call's requests are checked on their own.
        sent.clear()
        // With only the last map filled, its keys go to setZipCode exactly as given, and the empty
        // maps send neither age nor search attributes.
        presenter.sendUserAnswersToServer(HashMap(), HashMap(), HashMap(), hashMapOf("property[distanceImportance]" to "2", "wgs84Id" to "99"))
        assertEquals(listOf("setZipCode" to mapOf("property[distanceImportance]" to "2", "wgs84Id" to "99")), sent)

        // Profile tags: the keys joined by commas; no tags still send the property, empty.
        assertEquals("property[HOBBIES]=1,2", setRequestParams("HOBBIES", listOf("1", "2")))
        // The two expected strings differ in encoding: with tags the brackets stay literal,
        // without them they appear as %5B and %5D.
        assertEquals("property%5BHOBBIES%5D=", setRequestParams("HOBBIES", emptyList()))
    }

    @Test
    fun freeTextsMustFitTheirLimitsAndOccupationsLoseForbiddenCharacters() {
        // A set-up activity gives the dialog a themed context and a window to show in.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Language.initWithLocale(activity, "en_GB")

        // Minimum 10 and maximum 650: "too short" has 9 characters and is refused, while "long
        // enough" has 11 and is sent.
        val aboutMe = ProfileEditDialogUtils.createFreeTextEditDialog(activity, "Q102AFREETEXT", null, "About me", null, 10, 650, true, api)
        aboutMe.show()
        // Runs the main looper's pending work so the dialog's views exist before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        val text = aboutMe.findViewById<EditText>(R.id.editText)!!
        text.setText("too short")
        aboutMe.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A refused text sends nothing and leaves an error on the field's layout instead.
        assertTrue(sent.isEmpty())
        assertNotNull(aboutMe.findViewById<TextInputLayout>(R.id.editText_layout)!!.error)
        text.setText("long enough")
        aboutMe.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The question key is sent wrapped as freetext[...].
        assertEquals(listOf("setFreetexts" to mapOf("freetext[Q102AFREETEXT]" to "long enough")), sent)

        // The occupation row opens the dialog with 2..96 characters and no special characters.
        val job = ProfileEditDialogUtils.createFreeTextEditDialog(
            activity, "OCCUPATION_TITLE", null, "Job", null, Profile.OCCUPATION_MIN_LENGTH, Profile.OCCUPATION_MAX_LENGTH, false, api
        )
        job.show()
        val occupation = job.findViewById<EditText>(R.id.editText)!!
        // The filter drops #, the full stop and ! but keeps letters, digits, spaces, &,
        // parentheses and the accented é.
        occupation.setText("Chef #1 & Co. (Café)!")
        assertEquals("Chef 1 & Co (Café)", occupation.text.toString())
        occupation.setText("x".repeat(120))
        // The 120 typed characters are cut to 96, the occupation's maximum, rather than refused.
        assertEquals(96, occupation.text.length)
    }
}
