/*
 * Binds a list of Agenda events into RecyclerView rows. Each row shows an optional flyer, the
 * title, a description cut to 100 characters, a start-to-end date line, and the location with an
 * optional country flag. onCreateViewHolder inflates a row and the holder caches its views.
 * onBindViewHolder fills them for one position and wires two click targets to the shared
 * EventsListAdapterListener. The listener receives the position, an action code (0 for the header,
 * 1 for the shortened description) and the event ID.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdebex.africa24tvtt.data.Agenda;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AgendaViewAdapter extends RecyclerView.Adapter<AgendaViewAdapter.AgendaViewHolder> {
    Context context;
    /**
     * The list passed to the constructor is stored as is, so getItemCount and binding read its
     * current contents, and callers must notify the adapter after changing it.
     */
    ArrayList<Agenda> listEvent;
    private EventsListAdapterListener listener;
    public AgendaViewAdapter(Context context, ArrayList<Agenda> listEvent, EventsListAdapterListener listener) {
        this.context = context;
        this.listEvent = listEvent;
        this.listener = listener;
    }

    @Override
    public AgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agenda_item_list, parent, false);
        return new AgendaViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final AgendaViewHolder holder, int position) {
        final Agenda item = listEvent.get(position);
        // A flyer is loaded only when its URL is non-null, non-empty and not the literal text
        // "null". Otherwise the image view is hidden so a recycled row does not keep an earlier
        // flyer. Picasso shows the same placeholder while loading and on error, and both callbacks
        // do nothing.
        if (item.getEventFlyers() != null && !item.getEventFlyers().equals("") && !item.getEventFlyers().equals("null")) {
            holder.flyer.setVisibility(View.VISIBLE);
            Picasso.with(context).load(item.getEventFlyers().trim()).placeholder(R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background).into(holder.flyer, new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError() {
                }
            });
        }
        else{
            holder.flyer.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(item.getEventName());
        // The length test uses the trimmed description, but the cut is taken from the untrimmed
        // text, so leading spaces count toward the 100 characters. A 150-character description
        // shows its first 100 characters, an ellipsis and an underlined "Plus" tinted with the
        // light_white colour value. The whole text view then becomes a click target that sends
        // action code 1.
        if (item.getEventDescription().trim().length()> 100){
            holder.txtdesc.setText(Html.fromHtml(item.getEventDescription().substring(0, 100) + "...<font color="+context.getResources().getColor(R.color.light_white)+"> <u>Plus</u></font>"));
            holder.txtdesc.setClickable(true);
            holder.txtdesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, 1, item.getEventID());
                }
            });
        }
        else{
            // A short description is shown whole, and its listener is cleared and clicks turned
            // off because a recycled holder may still carry the listener set for a long
            // description.
            holder.txtdesc.setText(item.getEventDescription().trim());
            holder.txtdesc.setOnClickListener(null);
            holder.txtdesc.setClickable(false);
        }

        // Dates are expected as year-month-day with numeric parts. The month indexes the name
        // tables from zero, so "07" parses to 7 and reads entry 6. A month outside 1..12 or a
        // non-numeric part throws; fewer than three parts leave the text empty.
        String day = "";String month = ""; String year = ""; String stext="";String etext=""; int imonth=0;
        String[] dateParts = item.getStartDate().split("-");
        if (dateParts.length >= 3){
            year = dateParts[0];
            month = dateParts[1];
            day = dateParts[2];
            imonth = Integer.parseInt(month) ;
            holder.txtMonth.setText(AppUserSetting.MONTH_NAMES_SHORT[imonth-1]);
            // Integer.parseInt drops leading zeros, so a day part "05" is shown as 5.
            holder.txtDay.setText(Integer.parseInt(day)+"");
            stext = "Du " +Integer.parseInt(day)+ " " + AppUserSetting.MONTH_NAMES[imonth-1] + " " + Integer.parseInt(year);
        }
        // The end date reuses the same variables. If it has fewer than three parts, etext stays
        // empty and the row shows only the "Du ..." start text.
        dateParts = item.getEndDate().split("-");
        if (dateParts.length >= 3){
            year = dateParts[0];
            month = dateParts[1];
            day = dateParts[2];
            imonth = Integer.parseInt(month) ;
            etext = " au " + Integer.parseInt(day)+ " " + AppUserSetting.MONTH_NAMES[imonth-1] + " " + Integer.parseInt(year);
        }

        holder.txtdate.setText(stext+etext);

        holder.tvLocation.setText(item.getEventLocation());
        // The flag is hidden first and shown only when a drawable is found, so a recycled row does
        // not keep the previous event's flag.
        holder.countryflag_imv.setVisibility(View.GONE);
        if (item.getEventCountryIsoCode()!=null && !item.getEventCountryIsoCode().equals("")){
            // The asset path is built from the lowercased, trimmed ISO code, so a code "CM "
            // becomes flags/flag_cm.png.
            String countryIsoCode2ToTry = "flags/flag_"+item.getEventCountryIsoCode().toLowerCase().trim()+".png";
            Drawable  flagDrawable =  CountryUtils.getFlagDrawable(context, countryIsoCode2ToTry);
            // success, flagDrawable variable should contain country's flag
            if(flagDrawable != null){
                holder.countryflag_imv .setImageDrawable(flagDrawable);
                holder.countryflag_imv .setVisibility(View.VISIBLE);
            }
        }
        // A header tap sends action code 0 with the event ID. Both click listeners capture the
        // position given to this bind.
        holder.layoutheader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(position, 0, item.getEventID());
            }
        });

    }


    @Override
    public int getItemCount() {
        return listEvent.size();
    }

    /**
     * Looks up the row's views once per inflated layout so each bind reuses them without searching
     * the hierarchy.
     */
    public class AgendaViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutheader;
        private TextView txtMonth;
        private TextView txtDay;
        ImageView countryflag_imv;
        TextView  tvLocation;
        ImageView flyer;
        private TextView txtdesc;
        TextView txtdate;
        private TextView tvTitle;

        public AgendaViewHolder(View itemView) {
            super(itemView);
            layoutheader = itemView.findViewById(R.id.layout_header);
            txtMonth = itemView.findViewById(R.id.txtMonth);
            txtDay = itemView.findViewById(R.id.txtDay);
            countryflag_imv = itemView.findViewById(R.id.countryflag_imv);
            tvLocation = itemView.findViewById(R.id.tv_location);
            flyer = itemView.findViewById(R.id.iv_event_flyer);
            tvTitle = itemView.findViewById(R.id.txttitle);
            txtdate = itemView.findViewById(R.id.txtdate);
            txtdesc = itemView.findViewById(R.id.txtdesc);
        }

    }
}
