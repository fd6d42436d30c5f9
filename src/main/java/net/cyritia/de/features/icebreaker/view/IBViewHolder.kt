/*
 * Keeps the question text and icon views, looked up once from each inflated row, for the adapter
 * to bind.
 */
package net.cyritia.de.features.icebreaker.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.cyritia.de.app.R

class IBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var question: TextView = itemView.findViewById(R.id.question)
    var icon: ImageView = itemView.findViewById(com.appboy.R.id.icon)
}
