/*
 * Binds one search question to a slider row and reports the picked answer back through the
 * listener. bind fills an ordered map from the question's answers to its search answers and sizes
 * the bar with blank labels. It then attaches the listener and applies the default value. The seek
 * listener stores the clamped progress while dragging. On release it looks up the map entry at
 * that index, shows its translated key and sends searchKey to the answer value.
 */
package net.cyritia.de.app.mvp.searchsettings.view.viewholders

import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.searchsettings.model.SearchQuestions
import net.cyritia.de.app.mvp.searchsettings.view.SearchSubCriteriaAdapter
import net.cyritia.de.app.view.seekbar.ComboSeekBar

class SearchCriteriaSeekBarVH(view: View, private val data: MutableList<SearchQuestions>, val listener: SearchSubCriteriaAdapter.AnswersListener) : SearchSubCriteriaAdapter.BaseViewHolder(view, data) {

    private val comboSeekBar: ComboSeekBar = view.findViewById(R.id.search_criteria_seek_bar)
    private val importanceText: TextView = view.findViewById(R.id.search_criteria_importance_text)
    private val importanceStatusText: TextView = view.findViewById(R.id.search_criteria_importance_tv)
    /**
     * Keys are the question key plus the answer, and values are searchAnswers at the same index.
     * Insertion order gives each entry its slider index, so a repeated key overwrites and shortens
     * the map.
     */
    private var answersWithTranslation: LinkedHashMap<String, String> = LinkedHashMap()
    private var answersList: MutableList<String> = mutableListOf()
    private var itemPosition: Int = 0

    /**
     * Last clamped slider position, written while dragging and read when the touch ends.
     */
    private var progress = 0

    override fun bind(position: Int) {
        super.bind(position)
        itemPosition = position
        importanceText.text = Language.translateKey("search.criteria.importance")
        answersWithTranslation.clear()
        answersList.clear()
        // index walks searchAnswers in step with answers, so each answer is paired with the search
        // answer at the same position.
        var index = 0
        for (answer in data[position].answers) {
            answersWithTranslation[data[position].key + answer] = data[position].searchAnswers[index]
            answersList.add(answer)
            index++
        }
        val color = ResourcesCompat.getColor(itemView.resources, R.color.brand, null)
        val blankLabels = data[position].searchAnswers.map { " " }
        comboSeekBar.setColor(color)
        comboSeekBar.setAdapter(blankLabels)
        // max equals the number of labels, which is one more than the last entry index, so
        // onProgressChanged clamps it.
        comboSeekBar.max = blankLabels.size
        setSeekBarListener()
        setDefaultValue(data[position])
    }


    private fun setSeekBarListener() {
        comboSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For example, with 3 entries and max 3, a progress of 3 is stored as 2.
                this@SearchCriteriaSeekBarVH.progress = Math.min(progress, answersWithTranslation.size - 1)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {  }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // If the map is empty, no entry is found, so the text is left unchanged and the
                // listener is not called.
                val pairEntry = getEntryAtPosition(this@SearchCriteriaSeekBarVH.progress)
                pairEntry?.let {
                    importanceStatusText.text = Language.translateKey(it.key)
                    listener.onAnswerValueChanged(hashMapOf(data[itemPosition].searchKey to it.value))
                }
            }
        })
    }

    /**
     * Walks the map in insertion order and returns the entry at that index, or null when the index
     * is past the end.
     */
    private fun getEntryAtPosition(position: Int): MutableMap.MutableEntry<String, String>? {
        var i = 0
        for (entry in answersWithTranslation.entries) {
            if (i == position) return entry
            i++
        }
        return null
    }

    /**
     * Returns the index of the first entry whose value matches, or 0 if none matches.
     */
    private fun getPositionOfEntry(value: String): Int {
        var i = 0
        answersWithTranslation.entries.forEach { entry ->
            if (entry.value == value) return i
            i++
        }
        return 0
    }

    private fun setDefaultValue(item: SearchQuestions) {
        // A non-empty default only moves the bar when it matches one of the mapped search answers;
        // otherwise the bar keeps its previous state.
        if (item.defaultValue != "") {
            if (answersWithTranslation.containsValue(item.defaultValue)) {
                comboSeekBar.setSelection(this.getPositionOfEntry(item.defaultValue))
                comboSeekBar.setProgress(this.getPositionOfEntry(item.defaultValue))
                val entry = getEntryAtPosition(this.getPositionOfEntry(item.defaultValue))
                importanceStatusText.text = Language.translateKey(entry?.key)
            }
        } else {
            // With an empty default, the bar starts at index 1 and no status text is set.
            comboSeekBar.setSelection(1)
            comboSeekBar.setProgress(1)
        }
    }
}
