/*
 * Turns JSON payloads into lists of Event, ChildReplayModel, Agenda and NewsModelItems objects,
 * and filters already parsed Event lists by flyer type for separate screens. Each parsing method
 * reads one array under a fixed key and builds one model per element. An exception on an element
 * ends the loop, and the caller gets whatever was built before it. The filter methods return new
 * lists but hold the same Event objects, and several of them change view type, category or the
 * going flag while selecting. A later filter over the same list therefore sees those changes, so
 * call order matters.
 */
package com.obdebex.africa24tvtt.utils;

import android.content.Context;

import com.obdebex.africa24tvtt.R;
import com.obdebex.africa24tvtt.data.Agenda;
import com.obdebex.africa24tvtt.data.ChildReplayModel;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.data.NewsModelItems;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueryUtils {

       private final static String TAG_SUCCESS = "success";

        /**
         * Private so the class is only used through its static methods.
         */
        private QueryUtils() {
    }

    /**
     * Builds one Event per element of "events", then picks a library category label by flyer type.
     * Most labels come from resource string arrays indexed by the event's category. A category
     * outside an array's bounds throws, which the catch below absorbs, so that event and all later
     * ones are left out of the result.
     */
    public static ArrayList<Event> fetchNewsData(Context context, JSONObject data) {
        String[] arrayVideo = context.getResources().getStringArray(R.array.event_cagories);
        String[] arrayVideoFR = context.getResources().getStringArray(R.array.video_cagories);
        String[] arrayVideoEN = context.getResources().getStringArray(R.array.video_cagories_EN);
        context.getResources().getStringArray(R.array.video_cagories_afreximbank);

        ArrayList<Event> eventsList = new ArrayList<>();
        // Computed once per call, so every event without a posting time gets the same value; "hh"
        // is a 12-hour field with no AM/PM marker, so 14:05 is formatted as "02:05".
        String time = new SimpleDateFormat("hh:mm").format(new Date());
        JSONArray jsonArray;
        try {
            JSONObject ref;
            // If "events" is missing, optJSONArray gives null and the length call throws; the
            // broad catch turns that into an empty list.
            jsonArray = data.optJSONArray("events");
            for (int i = 0; i < jsonArray.length(); i++) {
                ref = jsonArray.getJSONObject(i);

                Event eventModel = new Event();
                eventModel.setEventID(ref.getString("videoID"));

                eventModel.setEventName(ref.getString("name"));
                eventModel.setEventDescription(ref.getString("description"));

                eventModel.setPostingDate(ref.getString("posting_date"));
                eventModel.setEventLocation(ref.getString("locationname"));
                eventModel.setEventCountryIsoCode(ref.getString("countrycode"));


                int type = ref.getInt("flyerstype");
                eventModel.setEventFlyerType(ref.getInt("flyerstype"));
                eventModel.setLikes(ref.getInt("likes"));
                eventModel.setPostcomment(ref.getInt("postcomment"));


                eventModel.setEventSponsoringName(ref.getString("sponsoringname"));
                eventModel.setViewCount(ref.getInt("views"));
                String posting_time = ref.getString("posting_time");
                // Falls back to the current time when the field is empty or holds the text "null",
                // which is how a JSON null reads through getString.
                if (!posting_time.equals("") && posting_time != null && !posting_time.equals("null")) {
                    eventModel.setPostingTime(ref.getString("posting_time"));

                } else {
                    eventModel.setPostingTime(time);
                }
                eventModel.setWebLink(ref.getString("web_videolink"));

                eventModel.setPostcomment(ref.getInt("postcomment"));
                eventModel.setBroadcastTime(ref.getString("broadcast_time"));
                eventModel.setBroadcastDate(ref.getString("broadcast_date"));
                eventModel.setChannelSource(ref.getInt("channelsource"));
                int channelsource = ref.getInt("channelsource");
                eventModel.setEventFlyers(ref.getString("eventflyer"));
                eventModel.setEventVideoUrl(ref.getString("videourl"));
                eventModel.setYoutubeVideoID(ref.getString("youtube_videoID"));

                int category = ref.getInt("category");
                eventModel.setEventCategory(category);
                eventModel.setEvenViewType(ref.getInt("spotlighttype"));

                // Only the first matching branch runs. Types 21, 10 and 17 keep no library
                // category, and type 25 gets a fixed label without reading any array.
                if (type == 21 || type == 10 || type == 17) {
                    // these flyer types get no library category

                } else if (type == 25) {
                    eventModel.setEventLibCategory("Africa50 Impact Series");

                } else if (type == 1 || type == 22 || type == 12 || type == 23 || type == 16 || type == 7 || type == 19 || type == 20) {
                    // Example: type 23 with category 8 first takes the array label, then has it
                    // replaced by "another_description" just below.
                    eventModel.setEventLibCategory(arrayVideoFR[category]);
                    if (type == 23 && category == 8) {
                        String replayTitle = ref.getString("another_description");
                        eventModel.setEventLibCategory(replayTitle);
                    }

                    // Overrides the channel source read from JSON above, so type 20 events always
                    // carry source 8.
                    if (type == 20) {
                        eventModel.setChannelSource(8);
                    }
                } else if (type == 13 || type == 12 || type == 14) {
                    // In this branch the label comes from "another_description" instead of a
                    // resource array.
                    eventModel.setEventCategory(category);
                    String replayTitle = ref.getString("another_description");
                    eventModel.setEventLibCategory(replayTitle);
                } else if (type == 11) {
                    // Example: type 11, category 3 gives "Newsroom  |  " followed by the fourth
                    // entry of the event categories array.
                    eventModel.setEventLibCategory("Newsroom  |  " + arrayVideo[category]);
                } else if (type == 18) {
                    eventModel.setEventLibCategory(arrayVideoEN[category]);
                } else if (type == 7 && channelsource == 4) {
                    eventModel.setEventLibCategory(arrayVideoEN[category]);
                } else {
                    // Any flyer type not matched above uses the event categories array.
                    eventModel.setEventLibCategory(arrayVideo[category]);
                }

                eventsList.add(eventModel);
            }

        } catch (Exception e) {
        }


        return eventsList;
    }

    /**
     * Builds one ChildReplayModel per element of "channels" with fixed category 99, view type 1,
     * channel ID 6 and source 2. The channel URL serves as both the video URL and the replay ID.
     * Only JSONException is caught here, so any other exception reaches the caller.
     */
    public static ArrayList<ChildReplayModel> getAllChannelList(Context context, JSONObject data) {
        ArrayList<ChildReplayModel> replays = new ArrayList<>();
        JSONArray jsonArray;
        try {
            JSONObject ref;
            jsonArray = data.optJSONArray("channels");
            for (int i = 0; i < jsonArray.length(); i++) {
                ref = jsonArray.getJSONObject(i);


                ChildReplayModel replay = new ChildReplayModel();
                replay.setCategory(99);
                replay.setViewType(1);
                replay.setEventVideoUrl(ref.getString("channelUrl"));
                replay.setReplayID(ref.getString("channelUrl"));
                replay.setFlyers(ref.getString("channelImg"));
                replay.setReplayName(ref.getString("channeDesc"));
                replay.setChannelID(6);
                replay.setChannelSource(2);

                replays.add(replay);
            }
        } catch (JSONException e) {
        }

        return replays;
    }

    /**
     * Maps each element of "events" into an Agenda, copying every field as a string with no
     * defaulting or conversion.
     */
    public static ArrayList<Agenda> fetchNewsAgendaData(Context context, JSONObject data) {
        ArrayList<Agenda> agendaList = new ArrayList<>();


        JSONArray jsonArray;
        try {
            JSONObject ref;
            jsonArray = data.optJSONArray("events");
            for (int i = 0; i < jsonArray.length(); i++) {
                ref = jsonArray.getJSONObject(i);

                Agenda model = new Agenda();


                model.setEventID(ref.getString("eventID"));

                model.setEventName(ref.getString("name"));
                model.setEventDescription(ref.getString("description"));
                model.setStartDate(ref.getString("startDate"));

                model.setEventLocation(ref.getString("locationname"));
                model.setEventCountryIsoCode(ref.getString("countrycode"));
                model.setWebLink(ref.getString("webLink"));
                model.setStartTime(ref.getString("startTime"));
                model.setEndTime(ref.getString("endTime"));
                model.setEndDate(ref.getString("endDate"));
                model.setContactEmail(ref.getString("contactemail"));
                model.setOrganizerContact(ref.getString("contactname"));
                model.setContactphone(ref.getString("contactphone"));

                model.setEventFlyers(ref.getString("eventflyer"));

                agendaList.add(model);

            }


        } catch (Exception e) {
        }


        return agendaList;
    }

    /**
     * Builds a list in five passes, so the output is grouped in this order: the requested type,
     * then types 22, 23, 10, 19, 20 and 18, then 24, then 11, then 15, 16, 13 and 14. An event
     * whose type matches two passes is added twice. For example, with type 22, each type 22 event
     * appears in both the first and second group.
     */
    public static ArrayList<Event> getFilteredEvents(ArrayList<Event> data, int type) {

        ArrayList<Event> filterList = new ArrayList<>();

        for (Event event : data) {
            if (event.getEventFlyerType() == type) {
                // Changes the shared Event, not a copy, so the view type persists in the caller's
                // list.
                event.setEvenViewType(ReplayViewType.TYPE_EMISSION);
                filterList.add(event);
            }
        }

        for (Event event : data) {
            if (event.getEventFlyerType() == 22 || event.getEventFlyerType() == 23 || event.getEventFlyerType() == 10 || event.getEventFlyerType() == 19 || event.getEventFlyerType() == 20 || event.getEventFlyerType() == 18) {

                filterList.add(event);
            }
        }


        for (Event event : data) {
            if (event.getEventFlyerType() == 24) {
                event.setEventCategory(-1);
                filterList.add(event);
            }
        }
        for (Event event : data) {
            if (event.getEventFlyerType() == 11) {
                // Must read the original category before the line below overwrites it with -1;
                // events in categories 9 or 11 get going set to 1.
                if (event.getEventCategory() == 9 || event.getEventCategory() == 11) {
                    event.setGoing(1);
                }
                event.setEventCategory(-1);
                filterList.add(event);
            }
        }
        for (Event event : data) {
            if (event.getEventFlyerType() == 15 || event.getEventFlyerType() == 16 || event.getEventFlyerType() == 13 || event.getEventFlyerType() == 14) {
                event.setEvenViewType(ReplayViewType.TYPE_EMISSION);
                filterList.add(event);
            }
        }

        return filterList;
    }

    /**
     * Keeps flyer types 21 and 7 in input order and clears the category of type 21 events to -1 in
     * place.
     */
    public static ArrayList<Event> getSliderEvents(ArrayList<Event> data, int type) {

        ArrayList<Event> filterList = new ArrayList<>();

        for (Event event : data) {
            if (event.getEventFlyerType() == 21 || event.getEventFlyerType() == 7) {
                if (event.getEventFlyerType() == 21) {
                    event.setEventCategory(-1);
                }
                filterList.add(event);
            }
        }

        return filterList;
    }

    /**
     * Plain selection by flyer type; unlike the other filters it leaves the events unchanged.
     */
    public static ArrayList<Event> getAdvertisingEvents(ArrayList<Event> data, int type) {

        ArrayList<Event> filterList = new ArrayList<>();

        for (Event event : data) {
            if (event.getEventFlyerType() == type) {

                filterList.add(event);
            }
        }

        return filterList;
    }

    /**
     * Same selection as getAdvertisingEvents: exact flyer type match, input order kept, no
     * mutation.
     */
    public static ArrayList<Event> getSpotEvents(ArrayList<Event> data, int type) {

        ArrayList<Event> filterList = new ArrayList<>();
        for (Event event : data) {
            if (event.getEventFlyerType() == type) {
                filterList.add(event);
            }

        }

        return filterList;
    }

    /**
     * Selects the given flyer type and sets each match's category to -2 on the shared object.
     */
    public static ArrayList<Event> getShortVideoList(ArrayList<Event> data, int type) {

        ArrayList<Event> filterList = new ArrayList<>();
        for (Event event : data) {
            if (event.getEventFlyerType() == type) {

                event.setEventCategory(-2);

                filterList.add(event);
            }
        }

        return filterList;
    }


    /**
     * Selects events whose flyer type equals TYPE_LIVETV (1) and whose category is 8, and copies
     * their fields into new ChildReplayModel objects. The input events are left untouched.
     */
    public static ArrayList<ChildReplayModel> getReplaySportList(ArrayList<Event> data) {

        ArrayList<ChildReplayModel> filterList = new ArrayList<>();
        for (Event event : data) {
            if (event.getEventFlyerType() == ReplayViewType.TYPE_LIVETV && event.getEventCategory() == 8) {
                ChildReplayModel childModel = new ChildReplayModel();
                childModel.setReplayName(event.getEventName());
                childModel.setFlyers(event.getEventFlyers());
                childModel.setEventDescription(event.getEventDescription());
                childModel.setEventVideoUrl(event.getEventVideoUrl());
                childModel.setEventLibCategory(event.getEventLibCategory());
                childModel.setWebLink(event.getWebLink());
                childModel.setCategory(event.getEventCategory());
                childModel.setPostingDate(event.getPostingDate());
                childModel.setReplayID(event.getEventID());
                childModel.setEventFlyerType(event.getEventFlyerType());
                filterList.add(childModel);
            }
        }


        return filterList;
    }

    /**
     * Keeps events whose community flag is exactly 1.
     */
    public static ArrayList<Event> getVideosCommunity(ArrayList<Event> data) {

        ArrayList<Event> filterList = new ArrayList<>();
        for (Event event : data) {
            if (event.getIscCommunity() == 1) {

                filterList.add(event);
            }
        }

        return filterList;
    }

    /**
     * Maps each element of "news" into a NewsModelItems. As in the other parsers, a missing key or
     * a missing array ends parsing, and the list built so far is returned.
     */
    public static ArrayList<NewsModelItems> fetchNewsExpressData(Context context, JSONObject data) {

        ArrayList<NewsModelItems> newsList = new ArrayList<>();


        JSONArray jsonArray;
        try {


            JSONObject ref;
            jsonArray = data.optJSONArray("news");

            newsList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                ref = jsonArray.getJSONObject(i);

                NewsModelItems model = new NewsModelItems();


                model.setNewID(ref.getString("newID"));

                model.setTitle(ref.getString("title"));
                model.setDescription(ref.getString("description"));
                model.setDate(ref.getString("publishedAt"));
                model.setUrlToImage(ref.getString("urlToImage"));
                model.setCuntryCode(ref.getString("countrycode"));

                model.setCountryName(ref.getString("countryname"));
                model.setWeblink(ref.getString("weblink"));


                newsList.add(model);

            }


        } catch (Exception e) {
        }


        return newsList;
    }

    /**
     * Selects flyer type 1 events and sets their view type to TYPE_EMISSION on the shared objects.
     */
    public static ArrayList<Event> getFilteredRaplay(ArrayList<Event> data) {

        ArrayList<Event> filterList = new ArrayList<>();

        for (Event event : data) {
            if (event.getEventFlyerType() == 1) {
                event.setEvenViewType(ReplayViewType.TYPE_EMISSION);
                filterList.add(event);
            }

        }

        return filterList;
    }

    /**
     * Parses "events" like fetchNewsData, but the channel source is always 9 and the library
     * category is always the fixed label. No resource array is indexed, so an unusual category
     * value cannot stop the loop here.
     */
    public static ArrayList<Event> fetchVideoPartenerData(Context context, JSONObject data) {

        ArrayList<Event> eventsList = new ArrayList<>();
        String time = new SimpleDateFormat("hh:mm").format(new Date());
        JSONArray jsonArray;
        try {
            JSONObject ref;
            jsonArray = data.optJSONArray("events");
            for (int i = 0; i < jsonArray.length(); i++) {
                ref = jsonArray.getJSONObject(i);

                Event eventModel = new Event();
                eventModel.setEventID(ref.getString("videoID"));

                eventModel.setEventName(ref.getString("name"));
                eventModel.setEventDescription(ref.getString("description"));

                eventModel.setPostingDate(ref.getString("posting_date"));
                eventModel.setEventLocation(ref.getString("locationname"));
                eventModel.setEventCountryIsoCode(ref.getString("countrycode"));


                ref.getInt("flyerstype");
                eventModel.setEventFlyerType(ref.getInt("flyerstype"));
                eventModel.setLikes(ref.getInt("likes"));
                eventModel.setPostcomment(ref.getInt("postcomment"));


                eventModel.setEventSponsoringName(ref.getString("sponsoringname"));
                eventModel.setViewCount(ref.getInt("views"));
                String posting_time = ref.getString("posting_time");
                if (!posting_time.equals("") && posting_time != null && !posting_time.equals("null")) {
                    eventModel.setPostingTime(ref.getString("posting_time"));

                } else {
                    eventModel.setPostingTime(time);
                }
                eventModel.setWebLink(ref.getString("web_videolink"));

                eventModel.setPostcomment(ref.getInt("postcomment"));
                eventModel.setBroadcastTime(ref.getString("broadcast_time"));
                eventModel.setBroadcastDate(ref.getString("broadcast_date"));
                eventModel.setChannelSource(9);
                eventModel.setEventFlyers(ref.getString("eventflyer"));
                eventModel.setEventVideoUrl(ref.getString("videourl"));
                eventModel.setYoutubeVideoID(ref.getString("youtube_videoID"));

                int category = ref.getInt("category");
                eventModel.setEventCategory(category);
                eventModel.setEvenViewType(ref.getInt("spotlighttype"));


                eventModel.setEventLibCategory("Africa50 Impact Series");


                eventsList.add(eventModel);
            }

        } catch (Exception e) {
        }


        return eventsList;
    }

}
