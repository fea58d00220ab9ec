/*
 * Two announcement-panel lists share one base. Each row is an item_text TextView. The subclasses
 * only say which text to show and whether an item is selected, and the base styles and wires the
 * row. Selection lives in the items' own isSelected flags, so a caller that changes them must
 * notify the adapter for rows to restyle.
 */
package com.privetia.app.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R
import com.privetia.app.model.Notice
import com.privetia.app.model.NoticeData

/**
 * A one-line text list whose selected row is shown bold and red; a click is handed to the
 * listener as (adapter, view, position).
 */
abstract class SelectableTextAdapter<T>(val data: MutableList<T>) : RecyclerView.Adapter<SelectableTextAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Only one listener is kept: a later call replaces it, and with none set a click does nothing.
     */
    private var listener: ((SelectableTextAdapter<T>, View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (SelectableTextAdapter<T>, View, Int) -> Unit) {
        this.listener = listener
    }

    abstract fun textOf(item: T): String?

    abstract fun isSelected(item: T): Boolean

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.text.text = textOf(item)
        val selected = isSelected(item)
        holder.text.isSelected = selected
        holder.text.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setTextColor(holder.text.resources.getColor(if (selected) R.color.red else R.color.black))
        // adapterPosition is read when the click happens, not when the row is bound, so a row that
        // has moved since binding still reports its current index; it can be NO_POSITION while the
        // row is being removed.
        holder.text.setOnClickListener { v -> listener?.invoke(this, v, holder.adapterPosition) }
    }
}

/** The tabs of the announcement panel. */
class AnnounceTopAdapter(data: MutableList<Notice>) : SelectableTextAdapter<Notice>(data) {
    override fun textOf(item: Notice) = item.name
    override fun isSelected(item: Notice) = item.isSelected
}

/** The notice titles of the chosen tab. */
class AnnounceNavAdapter(data: MutableList<NoticeData>) : SelectableTextAdapter<NoticeData>(data) {
    override fun textOf(item: NoticeData) = item.title
    override fun isSelected(item: NoticeData) = item.isSelected
}
