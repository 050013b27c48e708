/*
 * Feeds the pages of ShortVideoFragment's ViewPager2, one page per Event in the list the fragment
 * passes in. Binding sets the like, comment and view counts and the liked state, then tags the
 * page view with its position so the fragment can find it with findViewWithTag. Playback is not
 * handled here: the fragment attaches its ExoPlayer to the page's player view, and it reads the
 * URL and IDs through the position getters. The info button opens a bottom sheet with the event
 * name.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.Utilities;

import java.util.ArrayList;

public class ShortVideosAdapter extends RecyclerView.Adapter<ShortVideosAdapter.VideoViewHolder> {

    Context mContext;

    /**
     * This is the fragment's own list object, so the counts it writes from a statistics response
     * show here after notifyDataSetChanged.
     */
    private ArrayList<Event> mVideoItems;

    public ShortVideosAdapter(Context mContext, ArrayList<Event> videoItems) {
        mVideoItems = videoItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(
                LayoutInflater.from(mContext).inflate(
                        R.layout.short_videos_container,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.videoUrl = mVideoItems.get(position).getEventVideoUrl();
        Event curEvent = mVideoItems.get(position);
        // The title view on the page is always hidden; the name is shown only in the info sheet.
        holder.txtTitle.setVisibility(View.GONE);
        // Recycled holders may carry a disabled button and the red icon from another event, so
        // both are reset before the liked check.
        holder.image_view_option_like.setEnabled(true);
        holder.image_view_option_like.setImageDrawable(holder.likeDefaultIcon);

        // Zero shows "0", values under 1000 show as digits, and larger values are passed to
        // Utilities.formatValue.
        if (curEvent.getLikes() == 0) {
            holder.image_view_option_like_title.setText("0");
        } else {
            if (curEvent.getLikes() < 1000) {
                holder.image_view_option_like_title.setText("" + curEvent.getLikes());
            } else {
                holder.image_view_option_like_title.setText(Utilities.formatValue(curEvent.getLikes()));
            }

            // The liked state is read from the local settings by trimmed event ID, and is checked
            // only when the like count is above zero; a liked event gets the red icon and a locked
            // button.
            if (AppUserSetting.EventIsLiked(mContext, (curEvent.getEventID()).trim())) {
                Drawable myIcon = mContext.getResources().getDrawable(R.drawable.ic_like_red);
                holder.image_view_option_like.setImageDrawable(myIcon);
                //on lock le bouton like
                holder.image_view_option_like.setEnabled(false);
            }
        }

        //post comment count
        if (curEvent.getPostcomment() == 0) {
            // A zero comment count leaves the label empty, unlike the like and view counts.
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



        //info
        holder.short_video_view_info.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The sheet gets the event name and an empty description.
                showBottomSheetDialog(curEvent.getEventName(), "");

            }
        });
        // ShortVideoFragment's onPageSelected looks up this view by its position to reach the
        // player and progress bar.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mVideoItems.size();
    }

    /**
     * The fragment calls this with the selected page position to get the URL it plays.
     */
    public String getUrlByPos(int pos) {
        return mVideoItems.get(pos).getEventVideoUrl();
    }

    /**
     * The event ID is sent as postID in the statistics request and is the key used to match the
     * Event that receives the counts.
     */
    public String getPostID(int pos) {
        return mVideoItems.get(pos).getEventID();
    }

    public String getVideoID(int pos) {
        return mVideoItems.get(pos).getYoutubeVideoID();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        public StyledPlayerView mVideoView;
        public String videoUrl;
        TextView txtTitle;
        TextView txtDesc;
        ProgressBar mProgressBar;
        AppCompatImageView image_view_option_like;
        Drawable likeDefaultIcon;
        AppCompatImageView image_view_option_comment;
        AppCompatTextView image_view_option_like_title;
        AppCompatTextView image_view_option_comment_title;
        AppCompatTextView video_views_count_title;
        AppCompatImageView video_views_count;
        AppCompatImageView  short_video_view_info;
        AppCompatTextView  text_view_location_title;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            // The fragment looks up this same player id on the selected page to attach its
            // ExoPlayer.
            mVideoView = itemView.findViewById(R.id.player);
            txtTitle = itemView.findViewById(R.id.txtvideotitle);
            mProgressBar = itemView.findViewById(R.id.progressBar);
            image_view_option_like_title = itemView.findViewById(R.id.short_video_view_option_like_title);
            image_view_option_comment_title = itemView.findViewById(R.id.short_video_view_option_comment_title);
            image_view_option_like = itemView.findViewById(R.id.short_video_view_option_like);
            // The layout's like icon is saved so each bind can restore it.
            likeDefaultIcon = image_view_option_like.getDrawable();
            image_view_option_comment = itemView.findViewById(R.id.short_video_view_option_comment);
            video_views_count_title = itemView.findViewById(R.id.short_video_view_option_count_view);
            video_views_count = itemView.findViewById(R.id.short_video_view_count_views);
            short_video_view_info = itemView.findViewById(R.id.short_video_view_info);
        }
    }

    /**
     * Builds a new bottom sheet on each tap from the video_description layout and fills its two
     * text views before showing it.
     */
    private void showBottomSheetDialog(String title, String desc ) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.video_description);

        TextView titleTextView = bottomSheetDialog.findViewById(R.id.video_title);
        TextView descTextView = bottomSheetDialog.findViewById(R.id.video_desc_title);

        // Affectez les informations au BottomSheet
        titleTextView.setText(title);
        descTextView.setText(desc);

        bottomSheetDialog.show();
    }
}
