/*
 * Binds a list of Agenda events to RecyclerView cards, each showing an optional flyer image, the
 * event name and a formatted start date. onCreateViewHolder inflates events_list_item and the
 * holder caches its views. onBindViewHolder fills those views from the Agenda at that position and
 * wires the header tap back to the EventsListAdapterListener passed to the constructor. The
 * adapter keeps the caller's list reference, so the caller must notify it after changing that
 * list.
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

import com.obdebex.africa24tvtt.data.Agenda;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

public class EventsListAdapter extends RecyclerView.Adapter<EventsListAdapter.EventListItemHolder> {



    private static final String TWO_SPACES = "  ...";
    private int MAX_WORD = 100;
    private int maxLines = 3;


    ArrayList<Agenda> listEvent;
    Context context;
    private EventsListAdapterListener listener;



    public EventsListAdapter(Context context, ArrayList<Agenda> listEvent,
                             EventsListAdapterListener listener ) {
        this.context =  context;
        this.listEvent = listEvent;
        this.listener  = listener;
    }




    @Override
    public EventListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // attaching it here as well would make that add fail.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.events_list_item, parent, false);




        return new EventListItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final EventListItemHolder holder, final int position) {

        final Agenda item = listEvent.get(position);


        // Loading flyer image
        if (item.getEventFlyers() == null || item.getEventFlyers().equals("")
                || item.getEventFlyers().equals("null") )
        {

            // A null, empty or literal "null" flyer value counts as no image, so the flyer view is
            // taken out of the layout.
            holder.flyer.setVisibility(View.GONE);
        }
        else
        {

            holder.flyer.setVisibility(View.VISIBLE);
            // The URL is trimmed before loading; the placeholder drawable shows while loading and
            // replaces the image if the load fails.
            Picasso.with(context).load(item.getEventFlyers().trim())
                    .placeholder(R.drawable.place_holder_image_background)
                    .error(R.drawable.place_holder_image_background)
                    .into(holder.flyer, new Callback() {



                        @Override
                        public void onSuccess() {
                            // The spinner is hidden on both success and error so it does not stay
                            // over a loaded or failed image.
                            holder.progressBar.setVisibility(View.GONE);

                        }



                        @Override
                        public void onError() {
                            holder.progressBar.setVisibility(View.GONE);

                        }
                    });
        }

        holder.tvEventName.setText(item.getEventName());


        String start_time = item.getStartTime();
        String end_time = item.getEndTime();

        // Start date is expected as year-month-day
        String [] time = item.getStartDate().split("-");
        // With fewer than three dash-separated parts, tvStarDate is not updated; non-numeric parts
        // make parseInt throw.
        if (time.length >= 3){
            int year = Integer.parseInt(time[0]);
            int month = Integer.parseInt(time[1]);
            int day = Integer.parseInt(time[2]);

            // Calendar starts from the current time and only its date fields are replaced; MONTH
            // is zero-based, so a parsed month of 3 is stored as 2.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE,day);
            calendar.set(Calendar.MONTH,month - 1);
            calendar.set(Calendar.YEAR,year);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the chain below maps to
            // the French short names Dim through Sam.
            int nbjours = calendar.get(Calendar.DAY_OF_WEEK);
            String dayWeek="";

            if (nbjours == 1) {
                dayWeek="Dim";
            }
            else if (nbjours == 2) {
                dayWeek="Lun";
            }
            else if (nbjours == 3) {
                dayWeek="Mar";
            }
            else if (nbjours == 4) {
                dayWeek="Mer";
            }
            else if (nbjours == 5) {
                dayWeek="Jeu";
            }
            else if (nbjours == 6) {
                dayWeek="Ven";
            }
            else if (nbjours == 7) {
                dayWeek="Sam";
            }

            String fulldate="";
            // A non-empty start time is appended after " à "; e.g. day 5, month 3 and time "20:00"
            // give dayWeek + " ,  5 " + MONTH_NAMES_SHORT[2] + " " + year + " à 20:00". A month
            // outside 1 to 12 makes month - 1 fall outside the name array and throw.
            if (start_time!=null && !start_time.equals("")) {
                fulldate = dayWeek + " ,  " + String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES_SHORT[month - 1] + " " + String.valueOf(year) + " à " + start_time;
            }else
            {
                fulldate = dayWeek + " ,  " + String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES_SHORT[month - 1] + " " + String.valueOf(year);
            }
             holder.tvStarDate.setText(fulldate);

        }


        // The listener receives the bound position, view code 0 to mark a header tap, and the
        // event ID.
        holder.layoutheader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewDate) {
                listener.onItemClick(position,0, item.getEventID());
            }
        });



    }

    @Override
    public int getItemCount() {
        return listEvent.size();
    }


    /**
     * Looks up each row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class EventListItemHolder extends RecyclerView.ViewHolder {

        ImageView flyer;
        TextView tvEventName,tvStarDate;
        LinearLayout layoutheader;
         ProgressBar progressBar;


        public EventListItemHolder(View v) {
            super(v);
            flyer = (ImageView) v.findViewById(R.id.event_flyer);
            tvEventName = (TextView) v.findViewById(R.id.tv_event_name);
            tvStarDate = (TextView) v.findViewById(R.id.tvfulldate);
            layoutheader = (LinearLayout) v.findViewById(R.id.layout_header);
            progressBar = (ProgressBar) v.findViewById(R.id.loading_progress);

        }



    }



}
