/*
 * Lists replay items as flyer tiles, one ChildReplayModel per row. Binding loads the flyer URL
 * with Picasso or hides the image when there is none. It then makes the header send the row
 * position, action code 0 and the item's video URL to the EventsListAdapterListener.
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

import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AllafricaTvChannelAdapter extends RecyclerView.Adapter<AllafricaTvChannelAdapter.AllafricaTvChannelHolder> {
    private ArrayList<ChildReplayModel> childModelArrayList;
    private Context inContext;
    private EventsListAdapterListener listener;

    public AllafricaTvChannelAdapter(Context context, ArrayList<ChildReplayModel> childModelArrayList, EventsListAdapterListener listener) {
        this.inContext = context;
        this.childModelArrayList = childModelArrayList;
        this.listener=listener;

    }

    @Override
    public AllafricaTvChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels_tv, parent, false);
        return new AllafricaTvChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(final AllafricaTvChannelAdapter.AllafricaTvChannelHolder holder, final int position) {
        final ChildReplayModel data = childModelArrayList.get(position);
        String flyers = data.getFlyers();
        // Null, empty and the literal text "null" all count as no flyer. In that case the view is
        // hidden so it does not keep a recycled image. Picasso uses the same placeholder while
        // loading and on error.
        if (flyers!=null && !flyers.equals("") && !flyers.equals("null")) {
            holder.tvLogo.setVisibility(View.VISIBLE);
            Picasso.with(inContext).load(flyers.trim()).placeholder(R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background).into(holder.tvLogo, new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError() {
                }
            });
        }else{
            holder.tvLogo.setVisibility(View.GONE);
        }

        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, 0, data.getEventVideoUrl());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a row from it.
        return (null != childModelArrayList ? childModelArrayList.size() : 0);
    }

    /**
     * Looks up the row's views once when the layout is inflated, for reuse by every later bind.
     */
    public class AllafricaTvChannelHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutheader;
        private ImageView tvLogo;
        private TextView txtname;
        public AllafricaTvChannelHolder(View itemView) {
            super(itemView);
            layoutheader = itemView.findViewById(R.id.layout_header);
            tvLogo = itemView.findViewById(R.id.logo);
            txtname = itemView.findViewById(R.id.name);

        }

    }
}
