/*
 * Tests the people lists against an in-memory Room database and an EmsApi built as a dynamic proxy
 * that answers each list call with a page of members chosen by method name and offset. The first
 * test pages the likes repository: rows keep their server positions across pages, the cache
 * answers when the first argument is false, and a new first page clears rows of other lists too.
 * It then checks the matches repository's positions and total. The second test drives
 * LikesPresenter through a view that records the delivered list and checks the sections it builds.
 * The main-thread Rx scheduler is swapped for trampoline in setUp and restored in tearDown.
 */
package net.cyritia.de.app.mvp

import androidx.room.Room
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.likes.LikesRepository
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType.EMPTY_LIST
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType.HEADER
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType.LIKED_ME
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.mvp.likes.presenter.LikesPresenter
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.matches.Matches
import net.cyritia.de.app.mvp.matches.MatchesInteractor
import net.cyritia.de.app.mvp.matches.MatchesRepository
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.factory.EmsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Paging and sections of the people lists: cached pages keep their server positions, only a
 * first page replaces the cache, and the likes tab shows short and empty sections.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleListsTest {

    /**
     * The Robolectric application, used to build the database and to initialise Language.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A fresh database for each test: setUp builds it and tearDown closes it, so no cached rows
     * pass from one test to the next.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Work scheduled on the Android main thread then runs at once on the calling thread, so
        // blockingFirst does not wait on a looper that nobody drives.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Room refuses queries on the main thread unless allowed, and the repositories here are
        // called straight from the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        // Undoes the scheduler swap so it does not leak into other test classes.
        RxAndroidPlugins.reset()
    }

    /** An EmsApi whose list calls answer [page] (method name, offset) with members. */
    private fun api(page: (String, Int) -> List<Profile>): EmsApi =
        Proxy.newProxyInstance(EmsApi::class.java.classLoader, arrayOf(EmsApi::class.java)) { _, method, args ->
            val members = page(method.name, args?.get(0) as? Int ?: 0)
            // The offset is the call's first argument when it is an Int, otherwise 0; getMatches
            // and getVisitors answer a Matches whose total is 45 whatever the page holds, and
            // every other method answers a Likes of the page's members.
            when (method.name) {
                "getMatches", "getVisitors" -> Flowable.just(Matches(members, 45))
                else -> Flowable.just(Likes(members))
            }
        } as EmsApi

    /**
     * Builds one Profile per id with nickname "m" plus the id and addedToList "0"; members(7, 8,
     * 9) gives m7, m8 and m9.
     */
    private fun members(vararg ids: Long) = ids.map { id -> Profile().apply { userId = id; nickname = "m$id"; addedToList = "0" } }

    @Test
    fun pagesKeepServerPositionsAndOnlyFirstPagesReplaceTheCache() {
        // Mutual offset 0 answers ids 1 to 20, any other mutual offset answers 21 and 22,
        // liked-by-me answers member 1, and every other list is empty.
        val likes = LikesRepository(db.getUserDao(), LikesInteractor(api { method, offset ->
            when {
                method == "getMutual" && offset == 0 -> members(*LongArray(20) { it + 1L })
                method == "getMutual" -> members(21, 22)
                method == "getByMe" -> members(1)
                else -> emptyList()
            }
        }))
        // This first page fills the cache with the 20 mutual rows the next call reads past.
        likes.requestMutualLikes(true, 0, 20).blockingFirst()
        // The second page is read back from offset 20 of the cache, at positions 21 and 22.
        val second = likes.requestMutualLikes(true, 20, 20).blockingFirst()
        assertEquals(listOf(21L, 22L), second.partnerSuggestions.map { it.userId })
        // Positions count from 1 across pages, so the page at offset 20 continues at 21 instead of
        // starting again at 1.
        assertEquals(listOf(21, 22), second.partnerSuggestions.map { it.position })
        // Another list's first page keeps the mutual rows; offline the cache answers.
        likes.requestLikedByMe(true, 0, 20).blockingFirst()
        // The first argument false reads the database, so 20 rows here prove the liked-by-me first
        // page left the mutual rows alone.
        assertEquals(20, likes.requestMutualLikes(false, 0, 20).blockingFirst().partnerSuggestions.size)
        // A new first mutual page replaces every cached row.
        likes.requestMutualLikes(true, 0, 20).blockingFirst()
        // Member 1, stored as liked-by-me two calls earlier, is gone, so a mutual first page
        // clears rows of other lists as well as its own.
        assertEquals(emptyList<User>(), db.getUserDao().getUsersByType(UserType.LIKED_BY_ME.type, 0))

        val matches = MatchesRepository(db.getProfileDao(), MatchesInteractor(api { _, _ -> members(7, 8, 9) }))
        val page = matches.requestMatches(true, 0, 20).blockingFirst()
        // A first page numbers its three members from 1, while the total comes from the envelope's
        // 45, not from the 3 members delivered.
        assertEquals(listOf(1, 2, 3), page.partners.map { it.position })
        assertEquals(45, page.total)
    }

    /** Three members and "show more" per section: PeopleListsJobsTest. Here the sections below that. */
    @Test
    fun likesTabShowsAnEmptyRowOrFewerThanThreeMembersWithoutShowMore() {
        // translateKey below then yields the en_GB text the presenter also used.
        Language.initWithLocale(context, "en_GB")
        // A blocking queue lets the test thread wait for a delivery that arrives on another
        // thread.
        val delivered = java.util.concurrent.LinkedBlockingQueue<List<LikesInteraction>>()
        // Only likesInteractionListCallback records anything; the test checks nothing else the
        // view receives.
        val view = object : LikesContract.View, BaseView {
            override fun likesInteractionListCallback(interactionList: List<LikesInteraction>) { delivered.add(interactionList) }
            override fun mutualLikesCallback(interactionList: List<LikesInteraction>) = Unit
            override fun likesFromOthersCallback(interactionList: List<LikesInteraction>) = Unit
            override fun likedByMeCallback(interactionList: List<LikesInteraction>) = Unit
            override fun onError(errorModel: BaseCallback.ResponseErrorModel) = Unit
            override fun showProgress() = Unit
            override fun hideProgress() = Unit
        }
        // Only the from-others list has members (6 and 7); mutual and liked-by-me come back empty.
        val interactor = LikesInteractor(api { method, _ ->
            if (method == "getFromOthers") members(6, 7) else emptyList()
        })
        LikesPresenter(LikesRepository(db.getUserDao(), interactor), view, interactor).getLikesInteractionList(0, 20, true)
        // The three requests run in the background; the list comes once all have answered.
        val shown = delivered.poll(5, java.util.concurrent.TimeUnit.SECONDS)!!

        // Each of the three sections opens with a HEADER; the two empty ones show a single
        // EMPTY_LIST row, and the third shows its two members as LIKED_ME rows with no show-more
        // row, since it has fewer than three.
        val expected = listOf(HEADER, EMPTY_LIST, HEADER, EMPTY_LIST, HEADER, LIKED_ME, LIKED_ME)
        assertEquals(expected, shown.map { it.likeInteractionType })
        // Index 3 is the second section's EMPTY_LIST row, not its header, so the empty row carries
        // the title of the section it stands in.
        assertEquals(Language.translateKey("likes.header.you.like"), shown[3].headerTitle)
    }
}
