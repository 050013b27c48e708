/*
 * Fills a RecyclerView with rows built from a list of ChildReplayModel items, picking one of
 * several row layouts for each item from the item's view type. getItemViewType hands that type to
 * RecyclerView, onCreateViewHolder inflates the matching layout and wraps it in one of the nested
 * holder classes, and onBindViewHolder casts the holder back and fills in images, titles, badges
 * and publication dates. Images load through Picasso, mostly with the disk cache bypassed, while
 * some rows instead look up a drawable by the name held in the model's flyer field. Taps go to the
 * ReplayViewtAdapterListener given to the constructor, except on banner rows, which start
 * ActivityMediaPlayer directly.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter with no holder type parameter, so onBindViewHolder receives
 * the base ViewHolder and each branch must cast it to the class that onCreateViewHolder built for
 * that view type. The context, list and listener are all set once in the constructor and never
 * replaced.
 */
public class ChildReplayViewAdapter extends RecyclerView.Adapter {

    /**
     * Used for Picasso requests, drawable lookups by name, the preference write on banner taps and
     * the startActivity call that opens the player.
     */
    Context cxt;
    /**
     * The constructor stores the caller's list reference, so the adapter and the caller share one
     * list. getItemCount, getItemViewType and onBindViewHolder read it directly at the moment
     * RecyclerView asks, so a caller that edits the list must notify the adapter before
     * RecyclerView reads positions again.
     */
    public ArrayList<ChildReplayModel> childModelArrayList;
    /**
     * Receives every row tap except on banner rows. The second int it gets depends on the row: 0
     * for most rows, the channel id for live and English rows, 4 for agenda rows and 98 for the
     * music spot button.
     */
    private ReplayViewtAdapterListener listener;
    private boolean bNewVideo = false;

    /**
     * Stores the three arguments as given, without checks or copies.
     */
    public ChildReplayViewAdapter(ArrayList<ChildReplayModel> arrayList, Context context, ReplayViewtAdapterListener replayListener) {
        cxt = context;
        childModelArrayList = arrayList;
        listener = replayListener;
    }

    /**
     * Returns the model's own view type for the values 0 to 11, 13 and 14, which are exactly the
     * types onCreateViewHolder can build. Any other value, 12 included, gives -1. This list and
     * the switch in onCreateViewHolder must stay in step, because onBindViewHolder switches on the
     * model's type rather than the holder's and casts accordingly; a type added here but not there
     * would make the cast target a class that was never created.
     */
    @Override
    public int getItemViewType(int position) {

        switch (childModelArrayList.get(position).getViewType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;

            case 10:
                return 10;
            case 11:
                return 11;
            case 14:
                return 14;
            case 13:
                return 13;

        }
        // -1 matches no case in onCreateViewHolder.
        return -1;
    }

