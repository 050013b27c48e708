/*
 * Binds a list of Event objects into story layout pages and passes user taps back as numeric
 * action codes. onBindViewHolder fills title, description, location, country flag and the like,
 * comment and view counts from one Event. Taps go to EventsListAdapterListener.onItemClick with
 * the bound position and a code: 0 like, 2 comment, 4 expanded description, 5 fullscreen. The
 * position getters let a caller read an item's video URL and IDs without touching the list.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;

public class ShortVideoViewAdapter extends RecyclerView.Adapter<ShortVideoViewAdapter.ShortVideoHolder> {

    Context mContext;
    /**
     * The list is kept by reference, so changes the caller makes to its Events appear on the next
     * bind.
     */
    ArrayList<Event> mVieolist;
    private EventsListAdapterListener listener;

    public ShortVideoViewAdapter(Context context, ArrayList<Event> videolist, EventsListAdapterListener listener) {
        mContext = context;
        mVieolist = videolist;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShortVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_story_view,
                parent,
                false
        );
        return new ShortVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShortVideoHolder holder, int position) {
        // The URL is stored on the holder so code holding only the view holder can read which
        // video the page shows.
        holder.videoUrl = mVieolist.get(position).getEventVideoUrl();
        Event curEvent = mVieolist.get(position);
        holder.text_view_video_title.setText((curEvent.getEventName()).trim());
        holder.text_view_video_description.setText((curEvent.getEventDescription()).trim());
        String description = (curEvent.getEventDescription()).trim();


        // Descriptions over 100 characters are cut and given a read-more label that sends code 4.
        // A 150-character description shows its first 100 characters, then "...", then the
        // 9-character label, 112 characters in all.
        if (description.trim().length() > 100) {
            holder.text_view_video_description.setClickable(true);

            String str = "Voir plus";
            description = description.substring(0, 100) + "..." + str;
            holder.text_view_video_description.setText(description);

            holder.text_view_video_description.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listener.onItemClick(position, 4, "");
                }
            });
        }
        holder.text_view_location_title.setText((curEvent.getEventLocation()).trim());


        // The ISO code is lowercased and trimmed into an asset path, so "SN" becomes
        // flags/flag_sn.png; the flag is hidden when there is no code or no drawable loads.
        if (curEvent.getEventCountryIsoCode() != null
                && !curEvent.getEventCountryIsoCode().equals("")) {

            String flagfile = "flags/flag_" + (curEvent.getEventCountryIsoCode()).toLowerCase().trim() + ".png";
            Drawable patientImage = CountryUtils.getFlagDrawable(mContext, flagfile);
            if (patientImage != null) {
                holder.countryflag_imv.setImageDrawable(patientImage);
                holder.countryflag_imv.setVisibility(View.VISIBLE);
            } else {
                holder.countryflag_imv.setVisibility(View.GONE);
            }
        } else {
            holder.countryflag_imv.setVisibility(View.GONE);
        }


        // Holders are recycled, so the like button is reset to enabled with its layout icon before
        // the liked state is checked again.
        holder.image_view_option_like.setEnabled(true);
        holder.image_view_option_like.setImageDrawable(holder.likeDefaultIcon);

        // Counts follow one rule: zero shows "0", values under 1000 show as digits, and larger
        // values go through Utilities.formatValue.
        if (curEvent.getLikes() == 0) {
            holder.image_view_option_like_title.setText("0");
        } else {
            if (curEvent.getLikes() < 1000) {
                holder.image_view_option_like_title.setText("" + curEvent.getLikes());
            } else {
                holder.image_view_option_like_title.setText(Utilities.formatValue(curEvent.getLikes()));
            }


            // An event marked liked in the local settings gets the red icon and a disabled button,
            // so it cannot be liked again from this page. This check runs only when the like count
            // is above zero.
            if (AppUserSetting.EventIsLiked(mContext, (curEvent.getEventID()).trim())) {
                Drawable myIcon = mContext.getResources().getDrawable(R.drawable.ic_like_red);
                holder.image_view_option_like.setImageDrawable(myIcon);
                //on lock le bouton like
                holder.image_view_option_like.setEnabled(false);
            }
        }
        //post comment count
        if (curEvent.getPostcomment() == 0) {
            // A zero comment count shows an empty label, unlike the like and view counts, which
            // show "0".
            holder.image_view_option_comment_title.setText("");
        } else {
            if (curEvent.getPostcomment() < 1000) {
                holder.image_view_option_comment_title.setText("" + curEvent.getPostcomment());
            } else {
                int milliers = curEvent.getPostcomment() / 1000;

                holder.image_view_option_comment_title.setText(Utilities.formatValue(curEvent.getPostcomment()));
            }
        }

        if (curEvent.getViewCount() == 0) {
            holder.video_views_count_title.setText("0");
        } else {
            if (curEvent.getViewCount() < 1000) {
                holder.video_views_count_title.setText("" + curEvent.getViewCount());
            } else {
                holder.video_views_count_title.setText(Utilities.formatValue(curEvent.getViewCount()));
            }
        }


        // Each listener captures the position from this bind and reports it with its action code.
        holder.image_view_option_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, 0, "");
            }

        });
        holder.image_view_option_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, 2, "");
            }
        });
        holder.txtfullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, 5, "");
            }
        });
        // The position tag lets a caller find this page's view with findViewWithTag.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return mVieolist.size();
    }

    public String getUrlByPos(int pos) {
        return mVieolist.get(pos).getEventVideoUrl();
    }

    public String getPostID(int pos) {
        return mVieolist.get(pos).getEventID();
    }

    public String getVideoID(int pos) {
        return mVieolist.get(pos).getYoutubeVideoID();
    }

    /**
     * Caches the page's views once, when the holder is created, so binding only sets their
     * content.
     */
    public class ShortVideoHolder extends RecyclerView.ViewHolder {
        public StyledPlayerView mVideoView;
        public String videoUrl;
        TextView text_view_video_title;
        TextView txtfullscreen;
        TextView text_view_video_description;
        ImageView countryflag_imv;
        ProgressBar mProgressBar;
        AppCompatImageView image_view_option_like;
        AppCompatImageView image_view_option_comment;
        AppCompatTextView text_view_location_title;
        AppCompatTextView image_view_option_like_title;
        AppCompatTextView image_view_option_comment_title;
        AppCompatTextView video_views_count_title;
        AppCompatImageView video_views_count;
        ShapeableImageView video_view_fullscreen;
        Drawable likeDefaultIcon;

        ShortVideoHolder(View itemView) {
            super(itemView);

            text_view_video_title = itemView.findViewById(R.id.fullName);
            text_view_video_description = itemView.findViewById(R.id.video_description);
            txtfullscreen = itemView.findViewById(R.id.txtfullscreen);
            txtfullscreen.setClickable(true);
            countryflag_imv = itemView.findViewById(R.id.countryflag_imv);
            image_view_option_like_title = itemView.findViewById(R.id.short_video_view_option_like_title);
            image_view_option_comment_title = itemView.findViewById(R.id.short_video_view_option_comment_title);
            image_view_option_like = itemView.findViewById(R.id.short_video_view_option_like);
            // The layout's own like icon is kept here so binding can restore it after a recycled
            // holder showed the red liked icon.
            likeDefaultIcon = image_view_option_like.getDrawable();
            image_view_option_comment = itemView.findViewById(R.id.short_video_view_option_comment);
            mVideoView = itemView.findViewById(R.id.player_view_story);
            mProgressBar = itemView.findViewById(R.id.short_video_progressBar);
            text_view_location_title = itemView.findViewById(R.id.text_view_location_title);
            video_view_fullscreen = itemView.findViewById(R.id.video_view_fullscreen);
            video_views_count_title = itemView.findViewById(R.id.short_video_view_option_count_view);
            video_views_count = itemView.findViewById(R.id.short_video_view_count_views);


        }
    }
}
