/*
 * Binds a list of Event objects to RecyclerView rows inflated from layout_videos_list_item. Each
 * row shows an optional flyer that Picasso loads while skipping its disk cache, the title, and a
 * formatted posting date with an English or French prefix. It also shows either the description or
 * a "new" badge, depending on the bViewDesc flag set at construction. Taps go to the
 * EventsListAdapterListener with the row position and an action code: 0 for the header and 1 for
 * the description icon. A header tap also stores the position in row_index and rebinds every row.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoListWiewAdapter extends RecyclerView.Adapter<VideoListWiewAdapter.VideoListWiewHolder> {

    /**
     * -1 means no header has been tapped yet; otherwise it holds the position of the last header
     * tap.
     */
    private int row_index = -1;

    Context context;
    private ArrayList<Event> listEvent;
    private EventsListAdapterListener listener;
    /**
     * True: rows show the event description. False: the description is hidden and
     * DateUtils.isNewPost decides whether the "new" badge shows.
     */
    private boolean bViewDesc;


    public VideoListWiewAdapter(Context context, ArrayList<Event> evenData, boolean viewDesc, EventsListAdapterListener eventsListAdapterListener) {
        this.context = context;
        this.listEvent = evenData;
        this.listener=eventsListAdapterListener;
        this.bViewDesc = viewDesc;
    }

    @Override
    public VideoListWiewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Get LayoutInflatefrom the parent view's context.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflate the item view without attaching it to the parent view group
        View dashboardHomeview =
                inflater.inflate(R.layout.layout_videos_list_item, parent, false);

        // Return a new VideoListWiewHolder
        return new VideoListWiewHolder(dashboardHomeview);
    }

    @Override
    public void onBindViewHolder(final VideoListWiewHolder holder, final int position) {

        final Event event = listEvent.get(position);

        // Rows are recycled, so the selection marker is hidden again on every bind.
        holder.layouselected.setVisibility(View.GONE);

        // A flyer counts as missing when it is null, empty or the literal text "null"; in that
        // case the image view is hidden.
        if (event.getEventFlyers() != null && !event.getEventFlyers().equals("") && !event.getEventFlyers().equals("null")) {

            holder.flyer.setVisibility(View.VISIBLE);
            // NO_CACHE skips reading Picasso's disk cache and NO_STORE skips writing to it, so
            // every bind fetches the image from the network; the placeholder shows while loading
            // and on error.
            Picasso.with(context).load(event.getEventFlyers().trim())

                    .placeholder(R.drawable.place_holder_image_background)
                    .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                    .error(R.drawable.place_holder_image_background)
                    .into(holder.flyer, new Callback() {
                        // The row's loading spinner is hidden on success and on error alike.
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

        holder.tvTitle.setText(event.getEventName());


        //PostDate
        String postingDate = event.getPostingDate();
        String dateString = "";
        String introEvent = "";


        // The posting date is expected as year-month-day separated by "-", and each part becomes a
        // number below.
        String[] postingDateSplit = postingDate.split("-");
        // Channel source 4 gets the English prefix; every other source gets the French one.
        if(event.getChannelSource() == 4){
            introEvent = " Published on ";
        } else {
            introEvent = " Publié le ";
        }
        // With fewer than three parts, tvDate is not set in this bind.
        if(postingDateSplit.length >= 3) {
            // Each part has to be an integer, or Integer.parseInt throws NumberFormatException;
            // the month is read at index monthPost - 1, so month 3 reads MONTH_NAMES[2] and it
            // must lie in the array's range.
            int yearPost = Integer.parseInt(postingDateSplit[0]);
            int monthPost = Integer.parseInt(postingDateSplit[1]);
            int dayPost = Integer.parseInt(postingDateSplit[2]);

            String month = AppUserSetting.MONTH_NAMES[monthPost - 1];

            dateString = String.valueOf(dayPost) + " " + month+" " + String.valueOf(yearPost);

            holder.tvDate.setText(introEvent +dateString);
        }

        if(bViewDesc) {
            holder.tvDesc.setText(event.getEventDescription());
        } else {

            // Date and time are trimmed and joined by one space before DateUtils.isNewPost decides
            // whether the badge shows.
            String strDateTime = event.getPostingDate().trim() + " " + event.getPostingTime().trim();
            boolean currentDateTimeWithin3days = DateUtils.isNewPost(strDateTime);
            if(currentDateTimeWithin3days){
                holder.txtnew.setVisibility(View.VISIBLE);
            } else {
                holder.txtnew.setVisibility(View.GONE);
            }

            holder.tvDesc.setVisibility(View.GONE);
        }


        //Show selected post
        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,0,"");
                row_index=position;
                notifyDataSetChanged();
            }
        });

        //Show Description
        holder.video_view_Desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position,1,"");
            }
        });
    }


    @Override
    public int getItemCount() {
        return listEvent.size();
    }


    /**
     * Looks up each row's child views once at creation, so every later bind reuses them.
     */
    public class VideoListWiewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;
        ImageView flyer;
        TextView tvTitle, tvDesc, txtnew, tvDate;

        LinearLayout layoutheader;
        View layouselected;
        AppCompatImageView video_view_Desc;

        /*Constructor to instantiate*/
        public VideoListWiewHolder(View view) {
            super(view);

            progressBar = itemView.findViewById(R.id.videos_loading_progress);
            flyer = itemView.findViewById(R.id.videos_iv_event_flyer);
            tvTitle = itemView.findViewById(R.id.video_tv_title);
            txtnew = itemView.findViewById(R.id.txtnew);
            tvDesc = itemView.findViewById(R.id.video_tv_desc);
            tvDate = itemView.findViewById(R.id.video_tv_date);

            layoutheader = itemView.findViewById(R.id.listvideos_header);
            layouselected = itemView.findViewById(R.id.item_selected);
            video_view_Desc = itemView.findViewById(R.id.video_view_Desc);
        }
    }
}