    /**
     * Each case inflates against parent with attachToRoot false, since RecyclerView attaches rows
     * itself, and wraps the view in a holder whose findViewById lookups match that layout. Types
     * 0, 8, 11 and 14 share the same emission layout and holder, and 13 uses a second emission
     * layout with the same holder, so those rows differ only in how onBindViewHolder fills them.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_emission, parent, false);
                LayoutViewEmission eventviewHolder = new LayoutViewEmission(view);
                return eventviewHolder;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_livetv, parent, false);
                LayoutViewLiveTV liveviewHolder = new LayoutViewLiveTV(view);
                return liveviewHolder;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_info, parent, false);
                LayoutViewInfo infoviewHolder = new LayoutViewInfo(view);
                return infoviewHolder;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_banner, parent, false);
                LayoutViewBanner spotviewHolder = new LayoutViewBanner(view);
                return spotviewHolder;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_video, parent, false);
                LayoutViewVideo videoviewHolder = new LayoutViewVideo(view);
                return videoviewHolder;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_evenement, parent, false);
                LayoutViewEvenement evtviewHolder = new LayoutViewEvenement(view);
                return evtviewHolder;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_thematic, parent, false);
                LayoutViewThematic themviewHolder = new LayoutViewThematic(view);
                return themviewHolder;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_events, parent, false);
                LayoutViewAgenda agendsviewHolder = new LayoutViewAgenda(view);
                return agendsviewHolder;
            case 8:
                // Type 8 reuses exactly the layout and holder of type 0.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_emission, parent, false);
                LayoutViewEmission serievviewHolder = new LayoutViewEmission(view);
                return serievviewHolder;
            case 9:
                // The music spot layout is read only through LayoutSpotView, which looks up the
                // logo, postBtn, txtspottitle and txtspotdesc ids.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spot_music, parent, false);
                LayoutSpotView spotView = new LayoutSpotView(view);
                return spotView;

            case 10:
                // The English layout is read through LayoutViewEnglish, which maps its
                // channel_logo field to the iv_event_flyer id.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_english, parent, false);
                LayoutViewEnglish eventviewh = new LayoutViewEnglish(view);
                return eventviewh;
            case 11:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_emission, parent, false);
                LayoutViewEmission emisionWOpt = new LayoutViewEmission(view);
                return emisionWOpt;
            case 14:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_emission, parent, false);
                LayoutViewEmission webemision = new LayoutViewEmission(view);
                return webemision;
            case 13:
                // child_replay_items_emission_2 must define every id LayoutViewEmission looks up
                // (iv_event_flyer, replay_name, txtpublishat, txtnew, txtDesc and layout_header),
                // because the type 13 branch of onBindViewHolder touches all of them.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_replay_items_emission_2, parent, false);
                LayoutViewEmission eventWitpl = new LayoutViewEmission(view);
                return eventWitpl;

        }

        return null;
    }


    /**
     * RecyclerView recycles holders, so a holder arriving here may still show the previous row's
     * text, images and visibilities. Most branches therefore first reset optional views to hidden
     * and required ones to visible, and later steps that set a view only under some condition rely
     * on that reset. Each branch also installs a fresh click listener, replacing the one left by
     * the previous bind, and that listener captures this row's model object.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Declared final so the anonymous click listeners can capture it; a tap reports the model
        // bound here even if the list later shifts positions.
        final ChildReplayModel replayreplayitems = childModelArrayList.get(position);
        // Prefix for publication dates: English when the flyer type is 18, French otherwise. Every
        // date line below uses it except the thematic row, which always writes the French prefix.
        String textpublisat;
        if (replayreplayitems.getEventFlyerType() == 18)
            textpublisat = "Published on ";
        else
            textpublisat = "Publié le ";
        switch (replayreplayitems.getViewType()) {

            // Emission row. Badge, label and date start hidden while name and flyer start visible;
            // then checks on the new-post flag, showDesc, flyer type and category decide the
            // label, title and date. Later steps override earlier ones, so their order decides
            // which text wins.
            case 0:

                LayoutViewEmission eventItemHolder = (LayoutViewEmission) holder;
                eventItemHolder.txtnew.setVisibility(View.GONE);
                eventItemHolder.txtDesc.setVisibility(View.GONE);
                eventItemHolder.txtpublishat.setVisibility(View.GONE);
                eventItemHolder.replayName.setVisibility(View.VISIBLE);
                eventItemHolder.flyer.setVisibility(View.VISIBLE);

                // A flyer is loaded only when the stored string is non-empty and is not the
                // literal text "null"; otherwise the image view is hidden so that a recycled row
                // does not keep showing an older image.
                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    // NO_CACHE skips reading the disk cache and NO_STORE keeps the response out of
                    // it, so each bind goes past the disk cache; memory caching is governed
                    // separately by Picasso. The placeholder drawable shows while loading and
                    // again on error, and the callback does nothing in either case.
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(eventItemHolder.flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });

                } else {
                    // Hiding rather than clearing the image lets the layout close the gap the
                    // flyer would occupy.
                    eventItemHolder.flyer.setVisibility(View.GONE);
                }

                // New posts show the badge and also the category label, unless the category is 1,
                // 3, 8, 10, 16 or 24. For example, a new post in category 5 gets the label, while
                // one in category 16 shows only the badge.
                if (replayreplayitems.getIsNewPost()) {
                    eventItemHolder.txtnew.setVisibility(View.VISIBLE);
                    if (replayreplayitems.getCategory() != 8 && replayreplayitems.getCategory() != 3 && replayreplayitems.getCategory() != 1) {
                        if (replayreplayitems.getCategory() != 10) {
                            if (replayreplayitems.getCategory() != 16) {
                                if(replayreplayitems.getCategory() !=24){
                                    eventItemHolder.txtDesc.setVisibility(View.VISIBLE);
                                    eventItemHolder.txtDesc.setText(" " + replayreplayitems.getEventLibCategory() + " ");
                                }
                            }
                        }
                    }
                }

                // Title choice: flyer types 4, 11, 18 and 24 always show the replay name. For
                // other types a new post shows the name, an old post without showDesc shows the
                // category label instead, and an old post with showDesc leaves the text untouched,
                // which is harmless only because the next block hides the title in that case.
                if (replayreplayitems.getEventFlyerType() == 11 || replayreplayitems.getEventFlyerType() == 24 ||
                        replayreplayitems.getEventFlyerType() == 4 || replayreplayitems.getEventFlyerType() == 18) {
                    eventItemHolder.replayName.setText(replayreplayitems.getReplayName());
                } else {
                    if (replayreplayitems.getIsNewPost())
                        eventItemHolder.replayName.setText(replayreplayitems.getReplayName());
                    else if (!replayreplayitems.getShowDesc())
                        eventItemHolder.replayName.setText(replayreplayitems.getEventLibCategory());
                }

                // showDesc moves the category label into the txtDesc badge. The title stays
                // visible only for new posts, which already received the replay name above.
                if (replayreplayitems.getShowDesc()) {
                    eventItemHolder.txtDesc.setVisibility(View.VISIBLE);
                    eventItemHolder.txtDesc.setText(" " + replayreplayitems.getEventLibCategory() + " ");
                    if (!replayreplayitems.getIsNewPost())
                        eventItemHolder.replayName.setVisibility(View.GONE);
                }

                // Per-flyer-type overrides that run after the title rules and so win over them.
                // Flyer type 1 in category 1, 3, 10, 16 or 24, and flyer types 18, 19 and 20,
                // always show the trimmed replay name and make it visible again even if showDesc
                // hid it.
                if (replayreplayitems.getEventFlyerType() == 1) {

                    if (replayreplayitems.getCategory() == 10 || replayreplayitems.getCategory() == 3 || replayreplayitems.getCategory() == 1 || replayreplayitems.getCategory() == 24) {
                        eventItemHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                        eventItemHolder.replayName.setVisibility(View.VISIBLE);
                    }
                    if(replayreplayitems.getCategory() == 16){
                        eventItemHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                        eventItemHolder.replayName.setVisibility(View.VISIBLE);
                    }
                } else if (replayreplayitems.getEventFlyerType() == 18) {
                    // Flyer type 18 also forces the label badge on, whatever showDesc says.
                    eventItemHolder.txtDesc.setVisibility(View.VISIBLE);
                    eventItemHolder.txtDesc.setText(" " + replayreplayitems.getEventLibCategory() + " ");
                    eventItemHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                    eventItemHolder.replayName.setVisibility(View.VISIBLE);
                } else if (replayreplayitems.getEventFlyerType() == 19) {
                    eventItemHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                    eventItemHolder.replayName.setVisibility(View.VISIBLE);
                } else if (replayreplayitems.getEventFlyerType() == 20) {
                    eventItemHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                    eventItemHolder.replayName.setVisibility(View.VISIBLE);
                }


                // The publication date appears only for flyer type 1 in category 1, 3, 10 or 16,
                // or for flyer types 18, 19, 20 and 22; every other row keeps txtpublishat hidden
                // from the reset at the top of this case.
                if (replayreplayitems.getEventFlyerType() == 1) {

                    if (replayreplayitems.getCategory() == 3 || replayreplayitems.getCategory() == 1 || replayreplayitems.getCategory() == 10 || replayreplayitems.getCategory() == 16) {
                        // Expects year, month and day separated by '-'; with fewer than three
                        // parts the date stays hidden. Each part goes through Integer.parseInt, so
                        // a non-numeric part throws, and mois - 1 indexes MONTH_NAMES_SHORT, so
                        // month 1 reads entry 0. For example, month part "04" with day part "07"
                        // gives entry 3 and the day printed as 7, followed by the year.
                        String date = replayreplayitems.getPostingDate();
                        String[] datearrayString = date.split("-");
                        if (datearrayString.length >= 3) {
                            int annee = Integer.parseInt(datearrayString[0]);
                            int mois = Integer.parseInt(datearrayString[1]);
                            date = String.valueOf(Integer.parseInt(datearrayString[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                            eventItemHolder.txtpublishat.setText(textpublisat + date);
                            eventItemHolder.txtpublishat.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (replayreplayitems.getEventFlyerType() == 22 || replayreplayitems.getEventFlyerType() == 19 ||
                        replayreplayitems.getEventFlyerType() == 20 || replayreplayitems.getEventFlyerType() == 18) {

                    String date = replayreplayitems.getPostingDate();
                    String[] datearrayString = date.split("-");
                    if (datearrayString.length >= 3) {
                        int annee = Integer.parseInt(datearrayString[0]);
                        int mois = Integer.parseInt(datearrayString[1]);
                        date = String.valueOf(Integer.parseInt(datearrayString[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                        eventItemHolder.txtpublishat.setText(textpublisat + date);
                        eventItemHolder.txtpublishat.setVisibility(View.VISIBLE);

                    }
                }

                // All three branches make the same call, so categories -1 and -2 reach the
                // listener with the same arguments as any other category: the category, 0, the
                // replay id and the new-post flag.
                eventItemHolder.layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replayreplayitems.getCategory() == -1) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else if (replayreplayitems.getCategory() == -2) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());

                        }
                    }
                });

                break;

            // Live TV row. The logo is made visible first because an earlier bind of this holder
            // may have hidden it.
            case 1:
                String programLog = replayreplayitems.getFlyers();
                ((LayoutViewLiveTV) holder).channel_logo.setVisibility(View.VISIBLE);
                // Channel source 2 treats the flyer field as an image URL and loads it with
                // Picasso's default caching, unlike the other rows; any other source treats the
                // same field as the name of a drawable in this package.
                if (replayreplayitems.getChannelSource() == 2) {
                    if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {

                        Picasso.with(cxt)
                                .load(replayreplayitems.getFlyers().trim())
                                .placeholder(R.drawable.place_holder_image_background)
                                .error(R.drawable.place_holder_image_background)
                                .into(((LayoutViewLiveTV) holder).channel_logo, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });

                    } else {
                        ((LayoutViewLiveTV) holder).channel_logo.setVisibility(View.GONE);
                    }

                } else {
                    // getIdentifier searches this package's drawables by the trimmed name and
                    // returns 0 when none has that name.
                    int resID = cxt.getResources().getIdentifier(programLog.trim(), "drawable", cxt.getPackageName());
                    ((LayoutViewLiveTV) holder).channel_logo.setImageResource(resID);
                }

                ((LayoutViewLiveTV) holder).layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike emission rows, passes the channel id as the second argument and
                        // always false as the new-post flag.
                        listener.onItemClick(replayreplayitems.getCategory(), replayreplayitems.getChannelID(), replayreplayitems.getReplayID(), false);
                    }
                });
                break;

            // Info row. Badge, date and the type area start hidden; the type area is never shown
            // again by this branch.
            case 2:

                LayoutViewInfo infHolder = (LayoutViewInfo) holder;
                infHolder.txtnew.setVisibility(View.GONE);
                infHolder.txtpublishat.setVisibility(View.GONE);
                infHolder.layouttype.setVisibility(View.GONE);
                infHolder.replayName.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    infHolder.flyer.setVisibility(View.VISIBLE);
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(infHolder.flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    infHolder.flyer.setVisibility(View.GONE);
                }

                // Keeps the first character as stored and lowercases the rest, so "BREAKING NEWS"
                // becomes "Breaking news". substring(0, 1) needs a name of at least one character.
                infHolder.replayName.setText(replayreplayitems.getReplayName().substring(0, 1) + replayreplayitems.getReplayName().substring(1).toLowerCase());


                // Same year-month-day parsing as the emission row, but here the date is shown for
                // every flyer type and category whenever the string has at least three parts.
                String date = replayreplayitems.getPostingDate();
                String[] datearrayString = date.split("-");
                if (datearrayString.length >= 3) {
                    int annee = Integer.parseInt(datearrayString[0]);
                    int mois = Integer.parseInt(datearrayString[1]);
                    date = String.valueOf(Integer.parseInt(datearrayString[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                    infHolder.txtpublishat.setText(textpublisat + date);
                    infHolder.txtpublishat.setVisibility(View.VISIBLE);
                }

                // New posts keep name and date and add the badge; old posts of flyer type 23 lose
                // both name and date, leaving only the flyer image.
                if (replayreplayitems.getIsNewPost()) {
                    infHolder.txtnew.setVisibility(View.VISIBLE);

                } else {
                    if (replayreplayitems.getEventFlyerType() == 23) {
                        infHolder.txtpublishat.setVisibility(View.GONE);
                        infHolder.replayName.setVisibility(View.GONE);
                    }
                }

                // Reports the category, 0, the replay id and the new-post flag, the same shape as
                // emission rows.
                infHolder.layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                    }
                });
                break;

            // Banner row. The flyer is forced visible, then hidden again below if no usable flyer
            // string exists; the message text is always overwritten, so it needs no reset.
            case 3:
                ((LayoutViewBanner) holder).flyer.setVisibility(View.VISIBLE);

                // Same flyer check and uncached Picasso load as the emission row; the target view
                // here is the holder's spotlight_flyer image.
                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(((LayoutViewBanner) holder).flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    ((LayoutViewBanner) holder).flyer.setVisibility(View.GONE);
                }

                ((LayoutViewBanner) holder).spotlight_mess.setText(replayreplayitems.getReplayName().trim());

                ((LayoutViewBanner) holder).layoutheader.setOnClickListener(new View.OnClickListener() {
                    // Banner taps bypass the listener and open the player directly from the
                    // adapter's context.
                    @Override
                    public void onClick(View v) {

                        // Stores -1 under the "video_reader_position" key through AppUserSetting,
                        // and this write happens before the activity is started.
                        AppUserSetting.writeLong(cxt, "video_reader_position", -1L);
                        Bundle bundle;
                        bundle = new Bundle();
                        // Extras travel under the exact keys "videourl", "eventname" and
                        // "cuurentposition", so any reader of them must use these spellings; the
                        // event name is empty and the start position is 0.
                        bundle.putString("videourl", replayreplayitems.getEventVideoUrl());
                        bundle.putString("eventname", "");
                        bundle.putLong("cuurentposition", 0);
                        Intent intent = new Intent(cxt, ActivityMediaPlayer.class);
                        intent.putExtras(bundle);
                        cxt.startActivity(intent);

                    }
                });

                break;

            // Video row. Only the flyer and name are filled, and the name is overwritten on every
            // bind so it needs no reset.
            case 4:
                ((LayoutViewVideo) holder).flyer.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(((LayoutViewVideo) holder).flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    ((LayoutViewVideo) holder).flyer.setVisibility(View.GONE);
                }

                ((LayoutViewVideo) holder).replayName.setText(replayreplayitems.getReplayName());

                ((LayoutViewVideo) holder).layoutheader.setOnClickListener(new View.OnClickListener() {
                    // Same listener call on all three branches: category, 0, replay id and
                    // new-post flag.
                    @Override
                    public void onClick(View v) {
                        if (replayreplayitems.getCategory() == -1) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else if (replayreplayitems.getCategory() == -2) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());

                        }
                    }
                });
                break;

            // Event row. There is no reset step: the name and label are overwritten every time and
            // txtDesc is never hidden, so an empty label still leaves the padded badge in place.
            case 5:
                ((LayoutViewEvenement) holder).flyer.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(((LayoutViewEvenement) holder).flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    ((LayoutViewEvenement) holder).flyer.setVisibility(View.GONE);
                }

                ((LayoutViewEvenement) holder).replayName.setText(replayreplayitems.getReplayName());
                ((LayoutViewEvenement) holder).txtDesc.setText(" " + replayreplayitems.getEventLibCategory() + " ");

                ((LayoutViewEvenement) holder).layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                    }
                });
                break;

            // Thematic row. The badge starts hidden and the label starts visible; the branches
            // below hide the label again when it should not show.
            case 6:
                LayoutViewThematic thematicHolder = (LayoutViewThematic) holder;
                thematicHolder.txtnew.setVisibility(View.GONE);
                thematicHolder.flyer.setVisibility(View.VISIBLE);
                thematicHolder.txtDesc.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(thematicHolder.flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    thematicHolder.flyer.setVisibility(View.GONE);
                }

                // Only new posts show the badge; old posts keep the hidden state set at the top of
                // this case.
                if (replayreplayitems.getIsNewPost()) {
                    thematicHolder.txtnew.setVisibility(View.VISIBLE);
                }

                thematicHolder.replayName.setText(replayreplayitems.getReplayName());

                // The date string is trimmed before splitting here, unlike the other rows, and the
                // prefix is always the French one whatever the flyer type.
                String datethematic = replayreplayitems.getPostingDate().trim();
                String[] datearrayStringth = datethematic.split("-");
                if (datearrayStringth.length >= 3) {
                    int annee = Integer.parseInt(datearrayStringth[0]);
                    int mois = Integer.parseInt(datearrayStringth[1]);
                    datethematic = String.valueOf(Integer.parseInt(datearrayStringth[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                    thematicHolder.txtpublishat.setText("Publié le " + datethematic);
                    thematicHolder.txtpublishat.setVisibility(View.VISIBLE);

                }

                // The label shows only when the flyer type is neither 13 nor 14 and the trimmed
                // label is non-empty. For example, flyer type 13 hides it even when a label
                // exists, and any type hides it when the label is only spaces.
                if(replayreplayitems.getEventFlyerType()!=13 && replayreplayitems.getEventFlyerType() !=14){
                    if(!replayreplayitems.getEventLibCategory().trim().equals(""))
                        thematicHolder.txtDesc.setText(" " + replayreplayitems.getEventLibCategory().trim() + " ");
                    else
                        thematicHolder.txtDesc.setVisibility(View.GONE);
                }else{
                    thematicHolder.txtDesc.setVisibility(View.GONE);
                }

                thematicHolder.layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                    }
                });
                break;

            // Agenda row. The flyer follows the usual check and load; the date area shows a single
            // day or a day range.
            case 7:
                ((LayoutViewAgenda) holder).flyer.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(((LayoutViewAgenda) holder).flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    ((LayoutViewAgenda) holder).flyer.setVisibility(View.GONE);
                }

                ((LayoutViewAgenda) holder).replayName.setText(replayreplayitems.getReplayName());
                // The start comes from the posting date and the end from the broadcast date, both
                // year-month-day separated by '-'. Nothing is written to tvStarDate when the start
                // has fewer than three parts.
                String strDateStart = replayreplayitems.getPostingDate();
                String endDateStart = replayreplayitems.getBroadcastDate();
                String[] dateStart = strDateStart.split("-");
                if (dateStart.length >= 3) {
                    int anneestart = Integer.parseInt(dateStart[0]);
                    int moisstart = Integer.parseInt(dateStart[1]);
                    int jourstart = Integer.parseInt(dateStart[2]);

                    String[] datebd = endDateStart.split("-");

                    // Identical strings or a blank end give a single day, such as " 3 X " where X
                    // is the short month name. Otherwise an end with three parts gives a range
                    // such as " 3 X -  9 Y", with two spaces after the dash, and an end with fewer
                    // parts falls back to the single day. Years are parsed but never shown.
                    if (strDateStart.equals(endDateStart) || endDateStart.trim().equals("")) {
                        ((LayoutViewAgenda) holder).tvStarDate.setText(" " + String.valueOf(jourstart) + " " + AppUserSetting.MONTH_NAMES_SHORT[moisstart - 1] + " ");
                    } else {
                        if (datebd.length >= 3) {
                            int anneebd = Integer.parseInt(datebd[0]);
                            int moisbd = Integer.parseInt(datebd[1]);
                            int jourbd = Integer.parseInt(datebd[2]);
                            ((LayoutViewAgenda) holder).tvStarDate.setText(" " + String.valueOf(jourstart) + " " + AppUserSetting.MONTH_NAMES_SHORT[moisstart - 1] + " -  " + String.valueOf(jourbd) + " " + AppUserSetting.MONTH_NAMES_SHORT[moisbd - 1]);
                        } else {
                            ((LayoutViewAgenda) holder).tvStarDate.setText(" " + String.valueOf(jourstart) + " " + AppUserSetting.MONTH_NAMES_SHORT[moisstart - 1] + " ");
                        }
                    }
                }

                ((LayoutViewAgenda) holder).layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends a fixed category of 0 and a second argument of 4 instead of the
                        // row's own category, with the replay id and new-post flag.
                        listener.onItemClick(0, 4, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                    }
                });
                break;

            // Music spot row. The logo is a drawable found by the trimmed flyer name;
            // getIdentifier returns 0 when no drawable has that name.
            case 9:
                int resID = cxt.getResources().getIdentifier(replayreplayitems.getFlyers().trim(), "drawable", cxt.getPackageName());
                ((LayoutSpotView) holder).logo.setImageResource(resID);

                ((LayoutSpotView) holder).postBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the fixed values 98 and 98, an empty id and false; no field of the
                        // model goes with this tap.
                        listener.onItemClick(98, 98, "", false);
                    }
                });

                ((LayoutSpotView) holder).txtspottitle.setText(replayreplayitems.getReplayName());
                ((LayoutSpotView) holder).txtspotdesc.setText(replayreplayitems.getEventDescription());
                break;

            // English row. The flyer field names a drawable, as in the live row's non-URL branch,
            // and the title is the replay name.
            case 10:

                String pservicestitle = replayreplayitems.getFlyers();
                int resi = cxt.getResources().getIdentifier(pservicestitle.trim(), "drawable", cxt.getPackageName());
                ((LayoutViewEnglish) holder).channel_logo.setImageResource(resi);

                ((LayoutViewEnglish) holder).layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like the live row, passes the channel id as the second argument and
                        // false for the new-post flag.
                        listener.onItemClick(replayreplayitems.getCategory(), replayreplayitems.getChannelID(), replayreplayitems.getReplayID(), false);
                    }
                });

                ((LayoutViewEnglish) holder).txttitle.setText(replayreplayitems.getReplayName());
                break;


            // Web emission row. Unlike type 0, the title is always the trimmed replay name and the
            // date is shown whenever it parses, with no flyer-type or category checks.
            case 11:

                LayoutViewEmission WeboEpt = (LayoutViewEmission) holder;
                WeboEpt.txtnew.setVisibility(View.GONE);
                WeboEpt.txtDesc.setVisibility(View.GONE);
                WeboEpt.txtpublishat.setVisibility(View.GONE);
                WeboEpt.flyer.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(WeboEpt.flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });

                } else {
                    WeboEpt.flyer.setVisibility(View.GONE);
                }

                WeboEpt.replayName.setText(replayreplayitems.getReplayName().trim());
                WeboEpt.replayName.setVisibility(View.VISIBLE);
                if (replayreplayitems.getIsNewPost()) {
                    WeboEpt.txtnew.setVisibility(View.VISIBLE);
                }
                // dateWeb and dateWebarrayString are declared here but also assigned in case 14;
                // all cases of one switch share a single block scope, so removing these
                // declarations would stop case 14 from compiling.
                String dateWeb = replayreplayitems.getPostingDate();
                String[] dateWebarrayString = dateWeb.split("-");
                if (dateWebarrayString.length >= 3) {
                    int annee = Integer.parseInt(dateWebarrayString[0]);
                    int mois = Integer.parseInt(dateWebarrayString[1]);
                    dateWeb = String.valueOf(Integer.parseInt(dateWebarrayString[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                    WeboEpt.txtpublishat.setText(textpublisat + dateWeb);
                    WeboEpt.txtpublishat.setVisibility(View.VISIBLE);
                }

                // Same listener call on all branches: category, 0, replay id and new-post flag.
                WeboEpt.layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replayreplayitems.getCategory() == -1) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else if (replayreplayitems.getCategory() == -2) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());

                        }
                    }
                });
                break;
            // Same fill as type 11, except the badge is set before the title.
            case 14:

                LayoutViewEmission eventHolder = (LayoutViewEmission) holder;
                eventHolder.txtnew.setVisibility(View.GONE);
                eventHolder.txtDesc.setVisibility(View.GONE);
                eventHolder.txtpublishat.setVisibility(View.GONE);
                eventHolder.flyer.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(eventHolder.flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });

                } else {
                    eventHolder.flyer.setVisibility(View.GONE);
                }

                if (replayreplayitems.getIsNewPost()) {
                    eventHolder.txtnew.setVisibility(View.VISIBLE);
                }

                eventHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                eventHolder.replayName.setVisibility(View.VISIBLE);

                // Reuses the variables declared in case 11, assigning them fresh values for this
                // row rather than declaring new ones.
                dateWeb = replayreplayitems.getPostingDate();
                dateWebarrayString = dateWeb.split("-");

                if (dateWebarrayString.length >= 3) {
                    int annee = Integer.parseInt(dateWebarrayString[0]);
                    int mois = Integer.parseInt(dateWebarrayString[1]);
                    dateWeb = String.valueOf(Integer.parseInt(dateWebarrayString[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                    eventHolder.txtpublishat.setText(textpublisat + dateWeb);
                    eventHolder.txtpublishat.setVisibility(View.VISIBLE);
                }

                eventHolder.layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replayreplayitems.getCategory() == -1) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else if (replayreplayitems.getCategory() == -2) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        }
                    }
                });

                break;

            // Type 13 row with the second emission layout. It follows the same title and label
            // rules as type 0, except a new post does not add the category label badge.
            case 13:
                LayoutViewEmission eventWithbadHolder = (LayoutViewEmission) holder;
                eventWithbadHolder.txtnew.setVisibility(View.GONE);
                eventWithbadHolder.txtDesc.setVisibility(View.GONE);
                eventWithbadHolder.txtpublishat.setVisibility(View.GONE);
                eventWithbadHolder.flyer.setVisibility(View.VISIBLE);

                if (!replayreplayitems.getFlyers().equals("") && replayreplayitems.getFlyers() != null && !replayreplayitems.getFlyers().equals("null")) {
                    Picasso.with(cxt)
                            .load(replayreplayitems.getFlyers().trim())
                            .placeholder(R.drawable.place_holder_image_background)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .error(R.drawable.place_holder_image_background)
                            .into(eventWithbadHolder.flyer, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });

                } else {
                    eventWithbadHolder.flyer.setVisibility(View.GONE);
                }

                if (replayreplayitems.getIsNewPost()) {
                    eventWithbadHolder.txtnew.setVisibility(View.VISIBLE);
                }

                // Same title choice as type 0: flyer types 4, 11, 18 and 24 always show the name;
                // for other types a new post shows the name and an old post without showDesc shows
                // the label.
                if (replayreplayitems.getEventFlyerType() == 11 || replayreplayitems.getEventFlyerType() == 24 ||
                        replayreplayitems.getEventFlyerType() == 4 || replayreplayitems.getEventFlyerType() == 18) {
                    eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName());
                } else {
                    if (replayreplayitems.getIsNewPost())
                        eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName());
                    else if (!replayreplayitems.getShowDesc())
                        eventWithbadHolder.replayName.setText(replayreplayitems.getEventLibCategory());
                }

                if (replayreplayitems.getShowDesc()) {
                    eventWithbadHolder.txtDesc.setVisibility(View.VISIBLE);
                    eventWithbadHolder.txtDesc.setText(" " + replayreplayitems.getEventLibCategory() + " ");
                    if (!replayreplayitems.getIsNewPost())
                        eventWithbadHolder.replayName.setVisibility(View.GONE);
                }

                // Same overrides as type 0, run last so they win: flyer type 1 in category 1, 3,
                // 10, 16 or 24, and flyer types 18, 19 and 20, show the trimmed name visibly, and
                // flyer type 18 also forces the label badge.
                if (replayreplayitems.getEventFlyerType() == 1) {
                    if (replayreplayitems.getCategory() == 10 || replayreplayitems.getCategory() == 3 || replayreplayitems.getCategory() == 1 || replayreplayitems.getCategory() == 24) {
                        eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                        eventWithbadHolder.replayName.setVisibility(View.VISIBLE);
                    }
                    if(replayreplayitems.getCategory() == 16) {
                        eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                        eventWithbadHolder.replayName.setVisibility(View.VISIBLE);
                    }
                } else if (replayreplayitems.getEventFlyerType() == 18) {
                    eventWithbadHolder.txtDesc.setVisibility(View.VISIBLE);
                    eventWithbadHolder.txtDesc.setText(" " + replayreplayitems.getEventLibCategory() + " ");
                    eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                    eventWithbadHolder.replayName.setVisibility(View.VISIBLE);
                } else if (replayreplayitems.getEventFlyerType() == 19) {
                    eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                    eventWithbadHolder.replayName.setVisibility(View.VISIBLE);
                } else if (replayreplayitems.getEventFlyerType() == 20) {
                    eventWithbadHolder.replayName.setText(replayreplayitems.getReplayName().trim());
                    eventWithbadHolder.replayName.setVisibility(View.VISIBLE);
                }

                // && binds tighter than ||, so this reads as flyer type 22, or flyer type 1 in
                // category 1, 3 or 16. Together with the two branches below, dates appear for
                // exactly the same items as in type 0: flyer type 1 in category 1, 3, 10 or 16,
                // and flyer types 18, 19, 20 and 22.
                if (replayreplayitems.getEventFlyerType() == 22 ||
                        replayreplayitems.getEventFlyerType() == 1 &&
                                (replayreplayitems.getCategory() == 3 || replayreplayitems.getCategory() == 1 || replayreplayitems.getCategory() == 16)
                ) {
                    String date1 = replayreplayitems.getPostingDate();
                    String[] datearrayString1 = date1.split("-");
                    if (datearrayString1.length >= 3) {
                        int annee = Integer.parseInt(datearrayString1[0]);
                        int mois = Integer.parseInt(datearrayString1[1]);
                        date1 = String.valueOf(Integer.parseInt(datearrayString1[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                        eventWithbadHolder.txtpublishat.setText(textpublisat + date1);
                        eventWithbadHolder.txtpublishat.setVisibility(View.VISIBLE);
                    }
                } else if (replayreplayitems.getEventFlyerType() == 22 || replayreplayitems.getEventFlyerType() == 19 ||
                        replayreplayitems.getEventFlyerType() == 20 || replayreplayitems.getEventFlyerType() == 18) {

                    String date1 = replayreplayitems.getPostingDate();
                    String[] datearrayString1 = date1.split("-");
                    if (datearrayString1.length >= 3) {
                        int annee = Integer.parseInt(datearrayString1[0]);
                        int mois = Integer.parseInt(datearrayString1[1]);
                        date1 = String.valueOf(Integer.parseInt(datearrayString1[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                        eventWithbadHolder.txtpublishat.setText(textpublisat + date1);
                        eventWithbadHolder.txtpublishat.setVisibility(View.VISIBLE);
                    }
                } else if (replayreplayitems.getEventFlyerType() == 1 && replayreplayitems.getCategory() == 10) {

                    String date1 = replayreplayitems.getPostingDate();
                    String[] datearrayString1 = date1.split("-");
                    if (datearrayString1.length >= 3) {
                        int annee = Integer.parseInt(datearrayString1[0]);
                        int mois = Integer.parseInt(datearrayString1[1]);
                        date1 = String.valueOf(Integer.parseInt(datearrayString1[2])) + " " + AppUserSetting.MONTH_NAMES_SHORT[mois - 1] + " " + String.valueOf(annee);
                        eventWithbadHolder.txtpublishat.setText(textpublisat + date1);
                        eventWithbadHolder.txtpublishat.setVisibility(View.VISIBLE);

                    }
                }

                // Same listener call on all branches: category, 0, replay id and new-post flag.
                eventWithbadHolder.layoutheader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (replayreplayitems.getCategory() == -1) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else if (replayreplayitems.getCategory() == -2) {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());
                        } else {
                            listener.onItemClick(replayreplayitems.getCategory(), 0, replayreplayitems.getReplayID(), replayreplayitems.getIsNewPost());

                        }
                    }
                });

                break;

        }

    }

    /**
     * Size of the shared list at the moment RecyclerView asks.
     */
    @Override
    public int getItemCount() {
        return childModelArrayList.size();
    }


