/*
 * Lists PowersClass entries as single-text rows inflated from item_power, with the row count taken
 * from apps.size.
 */
package org.jaltatra.cleaner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.jaltatra.cleaner.R
import org.jaltatra.cleaner.classes.PowersClass

/**
 * One TextView per row, found by id items in item_power; the lookup throws if that view is another
 * type.
 */
class PowerAdapter(var apps: List<PowersClass>) : RecyclerView.Adapter<PowerAdapter.MyViewHolder>() {

    /**
     * Holds the one TextView, so recycled rows rebind without another lookup.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val size = view.findViewById<TextView>(R.id.items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_power, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pc = apps[position]
        // The setText overload follows the type of pc.text. A CharSequence is shown as is, while
        // an Int is resolved as a string resource.
        holder.size.setText(pc.text)
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
