/*
 * Binds a list of LiveTVChannel entries to rows of R.layout.item_livetv_channels, each showing a
 * logo and a description. A tap on a row's header hands the row position, a child index of 0 and
 * the channel URL to the EventsListAdapterListener given to the constructor.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.LiveTVChannel;

import java.util.ArrayList;

public class LiveTvChannelAdapter extends RecyclerView.Adapter<LiveTvChannelAdapter.LiveTVViewHolder> {
    private Context inContext;

    private EventsListAdapterListener listener;

    /**
     * The adapter keeps this list as passed in, so later changes to it show only after the adapter
     * is notified; a null list counts as empty.
     */
    private ArrayList<LiveTVChannel> allData;

    public LiveTvChannelAdapter(Context inContext, ArrayList<LiveTVChannel> al, EventsListAdapterListener elistener) {
        this.inContext = inContext;
        allData = al;
        listener = elistener;
    }

    public class LiveTVViewHolder extends RecyclerView.ViewHolder {

        private ImageView tvLogo;
        LinearLayout layoutheader;
        private TextView txtdesc;


        public LiveTVViewHolder(View itemView) {
            super(itemView);
            layoutheader = itemView.findViewById(R.id.layout_header);
            tvLogo = itemView.findViewById(R.id.logo);
            txtdesc = itemView.findViewById(R.id.txtdesc);


        }
    }


    @Override
    public LiveTVViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_livetv_channels, parent, false);

        return new LiveTVViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LiveTVViewHolder holder, final int position) {
        final LiveTVChannel data = allData.get(position);
        // The logo field is read as the name of a drawable, and trim() guards against stray spaces
        // around the name.
        String displayTxt = data.getLogo();

        // Logo field holds the name of a drawable resource
        Resources resources = inContext.getResources();
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        final int resourceId = resources.getIdentifier(displayTxt.trim(), "drawable",
                inContext.getPackageName());
        holder.tvLogo.setImageResource(resourceId);

        holder.txtdesc.setText(data.getDesc());
        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is the one reported to the listener.
                listener.onItemClick(position, 0,data.getUrl());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return allData == null ? 0 : allData.size();
    }

    public LiveTVChannel getItem(int position) {
        return allData.get(position);
    }
}
