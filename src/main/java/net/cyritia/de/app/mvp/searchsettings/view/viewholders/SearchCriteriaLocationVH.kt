/*
 * Shows the bound question's zipCode in a text view and hands clicks on it to the supplied
 * clickListener, passing the holder's root view. A caller later delivers the chosen country
 * through onLocationChanged, which updates the text and reports the country's wgs84Id to
 * AnswersListener as a one-entry map.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.psytest.model.country.Countries
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter

class SearchCriteriaLocationVH(var view: View, val data: List<SearchQuestions>,
                               val listener: SearchSubCriteriaAdapter.AnswersListener,
                               val clickListener: View.OnClickListener
) : SearchSubCriteriaAdapter.BaseViewHolder(view, data) {

    private val locationView = view.findViewById(R.id.search_criteria_location) as AppCompatTextView

    override fun bind(position: Int) {
        super.bind(position)
        val item = data[position]
        setDefaultValue(item)
        addLocationListener()
    }

    private fun setDefaultValue(item: SearchQuestions) {
        val value = item.zipCode
        locationView.text = value
    }

    private fun addLocationListener() {
        // setOnClickListener replaces the previous handler, so repeated binds leave a single one.
        locationView.setOnClickListener { clickListener.onClick(view) }
    }

    fun onLocationChanged(country: Countries?) {
        // For a null country the text keeps its current value.
        // The listener is told only when wgs84Id is non-empty.
        if (country != null) locationView.text = country.toString()

        // A null country also yields null here, so nothing is reported.
        if (!country?.wgs84Id.isNullOrEmpty()) {
            val answer = hashMapOf("wgs84Id" to country?.wgs84Id.toString())
            listener.onLocationValueChanged(answer)
        }
    }
}
