/*
 * Shows one replay category: it reads a list of events and a category index from the launching
 * intent, sets a channel logo from the first event's source, shows the category's flyer image and
 * description, and lists the events in a vertical RecyclerView. The category index and event list
 * are kept in fields and read by every later step. Tapping a list item calls back into this
 * activity. Registered users get a YouTube player or the playback screen, other users get a
 * registration prompt, and the info action opens the event's description in a bottom sheet.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;

import java.util.ArrayList;

public class ActivityA24English extends AppCompatActivity {
    private RecyclerView recyclerView;
    private VideoListWiewAdapter videoListWiewAdapter;
    /**
     * Events for this category, received under the "arrevent" extra; adapter positions are used
     * directly as indexes into this list, so its order must match what the adapter shows.
     */
    private ArrayList<Event> mFilteredlistEvent;
    private ImageView replay_flyer,imgtv;
    private LinearLayout layoutinfinity;
    AppCompatTextView txttype;
    TextView replay_desc;
    /**
     * Category title and full category description, kept so the "Plus" click listener can show the
     * untruncated text in a bottom sheet.
     */
    String mTitleDesc, mReplayDesc;

    private Context mContext;
    private String mUserID = "";
    /**
     * Category index from the "flyerstype" extra, 0 when absent; it selects the title from the
     * string array, decides whether the logo follows the event source, and picks the flyer and
     * description.
     */
    private int mflyerstype;

    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Unchecked cast of the serialized extra. Later code calls get(0) without a check, so
            // callers must pass a non-empty list under this key.
            mFilteredlistEvent = (ArrayList<Event>) extras.getSerializable("arrevent");
            mflyerstype = extras.getInt("flyerstype");
        }
        mContext = this;
        cd = new ConnectionDetector(this);
        mUserID = AppUserSetting.readString(mContext, "user_id");
        // mflyerstype must be a valid index into the video_cagories array; the title is only shown
        // in the description bottom sheet.
        mTitleDesc = getResources().getStringArray(R.array.video_cagories)[mflyerstype];
        recyclerView = (RecyclerView) findViewById(R.id.eventDataRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        // An empty title keeps the collapsing toolbar from drawing any text over the header.
        collapsingToolbarLayout.setTitle("");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar is only non-null because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        replay_desc = findViewById(R.id.replay_desc);
        replay_flyer = findViewById(R.id.replay_flyer);
        imgtv =(ImageView) findViewById(R.id.imgtv);

        // channel logo chosen from the source of the first event
        String str="@drawable/ic_english_tv";

        // For category 0 the English logo stays. Otherwise the first event's channel source picks
        // the logo: for example, source 2 gives the sport logo and source 8 the Afreximbank logo.
        // Source 4 and any unmatched source keep the default.
        if(mflyerstype > 0) {
            if(mFilteredlistEvent.get(0).getChannelSource() == 3) {
                str="@drawable/ic_africa24_infinity_tv";
            } else if(mFilteredlistEvent.get(0).getChannelSource() == 2) {
                str="@drawable/ic_africa24_sport_tv";
            } else if(mFilteredlistEvent.get(0).getChannelSource() == 4) {
                str="@drawable/ic_english_tv";
            }else if(mFilteredlistEvent.get(0).getChannelSource() == 8) {
                str="@drawable/ic_afreximbank_tv";
            }
        }

        // Resolves the "@drawable/name" string to a resource id at runtime, using this package as
        // the default package.
        int resId2 = getResources().getIdentifier(str, null, getPackageName());


        Drawable dr = getResources().getDrawable(resId2);
        if(dr!=null)
        imgtv.setImageDrawable(dr);


        txttype = findViewById(R.id.txttype);
        // The category label comes from the first event, padded with one space on each side.
        txttype.setText(" "+mFilteredlistEvent.get(0).getEventLibCategory()+" ");
        // Runs after mTitleDesc is set, because the description's click listener reads that field;
        // the adapter is attached last, once the header is filled.
        ReplayDescription();
        setVideoListWiewAdapter();
    }

    /**
     * Plays the fade transition as the activity closes; finish is called after the superclass back
     * handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }

    /**
     * Delegates to onBackPressed, then applies the same transition and finish again; returning
     * true marks the up navigation as handled.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
        return true;
    }

    /**
     * Takes a View so it can act as a click handler; calls the superclass back handling directly,
     * bypassing this class's override, then fades and finishes.
     */
    public void ActionbackBtn(View view) {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Picks a description and a flyer file name for mflyerstype. Both start as the Reportage text
     * and the Décryptage image, and each case overrides one or both. Case 6 keeps the default
     * image, cases 8 and 15 keep the Reportage text, case 29 keeps the image, and case 25 and
     * unknown categories clear the text.
     */
    private void ReplayDescription() {
        String replayDescription = "Reportage is both an account and a testimonial intended for the general public, reflecting the truth of the facts and offering both description and understanding. " +
                "Reportage will plunge you into rich and varied themes, highlighting a particular event or company.";
        String flyerReplayImage = "bg_replay_decryptage.jpg";
        switch (mflyerstype) {
            case 6:
                replayDescription = "Décryptage takes an in-depth look at a specific event or fact in African news, through the testimonies of key players on the political scene. " +
                        "The constant presence of our journalists on the continent enables us to retrieve authentic interviews in real time.";
                break;
            case 7:
                flyerReplayImage = "bg_replay_interview.jpg";
                replayDescription = "Embark on a series of interviews with leading personalities, with politics as the main theme. " +
                        "Despite the standing of our guests (prime ministers, ministers, presidents of national assemblies or political parties), " +
                        "our journalists conduct the interviews without concession, not hesitating to rebound on what the guests have to say. " +
                        "The most important political and topical issues are addressed with seriousness and elegance.";
                break;
            case 8:
                flyerReplayImage = "bg_replay_monentreprise.jpg";
                break;
            case 9:
                flyerReplayImage = "bg_replay_fashion24.jpg";
                replayDescription = "Fashion shows to showcase the creativity of African designers";
                break;
            case 13:
                flyerReplayImage = "bg_replay_mode24.jpg";
                replayDescription = "Designer, creator, catwalk artist, make-up artist, hairstylist and photographer are all part of the fashion world. MODE 24 interviews those who make fashion in Africa and around the world.";
                break;
            case 14:
                flyerReplayImage = "bg_replay_femina.jpg";
                replayDescription = "FEMINA brings you inspiring women from Africa and the Diaspora. " +
                        "These are the women who, on a daily basis, contribute to the continent's economic development, provide solutions within their communities, and make Africa shine. " +
                        "They are entrepreneurs, women of influence, political women, economic leaders... and they talk to us about their career paths, their vision of female leadership and the keys to improving the place of women in society.";

                break;
            case 15:
                flyerReplayImage = "bg_replay_reportage.jpg";
                break;
            case 16:
                flyerReplayImage = "bg_replay_culture24.jpg";
                replayDescription = "Culture24 brings you face-to-face with the continent's cultural players. Discover their passions, their daily lives, their challenges, but also the stakes involved in this booming industry.";
                break;
            case 17:
                flyerReplayImage = "bg_replay_invite_du_Jour.jpg";
                replayDescription = "L'invite Du Jour is a 6-minute program that gives a voice to those who make the news on the continent. " +
                        "On a daily basis, politicians, business leaders, community leaders, artists and sportsmen and women talk about their career paths and successes, as well as the major issues facing the continent.";
                break;
            case 18:
                flyerReplayImage = "bg_replay_entre_les_lignes.jpg";
                replayDescription = "Entre Les Lignes gives the floor to renowned writers, in the form of on-camera confidences. Realistic, romantic, poetic or theatrical, AFRICA24's editorial team invites you to enter a little further into the world of your favorite authors.\n " +
                        "Entre Les Lignes, a three-minute program in which time flows with the pages.";
                break;
            case 19:
                flyerReplayImage = "bg_replay_newsroom.jpg";
                replayDescription = "Africa News Room, the first Talk Show News dedicated to Africa. " +
                        "Every evening, AFRICA24 brings you the latest news from Africa and around the world. " +
                        "For 52 minutes, L'Africa News Room features top names, African editorialists and columnists. " +
                        "The Africa News Room shares with you a constructive and positive approach to current affairs on the African continent and around the world. ";
                break;
            case 20:
                flyerReplayImage = "bg_replay_ua.jpg";
                replayDescription = "Africa24 - Exclusive: Discover African Union Journal, the first weekly TV magazine dedicated to African Union news and the actions of this intergovernmental organization of 54 African states, created on July 9, 2002. " +
                        "On the menu: focus, exclusive interviews with African personalities, reports, diaries... everything you need to keep abreast of the latest news from the pan-African institution and its 54 member states, thanks to our teams deployed across the continent. " +
                        "Every week, Africa24 takes you to the heart of what the African Union is doing to promote the continent's development.";
                break;
            case 25:
                flyerReplayImage = "bg_replay_jtfinancia.jpg";
                replayDescription = "";
                break;
            case 24:
                flyerReplayImage = "bg_replay_talk.jpg";
                replayDescription = "Le Talk reçoit ceux qui font le continent africain. Personnalités politiques, économiques et sociales, ses invités sont divers et ont le plaisir de partager leur vision. Le Talk prend la forme d’une discussion à bâtons rompus, dans laquelle la\u202fpriorité est donnée à la compréhension de thématiques variées.";
                break;
            case 26:
                flyerReplayImage = "bg_replay_lemag.jpg";
                replayDescription = "Rencontre, découvertes, voyages, le Mag c'est l'Afrique en mouvement, pleine de belles couleurs, de diversités culturelles et d'innovation.";
                break;
            case 27:
                flyerReplayImage = "bg_replay_a24foot.jpg";
                replayDescription = "A chaque événement footballistique, Africa24 Football Club prend le contrôle de la chaîne afin de retracer l’actualité du football africain et mondial. " +
                        "Après chaque match, retrouvez l’analyse de nos invités et spécialistes autour d’un débat animé et de divers reportages. " +
                        "L’AFRICA24 Football Club est une émission interactive de 60 minutes qui saura séduire tous les aficionados du ballon rond.";
                break;
            case 29:
                replayDescription = "Polititia is a no-holds-barred, no-nonsense political program that examines political news in Africa. The editorial aim is to show the dynamism and vitality of political debate on the continent.";
                break;
            case 32:
                flyerReplayImage = "bg_replay_afreximbank.jpg";
                replayDescription = "AfreximBank TV est le premier espace dgital dédié à la promotion du Commerce intra-africain. " +
                        "Vous y retrouvez les reportages, entretiens et interviews produits par Africa24 sur les activités initiées par AfreximBank, la banque de financement du commerce pour l'Afrique qui oeuvre depuis plus de 25 ans à l'appui au développment de l'Afrique.";
                break;
            case 33:
                flyerReplayImage = "bg_africa24english.jpg"; // background cateroy video library for replay
                replayDescription = "The world's leading news channel for Africa. " +
                        "Africa's news for the world, world news for Africa..";
                break;
            default:
                replayDescription = "";
                flyerReplayImage = "bg_replay_defaut.jpg";
        }
        // Flyer images are loaded by path under "flags/" through CountryUtils; a null result
        // leaves the flyer view as the layout set it.
        String replayPathFlyerImage = "flags/" + flyerReplayImage;
        Drawable raw_drawable = CountryUtils.getFlagDrawable(this, replayPathFlyerImage);
        if (raw_drawable != null)
            replay_flyer.setImageDrawable(raw_drawable);
        // The full text is stored before truncation so the bottom sheet can show all of it.
        mReplayDesc = replayDescription;
        // The length test uses the trimmed text, while the cut uses the untrimmed text. For
        // example, a 300-character description shows its first 150 characters, then "...", then an
        // underlined "Plus" whose font color is the white_50 color written as a decimal int.
        // Shorter text is set as plain text with no click handler.
        if (replayDescription.trim().length() > 150) {
            replay_desc.setText(Html.fromHtml(replayDescription.substring(0, 150) +
                    "..." + "<font color=" + getResources().getColor(R.color.white_50) + "> <u>Plus</u></font>"));
            // Only truncated descriptions become tappable; the tap opens the category title with
            // the stored full text.
            replay_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomSheetDialog(mTitleDesc, mReplayDesc);
                }
            });
        } else {
            replay_desc.setText(replayDescription);
        }
    }

    /**
     * The layout is set before its views are looked up, because findViewById on the dialog only
     * finds views in its current content.
     */
    private void showBottomSheetDialog(String title, String description) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.video_description);
        TextView txtTitle = bottomSheetDialog.findViewById(R.id.video_title);
        TextView txtDesc = bottomSheetDialog.findViewById(R.id.video_desc_title);
        txtTitle.setText(title);
        txtDesc.setText(description);
        bottomSheetDialog.show();
    }

    /**
     * The listener gets an item index and an action type. Type 0 plays the event, type 1 shows its
     * details, and any other type does nothing.
     */
    private void setVideoListWiewAdapter() {
        videoListWiewAdapter = new VideoListWiewAdapter(this, mFilteredlistEvent, true, new EventsListAdapterListener() {
            @Override
            public void onItemClick(int vod_id, int type, String cat) {
                if (type == 0) {
                    // only registered users may play videos
                    if (AppUserSetting.readA24UserRegistry(mContext) == 1) {
                        // vod_id must be a valid index into mFilteredlistEvent, since it is used
                        // as-is for every lookup below.
                        Event event = mFilteredlistEvent.get(vod_id);
                        String url = mFilteredlistEvent.get(vod_id).getWebLink();
                        // A link opens in the YouTube player only if it is non-null, non-empty,
                        // not the literal text "null" and matches isYoutubeUrl. Playback starts at
                        // position 0 and is flagged as not live.
                        if (url != null && !url.equals("") && !url.equals("null") && isYoutubeUrl(url)) {
                            String videoUrl = url;
                            Bundle extras = new Bundle();
                            extras.putString("videourl", videoUrl);
                            extras.putInt("lastPositionMillis", 0);
                            extras.putInt("liveStreaming", 0);
                            extras.putSerializable("event", event);
                            Intent i = new Intent(mContext, ActivityYoutubePlayer.class);
                            i.putExtras(extras);
                            startActivity(i);
                        } else {
                            // Builds the playlist for the playback screen: every event whose
                            // trimmed ID differs from the tapped one, then the tapped event
                            // appended at the end. For example, tapping B in [A, B, C] sends [A,
                            // C, B]; other events sharing B's ID are dropped.
                            ArrayList<Event> listEvent = new ArrayList<>();
                            Event curEvent = mFilteredlistEvent.get(vod_id);
                            for (Event event_ : mFilteredlistEvent) {
                                if (!event_.getEventID().trim().equals(event.getEventID().trim()))
                                    listEvent.add(event_);
                            }
                            listEvent.add(event);
                            Bundle extras = new Bundle();
                            extras.putSerializable("event", event);
                            extras.putSerializable("arrevent", listEvent);
                            extras.putString("title", "");
                            Intent mPlaybackEventActivity = new Intent(ActivityA24English.this, PlaybackActivity.class);
                            mPlaybackEventActivity.putExtras(extras);
                            startActivity(mPlaybackEventActivity);
                        }
                    } else {
                        // Unregistered users get the registration prompt, not playback.
                        showBottomSheetDialog();
                    }
                } else if (type == 1) {
                    // The info action reuses the description sheet with the event's own name and
                    // description.
                    showBottomSheetDialog(
                            mFilteredlistEvent.get(vod_id).getEventName(), mFilteredlistEvent.get(vod_id).getEventDescription());
                }
            }
        });
        recyclerView.setAdapter(videoListWiewAdapter);
    }

    /**
     * Shows a long-duration toast through the stored activity context.
     */
    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    private static boolean isYoutubeUrl(String youTubeUrl) {
        boolean success;
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
        if (!youTubeUrl.isEmpty() && youTubeUrl.matches(pattern))
            success = true;
        else
            success = false;
        return success;
    }

    /**
     * Registration prompt: cancel only dismisses the sheet, while the register button dismisses it
     * before opening LoginActivity, so the sheet is not left open behind the login screen.
     */
    private void showBottomSheetDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
        TextView btnDissmiss = bottomSheetDialog.findViewById(R.id.btncancel);
        Button btnregistry = bottomSheetDialog.findViewById(R.id.btnnurseregistry);
        btnDissmiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        btnregistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent mLoginIntent = new Intent(mContext, LoginActivity.class);
                startActivity(mLoginIntent);
            }
        });
        bottomSheetDialog.show();
    }
}
