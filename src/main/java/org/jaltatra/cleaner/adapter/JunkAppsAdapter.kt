/*
 * Renders ApplicationsClass entries as item_junk_app rows, each showing the entry's size string
 * and icon. The row count is apps.size, and each bind reads apps at the given position.
 */
package org.jaltatra.cleaner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.classes.ApplicationsClass

/**
 * Binds like AppsAdapter but inflates item_junk_app, which must hold apptext as a TextView and
 * appimage as an ImageView or the lookups throw.
 */
class JunkAppsAdapter(var apps: List<ApplicationsClass>) : RecyclerView.Adapter<JunkAppsAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val size = view.findViewById<TextView>(R.id.apptext)
        val image = view.findViewById<ImageView>(R.id.appimage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_junk_app, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Position runs from 0 to apps.size - 1. A recycled holder gets both its text and its icon
     * overwritten, so no values from an earlier row remain.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val ac = apps[position]
        holder.size.text = ac.size
        holder.image.setImageDrawable(ac.image)
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
