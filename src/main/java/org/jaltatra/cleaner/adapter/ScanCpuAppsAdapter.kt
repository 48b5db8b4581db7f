/*
 * Feeds ApplicationsClass icons into item_scan_cpu_app rows and leaves out each entry's size text.
 * Rows are created on demand and rebound by position, and getItemCount keeps positions within the
 * apps list.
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
 * Shows only app icons; item_scan_cpu_app must still contain apptext and appimage for the lookups.
 */
class ScanCpuAppsAdapter(var apps: List<ApplicationsClass>) : RecyclerView.Adapter<ScanCpuAppsAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val size = view.findViewById<TextView>(R.id.apptext)
        val image = view.findViewById<ImageView>(R.id.appimage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_scan_cpu_app, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val ac = apps[position]
        // The text is cleared on every bind because size is never copied in, so a recycled row
        // cannot keep showing whatever was left in apptext.
        holder.size.text = ""
        holder.image.setImageDrawable(ac.image)
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