    /**
     * Looks up a broad set of ids that appear across several layouts; for a layout lacking one of
     * them, findViewById gives null for that field.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView flyer, flyer_info, channel_logo, iv_video_flyer;
        public TextView replayName, txtnew;
        LinearLayout layoutheader;
        CardView items_header;
        private RelativeLayout spotlight_header;
        public TextView spotlight_mess;
        public ImageView spotlight_flyer;
        private ImageButton btnplay;

        public MyViewHolder(View view) {
            super(view);
            flyer = (ImageView) view.findViewById(R.id.iv_event_flyer);
            channel_logo = (ImageView) view.findViewById(R.id.iv_channel_logo);
            flyer_info = (ImageView) view.findViewById(R.id.iv_info_flyer);
            iv_video_flyer = (ImageView) view.findViewById(R.id.iv_video_flyer);
            replayName = (TextView) view.findViewById(R.id.replay_name);
            txtnew = (TextView) view.findViewById(R.id.txtnew);
            layoutheader = (LinearLayout) view.findViewById(R.id.layout_header);
            items_header = (CardView) view.findViewById(R.id.items_header);
            spotlight_header = (RelativeLayout) view.findViewById(R.id.spotlight_header);
            spotlight_mess = (TextView) view.findViewById(R.id.spotlight_mess);
            spotlight_flyer = (ImageView) view.findViewById(R.id.spotlight_flyer);
            btnplay = (ImageButton) view.findViewById(R.id.btnplay);

        }
    }


    /**
     * Holder for live rows: the channel logo and the clickable header.
     */
    public static class LayoutViewLiveTV extends RecyclerView.ViewHolder {

