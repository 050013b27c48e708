/*
 * Binds Event items into news rows. Each row shows a flyer image loaded by Picasso without
 * caching, a title prefixed by the location unless the country code is "A0", a "new" badge decided
 * by DateUtils.isNewPost, and a French "Publié le" date built from the posting date. Tapping a
 * row's header reports its position to the listener with item id 0.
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
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsRoomViewAdapter extends RecyclerView.Adapter<NewsRoomViewAdapter.NewsRoomViewHolder> {

    ArrayList<Event> mVieolist;
    Context mContext;
    private EventsListAdapterListener listener;

    public NewsRoomViewAdapter(Context mContext, ArrayList<Event> mVieolist, EventsListAdapterListener listener)
    {
        this.mContext=mContext;
        this.mVieolist=mVieolist;
        this.listener=listener;
    }

    @Override
    public NewsRoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.newsrom_list_item,viewGroup,false);
        return new NewsRoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewsRoomViewHolder holder, final int position) {

        final Event e = mVieolist.get(position);
        // Rows are recycled, so the badge is hidden first and shown again only when this post
        // counts as new.
        holder.txtnew.setVisibility(View.GONE);
        if (e != null) {

            // A flyer is shown only for a non-null, non-empty URL that is not the literal text
            // "null".
            if (e.getEventFlyers() != null && !e.getEventFlyers().equals("") && !e.getEventFlyers().equals("null")) {
                holder.flyer.setVisibility(View.VISIBLE);
                // NO_CACHE and NO_STORE make Picasso fetch the image from the network on every
                // bind and not keep it in its cache.
                Picasso.with(mContext).load(e.getEventFlyers().trim()).placeholder(R.drawable.place_holder_image_background).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).error(R.drawable.place_holder_image_background).into(holder.flyer,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                                // The spinner is hidden on failure too, leaving the error
                                // placeholder visible.
                                holder.progressBar.setVisibility(View.GONE);
                            }
                        });

            } else {
                holder.flyer.setVisibility(View.GONE);
            }


            // Any code other than "A0" yields "location : name", with the name trimmed; "A0" shows
            // the name alone.
            if(!e.getEventCountryIsoCode().equals("A0")){
                holder.txttitle.setText(e.getEventLocation()+" : "+e.getEventName().trim());
            }else
            {
                holder.txttitle.setText(e.getEventName());
            }

            // Date and time are trimmed and joined by one space before the newness check.
            String dateTime=e.getPostingDate().trim()+" "+e.getPostingTime().trim();
            boolean isNew= DateUtils.isNewPost(dateTime);
            if(isNew){
                holder.txtnew.setVisibility(View.VISIBLE);
            }

            // posting date is expected as year-month-day
            String[] dateParts = e.getPostingDate().split("-");
            // Fewer than three parts leaves the date text as it was; non-numeric parts make
            // parseInt throw.
            if(dateParts.length>=3)
            {
                int year  = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                int day   = Integer.parseInt(dateParts[2]);
                // Month 1 maps to MONTH_NAMES index 0, and parseInt drops leading zeros, so a day
                // part "09" prints as "9".
                String valueDate = String.valueOf(day)+" "+AppUserSetting.MONTH_NAMES[month - 1]+" "+ String.valueOf(year);
                String container = " Publié le " + valueDate;
                holder.txtdate.setText(container);
            }

            holder.layoutheader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound, item id 0 and an empty
                    // link.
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
    public class NewsRoomViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;
        ImageView flyer;
        TextView txttitle;
        TextView txtdate;
        TextView txtnew;
        LinearLayout layoutheader;
        public NewsRoomViewHolder(View itemView) {
            super(itemView);
            progressBar=(ProgressBar)itemView.findViewById(R.id.mimage_loading_progress);
            flyer=(ImageView)itemView.findViewById(R.id.iv_event_flyer);
            txtdate=(TextView)itemView.findViewById(R.id.txtpublishat);
            txttitle=(TextView)itemView.findViewById(R.id.replay_name);
            txtnew=(TextView)itemView.findViewById(R.id.txtnew);
            layoutheader=(LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }


}
