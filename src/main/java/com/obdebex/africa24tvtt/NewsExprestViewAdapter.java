/*
 * Binds NewsModelItems to item_news_express rows, showing title, description, a formatted date,
 * country name with an optional flag image, an optional web link and an optional image loaded by
 * Picasso. Each bind first hides the image and read-more views, then shows only the parts the
 * item's data supports, since rows are recycled. Tapping read-more reports the row position to the
 * EventsListAdapterListener with type 0, which the screens turn into a bottom sheet. Tapping the
 * image opens ActivityImageview with the image URL.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.NewsModelItems;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.obdebex.africa24tvtt.utils.DateUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsExprestViewAdapter extends RecyclerView.Adapter<NewsExprestViewAdapter.NewsExpresViewHolder> {
    /**
     * Held by reference and read by position; the owning screen builds a new adapter rather than
     * changing this list.
     */
    ArrayList<NewsModelItems> Newslist;
    Context context;
    private EventsListAdapterListener listener;

    public NewsExprestViewAdapter(Context context, ArrayList<NewsModelItems> list, EventsListAdapterListener listener) {
        this.context = context;
        this.Newslist = list;
        this.listener = listener;
    }

    @Override
    public NewsExpresViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_express, parent, false);
        return new NewsExpresViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final NewsExpresViewHolder holder, int position) {
        // Recycled rows may still show the previous item's image or read-more link, so both start
        // hidden on every bind.
        holder.news_flyer.setVisibility(View.GONE);
        holder.tvnewsReadmore.setVisibility(View.GONE);

        final NewsModelItems newsmodels = Newslist.get(position);
        // A title of "" hides the title view entirely rather than leaving an empty line.
        if (!newsmodels.getTitle().equals("") && !newsmodels.getTitle().isEmpty()) {
            holder.tvTitle.setText(newsmodels.getTitle());
            holder.tvTitle.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        final String desc = newsmodels.getDescription();
        holder.tvnewsDesc.setText(newsmodels.getDescription());
        // Read-more appears only when the trimmed description is longer than 200 characters;
        // shorter text shows nothing more to open.
        if (desc.trim().length() > 200) {
            holder.tvnewsReadmore.setVisibility(View.VISIBLE);
        }
        // DateUtils turns the server's publishedAt string into the text shown in the row.
        String dateTime = DateUtils.messageSentDateProper(newsmodels.getDate());


        holder.tvTime.setText(" " + dateTime + " ");
        if (newsmodels.getCountryName() != null && !newsmodels.getCountryName().equals("")) {
            holder.tvLocation.setText(newsmodels.getCountryName());
            if (newsmodels.getCountryCode() != null && !newsmodels.getCountryCode().equals("")) {
                // Builds an asset-style path from the country code, lower-cased and trimmed, so a
                // code of "XY " gives flags/flag_xy.png.
                String flagName = "flags/flag_" + newsmodels.getCountryCode().toLowerCase().trim() + ".png";
                Drawable countryflag = CountryUtils.getFlagDrawable(context, flagName);
                // When no flag drawable is found, a generic location icon is shown instead of the
                // flag.
                if (countryflag != null) {
                    holder.countryflag_imv.setImageDrawable(countryflag);
                    holder.countryflag_imv.setVisibility(View.VISIBLE);
                    holder.countryflag_loc.setVisibility(View.GONE);
                } else {
                    holder.countryflag_imv.setVisibility(View.GONE);
                    holder.countryflag_loc.setVisibility(View.VISIBLE);
                }
            } else {
                holder.countryflag_imv.setVisibility(View.GONE);
                holder.countryflag_loc.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvLocation.setVisibility(View.GONE);
            holder.countryflag_imv.setVisibility(View.GONE);
        }
        if (newsmodels.getWeblink() != null && !newsmodels.getWeblink().equals("")) {
            // Links are coloured, and Linkify turns web URLs in the text into tappable links.
            holder.txtweblink.setLinkTextColor(context.getResources().getColor(R.color.light_blue));
            holder.txtweblink.setText(newsmodels.getWeblink().trim());
            Linkify.addLinks(holder.txtweblink, Linkify.WEB_URLS);
        } else {
            holder.txtweblink.setVisibility(View.GONE);
        }

        // org.json's getString returns the text "null" for a JSON null, so that literal is treated
        // like an empty URL.
        if (!newsmodels.getUrlToImage().equals("") && newsmodels.getUrlToImage() != null && !newsmodels.getUrlToImage().equals("null")) {
            holder.card_view.setVisibility(View.VISIBLE);
            holder.news_flyer.setVisibility(View.VISIBLE);
            holder.news_flyer.setClickable(true);
            // Both placeholder and error show the same background while loading or on failure; the
            // error callback then hides the image view.
            Picasso.with(context)
                    .load(newsmodels.getUrlToImage().trim())
                    .placeholder(R.drawable.place_holder_image_background)
                    .error(R.drawable.place_holder_image_background)
                    .into(holder.news_flyer, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            holder.news_flyer.setVisibility(View.GONE);
                        }
                    });
        } else {
            holder.card_view.setVisibility(View.GONE);
        }

        holder.tvnewsReadmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 tells the owning screen to open the description bottom sheet for this
                // position.
                listener.onItemClick(position, 0, "");
            }
        });

        holder.news_flyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the adapter's context; the full image URL is passed under the key
                // ImageUrl.
                Intent intent = new Intent(context, ActivityImageview.class);
                intent.putExtra("ImageUrl", newsmodels.getUrlToImage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given at construction.
        return Newslist.size();
    }

    public class NewsExpresViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views looked up once per row here, so binding does not repeat findViewById calls.
         */
        private TextView tvTitle, tvTime, tvLocation, tvnewsReadmore, tvnewsDesc;
        ImageView news_flyer, countryflag_imv, countryflag_loc;
        CardView card_view;
        LinearLayout layoutheader;
        TextView txtweblink;


        public NewsExpresViewHolder(View itemView) {
            super(itemView);
            this.layoutheader = (LinearLayout) itemView.findViewById(R.id.layout_header);
            this.tvTime = (TextView) itemView.findViewById(R.id.item_news_time);
            this.tvnewsReadmore = (TextView) itemView.findViewById(R.id.newsReadmore);
            this.countryflag_imv = (ImageView) itemView.findViewById(R.id.countryflag_imv);
            this.countryflag_loc = (ImageView) itemView.findViewById(R.id.countryflag_loc);
            this.tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            this.news_flyer = (ImageView) itemView.findViewById(R.id.news_flyer);
            this.tvTitle = (TextView) itemView.findViewById(R.id.newsTitle);
            this.tvnewsDesc = (TextView) itemView.findViewById(R.id.newsDesc);
            this.card_view = (CardView) itemView.findViewById(R.id.card_view);
            this.txtweblink = (TextView) itemView.findViewById(R.id.txtweblink);

        }
    }
}
