/*
 * Finds the row's text view once; !! throws if the layout has no textView_text.
 */
package app.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.octobre.android.R

class SimpleTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById<TextView>(R.id.textView_text)!!
}
