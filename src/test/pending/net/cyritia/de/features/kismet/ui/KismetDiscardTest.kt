// Moves to src/test/java once the kismet screens and the application component are in the build
// (BaseApplication as the test application).
package net.cyritia.de.features.kismet.ui

import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.util.OneTimeRunHelper
import net.cyritia.de.features.kismet.KismetRepository
import net.cyritia.de.features.kismet.model.KismetSource
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.elteria.component.android.network.calladapters.ApiSuccessResponse

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KismetDiscardTest {

    private var discards = 0

    private fun profile(id: Long) = Profile().apply { userId = id; nickname = "member $id" }

    /** Serves one kismet page of two cards; every discard fails. */
    private val emsApi = Proxy.newProxyInstance(EmsApi::class.java.classLoader, arrayOf(EmsApi::class.java)) { _, method, _ ->
        when (method.name) {
            "kismets" -> MutableLiveData(ApiSuccessResponse(KismetSource(listOf(profile(1), profile(2)), 2)))
            "discard" -> Observable.error<Any>(IOException("offline")).also { discards++ }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as EmsApi

    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun failedDiscardPutsTheCardBack() {
        OneTimeRunHelper().apply {
            setFirstCall(KismetOverviewFragment.PREFERENCE_INFO_SHOWN, false)
            setFirstCall(KismetOverviewFragment.PREFERENCE_DISCARD_INFO_SHOWN, false)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[KismetViewModel::class.java]
        viewModel.repo = KismetRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication()), emsApi)
        val fragment = KismetOverviewFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = fragment.requireView().findViewById<RecyclerView>(net.cyritia.de.app.R.id.recyclerView)
        idleUntil { cards.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(1L, 2L), viewModel.kismetProfiles.value!!.map { it.userId })

        fragment.callback.requestDiscard(View(activity))
        idleUntil { discards == 1 }

        // The card left optimistically and came back on top when the server call failed.
        assertEquals(listOf(1L, 2L), viewModel.kismetProfiles.value!!.map { it.userId })
        assertEquals(2, viewModel.remainingCount)
    }
}
