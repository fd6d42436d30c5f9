package net.cyritia.de.app.mvp

import android.widget.Button
import android.widget.TextView
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.opensearch.interactor.OpenSearchInteractor
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.opensearch.presenter.OpenSearchPresenter
import net.cyritia.de.app.mvp.opensearch.view.FilterPageActivity
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.preferences.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The filter page's distance buckets and default ranges, and the search body built from what it
 * saves.
 */
@RunWith(RobolectricTestRunner::class)
class OpenSearchFilterTest {

    @Test
    fun distanceBucketsAndDefaultRangesBecomeTheSearchFilters() {
        val page = Robolectric.buildActivity(FilterPageActivity::class.java).setup().get()
        val distance = page.findViewById<CrystalSeekbar>(R.id.distance_seek_bar)
        val label = page.findViewById<TextView>(R.id.filter_distance_value)
        // 50..149 up to 150 km, ... 350..449 up to 450 km; below 50 or from 450 any distance.
        for ((position, bucket) in listOf(49 to 5, 50 to 1, 230 to 2, 349 to 3, 449 to 4, 450 to 5)) {
            distance.setMinValue(0f).setMaxValue(500f).setMinStartValue(position.toFloat()).apply()
            assertEquals(Language.translateKey("search.filter.distance_$bucket"), label.text.toString())
        }
        distance.setMinStartValue(230f).apply()
        page.findViewById<Button>(R.id.apply_filters).performClick()

        val presenter = OpenSearchPresenter(OpenSearchInteractor(EmsApi.create()), SharedPreferencesUtil(page))
        // Untouched, the page keeps ages 18 to 99, members online this week, with a photo.
        assertEquals(SearchFilters(distance = 250, minAge = 18, maxAge = 99, lastLoginTime = 7, profilePicture = true), presenter.getFilters())
    }
}
