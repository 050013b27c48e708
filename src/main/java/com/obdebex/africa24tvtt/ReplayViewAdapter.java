/*
 * Binds Event items into replay rows showing a flyer image loaded by Picasso and a category label.
 * Whether the label shows depends on the flyer type and the category. Tapping a row's header
 * reports its position to the listener with item id 0 and an empty link.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.Event;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ReplayViewAdapter extends RecyclerView.Adapter<ReplayViewAdapter.ReplayViewHolder> {

    ArrayList<Event> mVieolist;
    Context mContext;
    private EventsListAdapterListener listener;
    public ReplayViewAdapter(Context mContext, ArrayList<Event> mVieolist, EventsListAdapterListener listener)
    {
        this.mContext=mContext;
        this.mVieolist=mVieolist;
        this.listener=listener;
    }

    @Override
    public ReplayViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.replay_list_item,viewGroup,false);
        return new ReplayViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ReplayViewHolder holder, final int position) {

        Event e = mVieolist.get(position);
        if (e != null) {

            // A flyer is shown only for a non-null, non-empty URL that is not the literal text
            // "null".
            if (e.getEventFlyers() != null && !e.getEventFlyers().equals("") && !e.getEventFlyers().equals("null")) {
                holder.flyer.setVisibility(View.VISIBLE);
                // No network policy is set, so Picasso's default caching applies here.
                Picasso.with(mContext).load(e.getEventFlyers().trim()).placeholder(R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background).into(holder.flyer,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        });

            } else {
                holder.flyer.setVisibility(View.GONE);
            }

            // Rows are recycled, so the label is made visible before the type checks may hide it.
            holder.txttype.setVisibility(View.VISIBLE);
            // flyer type 23 shows the category label only for categories 2, 21, 16 and 8
            if(e.getEventFlyerType()==23){
                // For example, type 23 with category 8 shows the label, type 23 with category 5
                // hides it, and any other type always shows it.
                if(e.getEventCategory()==2||e.getEventCategory()==21||e.getEventCategory()==16){
                    holder.txttype.setText(e.getEventLibCategory());
                }
                else if(e.getEventCategory()==8&&e.getEventFlyerType()==23)
                {
                    holder.txttype.setText(e.getEventLibCategory());
                }else
                {
                    holder.txttype.setVisibility(View.GONE);
                }
            }else
            {
                holder.txttype.setText(e.getEventLibCategory());
            }



            holder.layoutheader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound.
                    listener.onItemClick(position, 0, "");
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return mVieolist.size();
    }



    /**
     * View lookups run once per inflated row and are reused on every rebind.
     */
    public class ReplayViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;
        ImageView flyer;
        TextView txttype;
        LinearLayout layoutheader;
        public ReplayViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar)itemView.findViewById(R.id.mimage_loading_progress);
            flyer=(ImageView) itemView.findViewById(R.id.iv_event_flyer);
            txttype = (TextView) itemView.findViewById(R.id.emission_type);
            layoutheader=(LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }


}
