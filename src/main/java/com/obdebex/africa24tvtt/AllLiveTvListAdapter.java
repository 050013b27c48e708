/*
 * Shows channels as a list of logo tiles, one per ChannelsData, which supplies a drawable name for
 * the logo and a stream URL. Binding resolves the logo by name among this package's drawable
 * resources. It also makes the row header send the channel's URL to the EventsListAdapterListener
 * with position and action both passed as 0.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AllLiveTvListAdapter extends RecyclerView.Adapter<AllLiveTvListAdapter.AllLiveTvListHolder> {
    private final Context mContext;
    private ArrayList<ChannelsData> allData;
    private EventsListAdapterListener listener;

    public AllLiveTvListAdapter(Context context, ArrayList<ChannelsData> allData, EventsListAdapterListener listener) {
        this.mContext = context;
        this.allData = allData;
        this.listener=listener;
    }

    @Override
    public AllLiveTvListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_livetv, parent, false);
        return new AllLiveTvListHolder(view);
    }

    @Override
    public void onBindViewHolder(AllLiveTvListHolder holder, int position) {
        final ChannelsData data = allData.get(position);
        String slogo = data.getLogo();
        // getIdentifier looks the trimmed name up among this package's drawables and returns 0
        // when no resource has that name.
        int resId = mContext.getResources().getIdentifier(slogo.trim(), "drawable", mContext.getPackageName());
        holder.tvLogo.setImageResource(resId);

        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and action arguments are fixed at 0 whatever the row, so the
                // receiver tells channels apart only by the URL.
                listener.onItemClick(0, 0, data.getUrl());
            }
        });


    }

    @Override
    public int getItemCount() {
        return allData.size();
    }

    public class AllLiveTvListHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutheader;
        private ImageView tvLogo;
        public AllLiveTvListHolder(View itemView) {
            super(itemView);
            layoutheader = itemView.findViewById(R.id.layout_header);
            tvLogo = itemView.findViewById(R.id.channellogo);
        }

    }


}
