/*
 * Shows a list of plain strings in item_top_newsroom rows, one string per row. Tapping a row's
 * header reports that row's position to the EventsListAdapterListener with type 0 and an empty
 * action, leaving the response to the caller.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class NewsRoomAdapter extends RecyclerView.Adapter<NewsRoomAdapter.NewsRoomViewHolder> {
    /**
     * Read by position; its size sets the row count.
     */
    ArrayList<String> list;
    Context context;
    private EventsListAdapterListener listener;


    public NewsRoomAdapter(Context context, ArrayList<String> list, EventsListAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public NewsRoomAdapter.NewsRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_newsroom, parent, false);
        return new NewsRoomAdapter.NewsRoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewsRoomViewHolder holder, final int position) {
        final String teams = list.get(position);
        holder.subjectTextView.setText(teams);
        // The click area is the header layout, not the whole row view.
        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list position captured at bind time is passed, so the caller looks the
                // string up in its own copy of the list.
                listener.onItemClick(position, 0, "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class NewsRoomViewHolder extends RecyclerView.ViewHolder {
        public TextView subjectTextView;
        LinearLayout layoutheader;

        public NewsRoomViewHolder(View view) {
            super(view);
            subjectTextView = (TextView) view.findViewById(R.id.name_text);
            layoutheader = (LinearLayout) view.findViewById(R.id.layout_header);
        }

    }
}
