/*
 * Fills a RecyclerView with Event rows using the item_media layout. Each bind shows the event's
 * flyer through Picasso, or hides the image when there is no flyer, and writes "location : name"
 * plus the category label. A tap on the row header is forwarded to the EventsListAdapterListener
 * with the position, type 0 and the event ID.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.Event;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SearchResultsAdapter extends RecyclerView.Adapter<SearchResultsAdapter.SearchResultsViewHolder> {
    Context context;
    ArrayList<Event> list;
    private EventsListAdapterListener listener;

    /**
     * The list is held by reference, so changes to it show only after the caller notifies the
     * adapter.
     */
    public SearchResultsAdapter(Context context, ArrayList<Event> list, EventsListAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public SearchResultsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new SearchResultsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchResultsViewHolder holder, final int position) {
        final Event currentItem = list.get(position);
        // A flyer counts as missing when it is null, empty, or the literal text "null".
        if (currentItem.getEventFlyers() != null && !currentItem.getEventFlyers().equals("") && !currentItem.getEventFlyers().equals("null")) {

            // Both branches set visibility because row views are recycled; a row hidden for an
            // event without a flyer must be shown again for the next one.
            holder.flyer.setVisibility(View.VISIBLE);
            String strPosterUrl = currentItem.getEventFlyers().trim();
            // Both the placeholder and the error image use the same background drawable, so a
            // failed load looks the same as one still in progress.
            Picasso.with(context).load(strPosterUrl)
                    .placeholder(R.drawable.place_holder_image_background)
                    .error(R.drawable.place_holder_image_background).into(holder.flyer, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError() {
                }
            });
        } else
            holder.flyer.setVisibility(View.GONE);
        holder.txtname.setText(currentItem.getEventLocation() + " : " + currentItem.getEventName());
        holder.txtCategory.setText(currentItem.getEventLibCategory());

        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position as it was when the row was bound, always with type 0.
                listener.onItemClick(position, 0, currentItem.getEventID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SearchResultsViewHolder extends RecyclerView.ViewHolder {
        TextView txtCategory, txtname;
        ImageView flyer;
        LinearLayout layoutheader;

        public SearchResultsViewHolder(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_event_flyer);
            txtCategory = (TextView) itemView.findViewById(R.id.txtCategory);
            txtname = (TextView) itemView.findViewById(R.id.txtname);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);

        }
    }
}
