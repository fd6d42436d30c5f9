/*
 * Binds a map from question keys to question templates as selectable rows, filling {name} and
 * {location} with the recipient name and city. Row order follows the HashMap's key iteration, and
 * elementAt turns a position into a key. Only one row is selected at a time: a click moves
 * selectedPosition, rebinds the old and new rows, and posts either the chosen key or "unSelected"
 * on onItemClickedObservable.
 */
package net.cyritia.de.features.icebreaker.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.R

class IcebreakerAdapter : RecyclerView.Adapter<IBViewHolder>() {

    val map = HashMap<String, String>()
    val onItemClickedObservable = MutableLiveData<String>()
    /**
     * -1 means no row is selected.
     */
    var selectedPosition = -1
    var name: String? = null
    var city: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBViewHolder {
        return IBViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_icebreaker_question, parent, false)
        )
    }

    override fun getItemCount() = map.size

    override fun onBindViewHolder(holder: IBViewHolder, position: Int) {
        val key = map.keys.elementAt(position)
        // A null name or city turns into the text "null" through toString.
        holder.question.text = map[key]?.replace("{name}", name.toString())?.replace("{location}",city.toString())
        holder.itemView.setOnClickListener {
            notifyItemChanged(selectedPosition)
            // isSelected is read from the view as last bound, because notifyItemChanged only
            // schedules a rebind. Clicking the selected row again finds it true, sets -1 and posts
            // "unSelected".
            selectedPosition = if (it.isSelected) -1 else holder.layoutPosition
            notifyItemChanged(selectedPosition)
            onItemClickedObservable.value = if (it.isSelected) "unSelected"
            else map.keys.elementAt(position)
        }
        holder.itemView.isSelected = selectedPosition == position
        holder.itemView.findViewById<TextView>(R.id.question).typeface =
            if (selectedPosition == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.itemView.background.alpha = 25
    }

    /**
     * Clears the map before filling it, so each call replaces the list instead of appending to it.
     */
    fun addItems(items: HashMap<String, String>) {
        map.clear()
        map.putAll(items)
        notifyDataSetChanged()
    }
}