        public ImageView channel_logo;
        LinearLayout layoutheader;

        public LayoutViewLiveTV(View itemView) {
            super(itemView);
            channel_logo = (ImageView) itemView.findViewById(R.id.iv_channel_logo);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }

    /**
     * Holder for info rows; layouttype is hidden on every bind.
     */
    public static class LayoutViewInfo extends RecyclerView.ViewHolder {

        public ImageView flyer;
        public TextView replayName, txtnew, txttype, txtpublishat;
        LinearLayout layoutheader, layouttype;

        public LayoutViewInfo(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_info_flyer);
            replayName = (TextView) itemView.findViewById(R.id.replay_name);
            txtnew = (TextView) itemView.findViewById(R.id.txtnew);
            txttype = (TextView) itemView.findViewById(R.id.txttype);
            txtpublishat = (TextView) itemView.findViewById(R.id.txtpublishat);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
            layouttype = (LinearLayout) itemView.findViewById(R.id.layouttype);
        }
    }


    /**
     * Holder for banner rows; its flyer field is bound to spotlight_flyer, so the banner layout
     * must define that id.
     */
    public static class LayoutViewBanner extends RecyclerView.ViewHolder {

        public ImageView flyer;
        private ImageButton btnplay;
        public TextView spotlight_mess;
        LinearLayout layoutheader;

