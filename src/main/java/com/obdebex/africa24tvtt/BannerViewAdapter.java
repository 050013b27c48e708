/*
 * Runs a banner slider in which each ChildReplayModel becomes a slide with a flyer, a title, a row
 * of page dots, a channel logo, and play and more-info buttons. Button labels depend on the item's
 * kind and on the language read once from AppUserSetting in the constructor: 2 selects English
 * text and any other value French. Each bind sends the listener the bound position with action
 * code 2. The buttons send the item's category and replay ID, with action 0 for play and 1 for
 * more info. The dot views live in one array shared by all holders and are rebuilt on every bind.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BannerViewAdapter extends RecyclerView.Adapter<BannerViewAdapter.BannerViewHolder> {
    private ArrayList<ChildReplayModel> sliderArrayList;
    private int MAX_COUNT = 10;
    private Context context;
    private EventsListAdapterListener listener;
    /**
     * Sized in onCreateViewHolder to the item count at that moment and refilled on each bind, so
     * it holds the dots of the slide bound last.
     */
    private ImageView[] dots;
    int mlocallanguage=0;
    public BannerViewAdapter(Context context, ArrayList<ChildReplayModel> sliderArrayList, EventsListAdapterListener listener) {
        this.sliderArrayList = sliderArrayList;
        this.context = context;
        this.listener = listener;
        mlocallanguage = AppUserSetting.readlanguageSelection(context);

    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        dots =new ImageView[getItemCount()];
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_banner_items, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, final int position) {
        final ChildReplayModel currentItem = sliderArrayList.get(position);
        // Every bind reports the slide being shown, with action code 2 and an empty ID.
        listener.onItemClick(position, 2, "");
        if (currentItem.getFlyers()!=null && !currentItem.getFlyers().equals("") && !currentItem.getFlyers().equals("null")) {
            holder.bannerImage.setVisibility(View.VISIBLE);
            Picasso.with(context).load(currentItem.getFlyers().trim()).placeholder(R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background).into(holder.bannerImage, new Callback() {
                @Override
                public void onSuccess() {
                    // The progress bar is hidden only after a successful load; on error it is left
                    // unchanged.
                    holder.progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onError() {
                }
            });
        }else{
            holder.bannerImage.setVisibility(View.GONE);
        }


        // Old dots are removed first because the holder may be recycled. Then one dot per item is
        // added with 8-pixel left and right margins.
        holder.sliderDotspanel.removeAllViews();
        for (int i = 0; i< getItemCount(); i++){
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indicator_unselect));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(8,0,8,0);
            holder.sliderDotspanel.addView(dots[i],params);
        }

        // Only the dot at this slide's index gets the selected drawable, so with 3 slides, binding
        // position 1 gives unselected, selected, unselected.
        dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_indicator_select));

        holder.bannerTitle.setText(currentItem.getReplayName());

        // layout_live_header ends up visible only when autoStart is non-zero.
        holder.layout_live_header.setVisibility(View.GONE);
        if(currentItem.getAutoStart()==0){
            holder.layout_live_header.setVisibility(View.GONE);
        }else{
            holder.layout_live_header.setVisibility(View.VISIBLE);

        }

        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The title, play button and play icon are made visible before the branches below, because
        // a recycled holder may have had them hidden for an earlier slide.
        holder.bannerTitle.setText(currentItem.getReplayName());
        holder.bannerTitle.setVisibility(View.VISIBLE);
        holder.playBtn.setVisibility(View.VISIBLE);
        holder.imglay.setVisibility(View.VISIBLE);
        // Flyer type 7 shows the library category as the badge with a short watch label. For other
        // types, the labels depend on which link is set. A video URL gives a play-video label and
        // no badge. A web link alone swaps the play icon for the live icon with a live label and
        // badge. With neither, the play button is hidden and the badge reads as coming soon.
        if (currentItem.getEventFlyerType() == 7)
        {
            holder.imglive.setVisibility(View.GONE);
            holder.txtbadgetype.setText(currentItem.getEventLibCategory());
            if(mlocallanguage==2)
            {
                holder.playtxt.setText("Watch ");
            }
            else{
                holder.playtxt.setText("Regarder ");
            }
        }
        else {
            // The video URL and web link are compared with equals directly, so both are expected
            // to be non-null at this point.
            if (!currentItem.getEventVideoUrl().equals("")) {
                if (mlocallanguage == 2) {
                    holder.playtxt.setText("Watch the video");
                } else {
                    holder.playtxt.setText("Regarder la video");
                }
                holder.txtbadgetype.setText("");
            } else {
                if (!currentItem.getWebLink().equals("")) {
                    holder.imglive.setVisibility(View.VISIBLE);
                    holder.imglay.setVisibility(View.GONE);
                    if (mlocallanguage == 2) {
                        holder.playtxt.setText(" Live");
                        holder.txtbadgetype.setText("Live on MyAfrica24 ");
                    } else {
                        holder.playtxt.setText(" Voir le direct");
                        holder.txtbadgetype.setText("En Direct sur MyAfrica24 ");
                    }
                } else {
                    holder.playBtn.setVisibility(View.GONE);
                    if (mlocallanguage == 2) {
                        holder.txtbadgetype.setText("Coming soon on MyAfrica24 ");
                    } else {
                        holder.txtbadgetype.setText("\u00c0 Venir sur MyAfrica24 ");
                    }
                }
            }
        }



        // Channel sources 3, 2 and 4 each select their own logo, and any other value keeps the
        // default one.
        String logo = "@drawable/ic_africa24_tv";
        if(currentItem.getChannelSource()==3){
            logo = "@drawable/ic_africa24_infinity_tv";
        }else if(currentItem.getChannelSource()==2){
            logo = "@drawable/ic_africa24_sport_tv";
        }else if(currentItem.getChannelSource()==4){
            logo = "@drawable/ic_english_tv";
        }
        // The name already carries the resource type, so no separate type argument is passed to
        // getIdentifier.
        int imageResource = context.getResources().getIdentifier(logo, null, context.getPackageName());
        Drawable res = context.getResources().getDrawable(imageResource);
        if (res !=null){
            holder.spotimgtv.setImageDrawable(res);
        }
        holder.moreinfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category goes in the position slot, so the receiver gets the item's
                // category, action 1 and its replay ID.
                listener.onItemClick(currentItem.getCategory(), 1, currentItem.getReplayID());
            }
        });
        holder.playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(currentItem.getCategory(), 0, currentItem.getReplayID());
            }
        });



    }


    @Override
    public int getItemCount() {
        return sliderArrayList.size();
    }

    /**
     * Caches every slide view once. Binding changes the visibility of several of them per slide,
     * so each branch in onBindViewHolder sets the state it needs.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private ImageView bannerImage;
        private TextView bannerTitle;
        LinearLayout sliderDotspanel,layoutheader;
        LinearLayout playBtn,moreinfoBtn;
        private TextView playtxt;
        private TextView txtbadgetype;
        private ImageView imglay;
        private ImageView imglive;
        private ImageView spotimgtv;
        LinearLayout layout_live_header;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.banner_image);
            bannerTitle = itemView.findViewById(R.id.banner_title);
            layout_live_header = itemView.findViewById(R.id.layout_live_header);
            progressBar = itemView.findViewById(R.id.progress_bar);
            layoutheader = itemView.findViewById(R.id.layout_header);
            imglay = itemView.findViewById(R.id.imglay);
            imglive = itemView.findViewById(R.id.imglive);
            sliderDotspanel = itemView.findViewById(R.id.SliderDots);
            playBtn = itemView.findViewById(R.id.playBtn);
            moreinfoBtn = itemView.findViewById(R.id.moreinfoBtn);
            playtxt = itemView.findViewById(R.id.playtxt);
            txtbadgetype = itemView.findViewById(R.id.txtbadgetype);
            spotimgtv = itemView.findViewById(R.id.spotimgtv);
        }

    }
}
