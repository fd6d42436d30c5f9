package net.cyritia.de.app.mvp.visitors.presenter

import java.util.Date
import net.cyritia.de.app.base.BasePresenter
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.data.VisitorsRepository
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction.VisitorsInteractionType
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.util.DateUtils

/**
 * Pages through the member's visitors, 20 at a time, and groups them by the day of the visit
 * (addedToList): a header "today", "yesterday" or the date starts each day. Today's visitors are
 * VISITORS rows, earlier ones YESTERDAY_VISITORS rows.
 */
class VisitorsPresenter(
    private val repository: VisitorsRepository,
    val view: VisitorsContract.View
) : BasePresenter<VisitorsContract.View>(), VisitorsContract.Presenter {

    private var offset = 0
    private var total = Int.MAX_VALUE
    private var isLoading = false

    /**
     * The day of the last row handed over, so a day that goes on in the next page gets no second
     * header.
     */
    private var lastDay: String? = null

    override fun injectDependencies(applicationComponent: ApplicationComponent) {}

    override fun init() {
        unSubscribe()
        offset = 0
        total = Int.MAX_VALUE
        isLoading = false
        lastDay = null
    }

    override fun loadVisitors(isNetworkAvailable: Boolean) {
        if (isLoading || offset >= total) {
            return
        }
        isLoading = true
        addSubscription(
            repository.requestVisitors(isNetworkAvailable, offset, PAGE_COUNT)
                .subscribe({ visitors ->
                    offset += visitors.partnerSuggestions.size
                    total = visitors.total
                    view.addVisitors(toRows(visitors.partnerSuggestions))
                }, { throwable ->
                    isLoading = false
                    view.onError(BaseCallback.ResponseErrorModel(throwable))
                    // Ends the loading indicators and shows what fits the (unchanged) list.
                    view.addVisitors(emptyList())
                }, {
                    isLoading = false
                })
        )
    }

    /**
     * A visitor without a visit time joins the current day.
     */
    internal fun toRows(users: List<User>): List<VisitorsInteraction> {
        val rows = ArrayList<VisitorsInteraction>()
        for (user in users) {
            val visitTime = user.addedToList?.toLongOrNull()
            val day = visitTime?.let { dayOf(it) }
            if (day != null && day != lastDay) {
                rows.add(VisitorsInteraction(VisitorsInteractionType.HEADER, null, headerTitle(day)))
                lastDay = day
            }
            val type = if ((day ?: lastDay) == TODAY) {
                VisitorsInteractionType.VISITORS
            } else {
                VisitorsInteractionType.YESTERDAY_VISITORS
            }
            rows.add(VisitorsInteraction(type, user, null))
        }
        return rows
    }

    private fun dayOf(time: Long): String = when {
        DateUtils.isToday(time) -> TODAY
        DateUtils.isYesterday(Date(time)) -> YESTERDAY
        else -> DateUtils.formatDate(time)
    }

    private fun headerTitle(day: String): String =
        if (day == TODAY || day == YESTERDAY) Language.translateKey(day) else day

    companion object {
        const val PAGE_COUNT = 20
        private const val TODAY = "date.today"
        private const val YESTERDAY = "date.yesterday"
    }
}