        public LayoutViewBanner(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.spotlight_flyer);
            btnplay = (ImageButton) itemView.findViewById(R.id.btnplay);
            spotlight_mess = (TextView) itemView.findViewById(R.id.spotlight_mess);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);

        }
    }


    /**
     * Holder for video rows; the flyer comes from iv_video_flyer.
     */
    public static class LayoutViewVideo extends RecyclerView.ViewHolder {

        public ImageView flyer;
        public TextView replayName;
        LinearLayout layoutheader;

        public LayoutViewVideo(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_video_flyer);
            replayName = (TextView) itemView.findViewById(R.id.replay_name);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }

    /**
     * Holder for event rows; the flyer comes from iv_flyer, and txtDesc carries the padded
     * category label.
     */
    public static class LayoutViewEvenement extends RecyclerView.ViewHolder {

        public ImageView flyer;
        public TextView replayName, txtDesc;
        LinearLayout layoutheader;

        public LayoutViewEvenement(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_flyer);
            replayName = (TextView) itemView.findViewById(R.id.replay_name);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }

    /**
     * Shared by view types 0, 8, 11, 13 and 14 across two layouts, so both layouts must supply
     * every id looked up here.
     */
    public static class LayoutViewEmission extends RecyclerView.ViewHolder {

        public ImageView flyer;
        public TextView replayName, txtnew, txtDesc, txtpublishat;
        LinearLayout layoutheader;

        public LayoutViewEmission(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_event_flyer);
            replayName = (TextView) itemView.findViewById(R.id.replay_name);
            txtpublishat = (TextView) itemView.findViewById(R.id.txtpublishat);
            txtnew = (TextView) itemView.findViewById(R.id.txtnew);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }

    /**
     * Holder for thematic rows; the flyer comes from iv_flyer, as in the event holder.
     */
    public static class LayoutViewThematic extends RecyclerView.ViewHolder {

        public ImageView flyer;
        public TextView txtnew, replayName, txtDesc, txtpublishat;
        LinearLayout layoutheader;

        public LayoutViewThematic(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_flyer);
            txtnew = (TextView) itemView.findViewById(R.id.txtnew);
            replayName = (TextView) itemView.findViewById(R.id.replay_name);
            txtDesc = (TextView) itemView.findViewById(R.id.txtDesc);
            txtpublishat = (TextView) itemView.findViewById(R.id.txtpublishat);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }


    /**
     * Holder for agenda rows; tvStarDate is bound to tv_event_date and shows either the single day
     * or the day range.
     */
    public static class LayoutViewAgenda extends RecyclerView.ViewHolder {

        public ImageView flyer;
        public TextView replayName, tvStarDate;
        LinearLayout layoutheader;

        public LayoutViewAgenda(View itemView) {
            super(itemView);
            flyer = (ImageView) itemView.findViewById(R.id.iv_event_flyer);
            replayName = (TextView) itemView.findViewById(R.id.replay_name);
            tvStarDate = (TextView) itemView.findViewById(R.id.tv_event_date);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
        }
    }


    /**
     * Holder for music spot rows; postBtn is the view that receives the tap listener.
     */
    public static class LayoutSpotView extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView txtspottitle, txtspotdesc;
        LinearLayout layoutheader, postBtn;

        public LayoutSpotView(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.logo);
            postBtn = (LinearLayout) itemView.findViewById(R.id.postBtn);
            txtspottitle = (TextView) itemView.findViewById(R.id.txtspottitle);
            txtspotdesc = (TextView) itemView.findViewById(R.id.txtspotdesc);
        }
    }


    /**
     * Holder for English rows; channel_logo is bound to the iv_event_flyer id, and the image set
     * on it comes from a drawable name.
     */
    public static class LayoutViewEnglish extends RecyclerView.ViewHolder {

        public ImageView channel_logo;
        public TextView txttitle;
        LinearLayout layoutheader;

        public LayoutViewEnglish(View itemView) {
            super(itemView);
            channel_logo = (ImageView) itemView.findViewById(R.id.iv_event_flyer);
            layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
            txttitle = (TextView) itemView.findViewById(R.id.txttitle);
        }
    }
}
