/*
 * Renders the channel playlist as logo rows, each ChannelsData giving a drawable name and a stream
 * URL. Binding resolves the logo by name in this package. It also makes the row header send the
 * URL to the EventsListAdapterListener with position and action passed as 0. selectRow records a
 * selected index and asks for a full redraw.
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

public class ChannelTvlistAdapter extends RecyclerView.Adapter<ChannelTvlistAdapter.ItemHolder> {
    private final Context mContext;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater mInflater;
    private ArrayList<ChannelsData> allData;
    private EventsListAdapterListener listener;
    // index of the currently selected row
    private int row_index = 0;



    public ChannelTvlistAdapter(Context context, ArrayList<ChannelsData> allData, EventsListAdapterListener listener) {
        this.mContext = context;
        this.allData = allData;
        this.listener=listener;
        this.mInflater = LayoutInflater.from(context);


    }
   public void selectRow(int selectedPosition){

        // notifyDataSetChanged rebinds every row, not only the old and new selection.
        row_index = selectedPosition;
        notifyDataSetChanged();

   }

    /**
     * Every row shares one layout, so the view type is always 0.
     */
    @Override
    public int getItemViewType(int position){return 0;}


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_channel_playlist, parent, false);
        return new ItemHolder(view);
    }



    @Override
    public void onBindViewHolder(final ItemHolder holder, final int position) {
        final ChannelsData data = allData.get(position);
        String slogo = data.getLogo();
        // A name with no matching drawable gives identifier 0.
        int resId = mContext.getResources().getIdentifier(slogo.trim(), "drawable", mContext.getPackageName());
        holder.tvLogo.setImageResource(resId);

        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position and action are always passed as 0, so only the URL identifies the
                // tapped channel.
                listener.onItemClick(0, 0, data.getUrl());
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (null == allData) ? 0 : allData.size();

    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutheader;
        private ImageView tvLogo;

        public ItemHolder(View itemView) {
            super(itemView);
            layoutheader = itemView.findViewById(R.id.channel_header);
            tvLogo = itemView.findViewById(R.id.channellogo);


        }
    }




}
