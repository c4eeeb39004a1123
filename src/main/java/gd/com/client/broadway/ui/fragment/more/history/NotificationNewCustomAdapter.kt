/*
 * Builds the notification rows: each row shows the notification's title and its thumbnail, which
 * Glide loads. Tapping a row navigates to the notification detail screen and passes the whole list
 * and the tapped position in a Bundle. The item layout has to provide the tv, iv and rl_header
 * views that ViewHolder looks up.
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.common.NotificationList

class NotificationNewCustomAdapter(
    private val list: List<Notification>,
    private val context: Context,
) : RecyclerView.Adapter<NotificationNewCustomAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NotificationNewCustomAdapter.ViewHolder {

        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_notificationnew, viewGroup, false)
        return ViewHolder(v)
    }

    /**
     * Each bind sets the text and image, then replaces the click listener on the row header with
     * one that captures this position.
     */
    override fun onBindViewHolder(viewHolder: NotificationNewCustomAdapter.ViewHolder, position: Int) {
        viewHolder.textView.text = list[position].title

        Glide.with(context).load(list[position].thumbnail).into(viewHolder.imageView)

        val movie = list[position]

        viewHolder.relativelayout.setOnClickListener {
            val controller = viewHolder.relativelayout.findNavController()
            val bundle = Bundle().apply {
                // The detail screen gets a copy of the full list plus an index rather than a
                // single item; for example, tapping the third row sends the whole list with
                // position 2.
                putParcelable("notification", NotificationList(list.toMutableList()))
                putInt("position", position)
            }
            controller.navigate(R.id.action_history_to_notification_detail, bundle)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * findViewById runs once per holder; if an id is missing from item_notificationnew, assigning
     * null to these non-null properties throws when the holder is created.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById<TextView>(R.id.tv)
        val imageView: ImageView = view.findViewById<ImageView>(R.id.iv)
        val relativelayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.rl_header)
    }
}
