/*
 * Shows a list of ApplicationsClass entries in item_app rows, each with its size text and icon.
 * RecyclerView takes the row count from getItemCount, builds holders in onCreateViewHolder and
 * fills them by position in onBindViewHolder.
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

class AppsAdapter(var apps: List<ApplicationsClass>) : RecyclerView.Adapter<AppsAdapter.MyViewHolder>() {

    /**
     * Both views are looked up once per inflated row, so rebinding a recycled row needs no further
     * findViewById.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val size = view.findViewById<TextView>(R.id.apptext)
        val image = view.findViewById<ImageView>(R.id.appimage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val ac = apps[position]
        holder.size.text = ac.size
        holder.image.setImageDrawable(ac.image)
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
