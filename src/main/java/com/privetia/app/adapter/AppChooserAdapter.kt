package com.privetia.app.adapter

import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privetia.app.R

/** The apps that can take a share, by label; a click hands the chosen app to onClick. */
class AppChooserAdapter(
    private val pm: PackageManager,
    private val apps: List<ResolveInfo>,
    private val onClick: (ResolveInfo) -> Unit
) : RecyclerView.Adapter<AppChooserAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder((LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false) as TextView).apply {
            // Rows of the horizontal list take their label's width, so the apps stand side by side.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.text.text = app.loadLabel(pm)
        holder.text.setOnClickListener { onClick(app) }
    }
}
