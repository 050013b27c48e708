/*
 * Shows a screen listing replay videos for one programme category. It takes an event list and a
 * category number from the launching intent, picks a channel logo from the first event, fills a
 * header with a background image and a French blurb chosen by category, and binds the list to a
 * RecyclerView adapter. Adapter taps arrive as a position and a type: type 0 plays the video
 * (registered users only; others get a sign-in sheet), and type 1 opens the item's description in
 * a bottom sheet. mflyerstype is shared state: it indexes the category titles, selects the header
 * text and image, and alone decides whether the promo row is shown.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

public class ActivityLongVideos extends AppCompatActivity {
    ConnectionDetector cd;
    private Context mContext;
    /**
     * Events passed in under "arrevent". Element 0 drives the header, and the adapter's click
     * positions index back into this same list, so its order must not change after the adapter is
     * created.
     */
    private ArrayList<Event> mFilteredlistEvent;
    private RecyclerView recyclerView;
    /**
     * Category number from the "flyerstype" extra, 0 when the extra is absent; it indexes
     * R.array.video_cagories and is the switch key in both description methods.
     */
    private int mflyerstype;
    private String mUserID="";
    private VideoListWiewAdapter videoListWiewAdapter;
    private LinearLayout layoutinfinity;
    private ImageView imgtv,replay_flyer;
    AppCompatTextView txttype;
    TextView replay_desc;
    /**
     * mReplayDesc holds the full, untruncated header text and mTitleDesc the category title; both
     * are read when the header's "Plus" tap opens the bottom sheet.
     */
    String mReplayDesc,mTitleDesc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Without extras the list stays null and the type stays 0, yet the get(0) calls below need
        // a non-empty list, so the launching intent must carry "arrevent" with at least one event.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mFilteredlistEvent = (ArrayList<Event>) bundle.getSerializable("arrevent");
            mflyerstype    = bundle.getInt("flyerstype");
        }
        // mContext is this activity itself, so later dialogs and intents built from it share the
        // activity's lifecycle.
        mContext = ActivityLongVideos.this;
        cd = new ConnectionDetector(this);
        mUserID     = AppUserSetting.readString(mContext, "user_id");
        // Throws when mflyerstype falls outside the array; for example, type 32 needs
        // video_cagories to hold at least 33 entries.
        mTitleDesc = getResources().getStringArray(R.array.video_cagories)[mflyerstype];
        recyclerView  = findViewById(R.id.eventDataRecyclerView);
        // Vertical and not reversed, so events appear top to bottom in list order.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        // The collapsing bar gets an empty title and the action bar title is turned off below,
        // leaving the header views to carry all labels.
        collapsingToolbarLayout.setTitle("");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Enables the up arrow, whose press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        replay_desc = findViewById(R.id.replay_desc);
        replay_flyer = findViewById(R.id.replay_flyer);
        imgtv = findViewById(R.id.imgtv);
        // Any language setting other than 2 replaces the section heading with French text; with 2
        // the layout's own text stays.
        if(AppUserSetting.readlanguageSelection(ActivityLongVideos.this) != 2) {
            TextView txt = findViewById(R.id.txtreplay);
            txt.setText("Les dernières émissions");
        }
        String channelimg = "@drawable/ic_africa24_tv";
        // Logo follows the first event's channel source: 3, 2, 4 and 8 each pick their own
        // drawable, and any other value keeps the default logo, so source 5 shows the default.
        if(mFilteredlistEvent.get(0).getChannelSource() ==3)
            channelimg = "@drawable/ic_africa24_infinity_tv";
        else if(mFilteredlistEvent.get(0).getChannelSource() ==2)
            channelimg = "@drawable/ic_africa24_sport_tv";
        else if(mFilteredlistEvent.get(0).getChannelSource() ==4)
            channelimg = "@drawable/ic_english_tv";
        else if(mFilteredlistEvent.get(0).getChannelSource() ==8)
            channelimg = "@drawable/ic_afreximbank_tv";
        // With a null type argument, the type comes from the "drawable/" part of the name and the
        // package from getPackageName(); getIdentifier returns 0 when no such resource exists.
        int imageResource = getResources().getIdentifier(channelimg,null,getPackageName());
        Drawable res = getResources().getDrawable(imageResource);
        if(res != null)
            imgtv.setImageDrawable(res);
        // The promo row starts hidden and is made visible further down only for category 6.
        layoutinfinity = findViewById(R.id.layoutinfinity);
        layoutinfinity.setVisibility(View.GONE);
        layoutinfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the link to whatever installed app handles ACTION_VIEW for it, usually a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mediahub.example/form-infinity"));
                startActivity(intent);
            }
        });
        // The category label is padded with one space on each side.
        txttype  = findViewById(R.id.txttype);
        txttype.setText(" "+mFilteredlistEvent.get(0).getEventLibCategory()+" ");
        txttype.setText(" "+ mFilteredlistEvent.get(0).getEventLibCategory()+" ");
        if(mflyerstype == 6)
            layoutinfinity.setVisibility(View.VISIBLE);
        // The header is filled before the list. ReplayDescription reads mflyerstype set above, and
        // its "Plus" tap reads mTitleDesc, also set above.
        ReplayDescription();
        setVideoListWiewAdapter();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
        return true;
    }
    /**
     * Its single View parameter is the form Android requires for a layout onClick handler. It
     * calls the superclass back handling directly, bypassing this class's onBackPressed, then
     * applies the same fade and finish itself.
     */
    public void ActionbackBtn(View v) {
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
     * Fills the header from mflyerstype. A switch picks a French blurb and a background file name,
     * the image is loaded from "flags/" plus that name, and the text is shown whole or cut with a
     * "Plus" tap. Types with no case get the default image and an empty blurb. Type 25 sets a
     * blurb but no file name, so it keeps the initial decryptage image. Type 21 sets an image and
     * an empty blurb.
     */
    private void ReplayDescription(){
        String replay_description = "";
        // The starting value doubles as the image for any case that sets only the text.
        String drawablename = "bg_replay_decryptage.jpg";
        // Case order is irrelevant to the result; each number maps to one blurb and one image, and
        // several numbers such as 4 and 11 share the same blurb with different images.
        switch (mflyerstype) {
            case 1:
                drawablename = "bg_replay_decryptage.jpg";
                replay_description = "Décryptage revient en profondeur sur un événement ou un fait précis de l’actualité africaine au travers de témoignages d’intervenants de la scène politique. La présence constante de nos journalistes sur le continent permet de récupérer des interviews authentiques et en temps réel.";
                break;
            case 3:
                drawablename = "bg_replay_interview.jpg";
                replay_description = "Embarquez pour une série d’entretiens avec des personnalités de premier plan et avec comme thème prioritaire la politique. Malgré le standing de ses invités (premiers ministres, ministres, présidents d’assemblées nationales ou de partis politiques) Claire DUVAL mène les entretiens sans concession, n’hésitant pas à rebondir sur les propos des invités. Les sujets politiques et d’actualité les plus importants sont abordés, avec sérieux et élégance.";
                break;
            case 11:
                drawablename = "bg_replay_reportage.jpg";
                replay_description = "Reportage est à la fois un compte rendu et un témoignage destiné au grand public, il est le reflet d’une vérité des faits dont il offre à la fois la description et la compréhension. Le Reportage vous plongera dans des thématiques riches et variées, en mettant en avant un événement particulier ou une entreprise.";
                break;
            case 4:
                replay_description = "Reportage est à la fois un compte rendu et un témoignage destiné au grand public, il est le reflet d’une vérité des faits dont il offre à la fois la description et la compréhension. Le Reportage vous plongera dans des thématiques riches et variées, en mettant en avant un événement particulier ou une entreprise.";
                drawablename = "bg_replay_monentreprise.jpg";
                break;
            case 5:
                replay_description = "Défilés de mode et Fashion Show, pour mettre en avant la créativité des designers africains";
                drawablename = "bg_replay_fashion24.jpg";
                break;
            case 6:
                replay_description = "Magazine qui donne la parole aux acteurs de l'industrie musicale africaine";
                drawablename = "bg_replay_music24.jpg";
                break;
            case 7:
                replay_description = "Ils sont réalisateurs, scénaristes, comédiens, techniciens… Leur passion : écrire, raconter et filmer des histoires qui parlent aux autres.\u202f\n" +
                        "CINE 24 donne l’occasion à ces professionnels du cinéma de partager leur parcours singulier témoignant d’une Afrique plurielle, riche et en mouvement.\u202fL’émission des professionnels du 7ème art qui aiment l’Afrique, c’est Ciné 24 sur AFRICA24.";
                drawablename = "bg_replay_cine24.jpg";
                break;
            case 9:
                replay_description = "Designer, créer, défiler, maquiller, coiffer, photographier font partie des métiers de la mode. L’émission MODE 24 interroge celles et ceux qui font la mode en Afrique et dans le monde.";
                drawablename = "bg_replay_mode24.jpg";
                break;
            case 13:
                replay_description = "L’invite Du Jour est une émission de 6 minutes qui donne la parole à celles et ceux qui font l’actualité du continent. Au quotidien, politiques, chefs d’entreprise, acteurs du milieu associatif, artistes ou encore sportifs viennent nous parler de leurs parcours, de leurs réussites, mais aussi des grandes problématiques du continent.";
                drawablename = "bg_replay_invite_du_Jour.jpg";
                break;
            case 12:
                replay_description = "Culture24 vous amène à la rencontre des acteurs culturels du continent. Découvrez leurs passions, leur quotidien, leurs défis, mais aussi les enjeux de cette industrie en plein essor.";
                drawablename = "bg_replay_culture24.jpg";
                break;
            case 10:
                replay_description = "FEMINA vous amène à la rencontre des femmes inspirantes d’Afrique et de la diaspora. Ces femmes qui au quotidien, contribuent au développement économique du continent, apportent des solutions au sein de leurs communautés, et font rayonner l’Afrique. Elles sont entrepreneures, femmes d’influence, femmes politiques, leaders économiques, … et elles nous parlent de leur parcours, de leur vision du leadership féminin et des clés pour améliorer la place de la femme au sein de la société.";
                drawablename = "bg_replay_femina.jpg";
                break;
            case 8:
                replay_description = "Retrouvez toute l’actualité sportive africaine sur Africa24 Sport";
                drawablename = "bg_replay_sport24.jpg";
                break;
            case 15:
                replay_description = "Africa News Room, le premier Talk Show News dédié à l’Afrique. Chaque soir, AFRICA24 vous fait vivre au rythme de l’actualité africaine et mondiale. Pendant 52 minutes, L’Africa News Room, vous propose des grandes signatures, des éditorialistes africains et des chroniqueurs. L’Africa News Room vous partage une approche constructive et positive de l’actualité sur le continent africain mais aussi dans le monde. ";
                drawablename = "bg_replay_newsroom.jpg";
                break;
            case 14:
                replay_description = "Entre Les Lignes donne la parole aux écrivains de renoms, sous forme de confidence face caméra. Réaliste, romanesque, poétique ou théâtrale, tour à tour, la rédaction d’AFRICA24 vous invite à entrer un peu plus dans l’univers de vos auteurs préférés.";
                drawablename = "bg_replay_entre_les_lignes.jpg";
                break;
            case 16:
                drawablename = "bg_replay_ua.jpg";
                replay_description = "Africa24 – Exclusif : Découvrez l’African Union Journal, le premier magazine Tv hebdomadaire dédié à l’actualité de l’Union africaine et aux actions de cette organisation intergouvernementale de 54 États africains, créée le 9 juillet 2002. Au menu : focus, entretiens exclusifs avec des personnalités africaines, reportages, agendas … tout ce qu’il faut pour revenir sur l’actualité de l’institution panafricaine et de ses 54 Etats membres grâce à nos équipes déployées à travers le continent. Chaque semaine Africa24 vous donne rendez-vous au cœur des actions de L’Union Africaine au service du développement du continent.";
                break;
            case 32:
                replay_description = "AfreximBank TV est le premier espace dgital dédié à la promotion du Commerce intra-africain. Vous y retrouvez les reportages, entretiens et interviews produits par Africa24 sur les activités initiées par AfreximBank, la banque de financement du commerce pour l'Afrique qui oeuvre depuis plus de 25 ans à l'appui au développment de l'Afrique.";
                drawablename = "bg_replay_afreximbank.jpg";
                break;
            case 24:
                replay_description = "Face à l'Afrique reçoit ceux qui font le continent africain. Personnalités politiques, économiques et sociales, ses invités sont divers et ont le plaisir de partager leur vision. Le Talk prend la forme d’une discussion à bâtons rompus, dans laquelle la\u202fpriorité est donnée à la compréhension de thématiques variées.";
                drawablename = "bg_replay_talk.jpg";
                break;
            case 26:
                replay_description = "Rencontre, découvertes, voyages, le Mag c'est l'Afrique en mouvement, pleine de belles couleurs, de diversités culturelles et d'innovation.";
                drawablename = "bg_replay_lemag.jpg";
                break;
            case 27:
                replay_description = "A chaque événement footballistique, Africa24 Football Club prend le contrôle de la chaîne afin de retracer l’actualité du football africain et mondial. Après chaque match, retrouvez l’analyse de nos invités et spécialistes autour d’un débat animé et de divers reportages. L’AFRICA24 Football Club est une émission interactive de 60 minutes qui saura séduire tous les aficionados du ballon rond.";
                drawablename = "bg_replay_a24foot.jpg";
                break;
            case 21:
                replay_description = "";
                drawablename = "bg_replay_jtfinancia.jpg";
                break;
            case 33:
                replay_description = "The world's leading news channel for Africa. Africa's news for the world, world news for Africa..";
                drawablename = "bg_africa24english.jpg";
                break;
            case 25 :
                replay_description = "Polititia est une émission politique sans concession, ni langue de bois, qui décortique l’actualité politique en Afrique. L’intérêt éditorial est de montrer le dynamisme et la vitalité du débat politique sur le continent. Ce rendez vous politique met un accent sur les grandes mutations et innovations politiques sur le continent mais permet également de mettre le doigt sur les travers à corriger pour le bien être des populations.";
                break;
            default:
                drawablename = "bg_replay_defaut.jpg";
                break;
        }
        // If this lookup returns null, the flyer view keeps the image from its layout.
        Drawable resflyerid = CountryUtils.getFlagDrawable(ActivityLongVideos.this,"flags/"+drawablename);
        if(resflyerid != null)
            replay_flyer.setImageDrawable(resflyerid);
        // The full text is stored for the bottom sheet, because the view may show only the cut
        // version.
        mReplayDesc = replay_description;
        // Long descriptions are cut at 150 characters; tapping opens the full text
        if(replay_description.trim().length()>150){
            // Html.fromHtml renders the font and underline tags, so only the "Plus" suffix is
            // styled, in the white_50 colour.
            replay_desc.setText(Html.fromHtml(replay_description.substring(0, 150) + "...<font color="+getResources().getColor(R.color.white_50)+"> <u>Plus</u></font>"));
            replay_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomSheetDialog(mTitleDesc,mReplayDesc);
                }
            });
        }else{
            replay_desc.setText(replay_description);
        }
    }
    /**
     * Same flow as ReplayDescription but with its own table of type numbers and mostly English
     * blurbs. Several numbers map to different programmes here: 6 gives the decryptage image and
     * text, while ReplayDescription gives the music image. Both methods write mReplayDesc and the
     * same header views, so whichever runs last decides what is shown.
     */
    private void ReplayDescriptionEn(){
        String replay_description = "";
        String drawablename = "bg_replay_decryptage.jpg";
        // Unmatched numbers, such as 1 here, fall to the default image with an empty blurb.
        switch (mflyerstype) {
            case 6:
                drawablename = "bg_replay_decryptage.jpg";
                replay_description = "Décryptage takes an in-depth look at a specific event or fact in African news, through the testimonies of key players on the political scene. The constant presence of our journalists on the continent enables us to retrieve authentic interviews in real time.";
                break;
            case 7:
                drawablename = "bg_replay_interview.jpg";
                replay_description = "Embark on a series of interviews with leading personalities, with politics as the main theme. Despite the standing of our guests (prime ministers, ministers, presidents of national assemblies or political parties), our journalists conduct the interviews without concession, not hesitating to rebound on what the guests have to say. The most important political and topical issues are addressed with seriousness and elegance.";
                break;
            case 11:
                drawablename = "bg_replay_reportage.jpg";
                replay_description = "Reportage est à la fois un compte rendu et un témoignage destiné au grand public, il est le reflet d’une vérité des faits dont il offre à la fois la description et la compréhension. Le Reportage vous plongera dans des thématiques riches et variées, en mettant en avant un événement particulier ou une entreprise.";
                break;
            case 15:
                replay_description = "Reportage is both an account and a testimonial intended for the general public, reflecting the truth of the facts and offering both description and understanding. Reportage will plunge you into rich and varied themes, highlighting a particular event or company.";
                drawablename = "bg_replay_monentreprise.jpg";
                break;
            case 5:
                replay_description = "Défilés de mode et Fashion Show, pour mettre en avant la créativité des designers africains";
                drawablename = "bg_replay_fashion24.jpg";
                break;
            case 9:
                replay_description = "Designer, créer, défiler, maquiller, coiffer, photographier font partie des métiers de la mode. L’émission MODE 24 interroge celles et ceux qui font la mode en Afrique et dans le monde.";
                drawablename = "bg_replay_mode24.jpg";
                break;
            case 13:
                replay_description = "L’invite Du Jour est une émission de 6 minutes qui donne la parole à celles et ceux qui font l’actualité du continent. Au quotidien, politiques, chefs d’entreprise, acteurs du milieu associatif, artistes ou encore sportifs viennent nous parler de leurs parcours, de leurs réussites, mais aussi des grandes problématiques du continent.";
                drawablename = "bg_replay_invite_du_Jour.jpg";
                break;
            case 12:
                replay_description = "Culture24 vous amène à la rencontre des acteurs culturels du continent. Découvrez leurs passions, leur quotidien, leurs défis, mais aussi les enjeux de cette industrie en plein essor.";
                drawablename = "bg_replay_culture24.jpg";
                break;
            case 10:
                replay_description = "FEMINA vous amène à la rencontre des femmes inspirantes d’Afrique et de la diaspora. Ces femmes qui au quotidien, contribuent au développement économique du continent, apportent des solutions au sein de leurs communautés, et font rayonner l’Afrique. Elles sont entrepreneures, femmes d’influence, femmes politiques, leaders économiques, … et elles nous parlent de leur parcours, de leur vision du leadership féminin et des clés pour améliorer la place de la femme au sein de la société.";
                drawablename = "bg_replay_femina.jpg";
                break;
            case 8:
                replay_description = "Retrouvez toute l’actualité sportive africaine sur Africa24 Sport";
                drawablename = "bg_replay_sport24.jpg";
                break;
            case 14:
                replay_description = "Entre Les Lignes donne la parole aux écrivains de renoms, sous forme de confidence face caméra. Réaliste, romanesque, poétique ou théâtrale, tour à tour, la rédaction d’AFRICA24 vous invite à entrer un peu plus dans l’univers de vos auteurs préférés.\n" +
                        "Entre Les Lignes, un programme de trois minutes, au cours duquel le temps s’écoule au fil des pages.";
                drawablename = "bg_replay_entre_les_lignes.jpg";
                break;
            case 19:
                replay_description = "Africa News Room, the first Talk Show News dedicated to Africa. Every evening, AFRICA24 brings you the latest news from Africa and around the world. For 52 minutes, L'Africa News Room features top names, African editorialists and columnists. The Africa News Room shares with you a constructive and positive approach to current affairs on the African continent and around the world. ";
                drawablename = "bg_replay_newsroom.jpg";
                break;
            case 20:
                drawablename = "bg_replay_ua.jpg";
                replay_description = "Africa24 - Exclusive: Discover African Union Journal, the first weekly TV magazine dedicated to African Union news and the actions of this intergovernmental organization of 54 African states, created on July 9, 2002. " +
                        "On the menu: focus, exclusive interviews with African personalities, reports, diaries... everything you need to keep abreast of the latest news from the pan-African institution and its 54 member states, thanks to our teams deployed across the continent. " +
                        "Every week, Africa24 takes you to the heart of what the African Union is doing to promote the continent's development.";
                break;
            case 21:
                replay_description = "";
                drawablename = "bg_replay_jtfinancia.jpg";
                break;
            case 24:
                replay_description = "Le Talk reçoit ceux qui font le continent africain. Personnalités politiques, économiques et sociales, ses invités sont divers et ont le plaisir de partager leur vision. Le Talk prend la forme d’une discussion à bâtons rompus, dans laquelle la\u202fpriorité est donnée à la compréhension de thématiques variées.";
                drawablename = "bg_replay_talk.jpg";
                break;
            case 26:
                replay_description = "Rencontre, découvertes, voyages, le Mag c'est l'Afrique en mouvement, pleine de belles couleurs, de diversités culturelles et d'innovation.";
                drawablename = "bg_replay_lemag.jpg";
                break;
            case 27:
                replay_description = "A chaque événement footballistique, Africa24 Football Club prend le contrôle de la chaîne afin de retracer l’actualité du football africain et mondial. Après chaque match, retrouvez l’analyse de nos invités et spécialistes autour d’un débat animé et de divers reportages. L’AFRICA24 Football Club est une émission interactive de 60 minutes qui saura séduire tous les aficionados du ballon rond.";
                drawablename = "bg_replay_a24foot.jpg";
                break;
            case 32:
                replay_description = "AfreximBank TV est le premier espace dgital dédié à la promotion du Commerce intra-africain. Vous y retrouvez les reportages, entretiens et interviews produits par Africa24 sur les activités initiées par AfreximBank, la banque de financement du commerce pour l'Afrique qui oeuvre depuis plus de 25 ans à l'appui au développment de l'Afrique.";
                drawablename = "bg_replay_afreximbank.jpg";
                break;
            case 33:
                replay_description = "The world's leading news channel for Africa. Africa's news for the world, world news for Africa..";
                drawablename = "bg_africa24english.jpg";
                break;
            case 25 :
                replay_description = "Polititia est une émission politique sans concession, ni langue de bois, qui décortique l’actualité politique en Afrique. L’intérêt éditorial est de montrer le dynamisme et la vitalité du débat politique sur le continent. Ce rendez vous politique met un accent sur les grandes mutations et innovations politiques sur le continent mais permet également de mettre le doigt sur les travers à corriger pour le bien être des populations.";
                break;
            default:
                drawablename = "bg_replay_defaut.jpg";
                break;
        }
        // The image loading, null fallback and 150-character cut below behave exactly as in
        // ReplayDescription.
        Drawable resflyerid = CountryUtils.getFlagDrawable(ActivityLongVideos.this,"flags/"+drawablename);
        if(resflyerid != null)
            replay_flyer.setImageDrawable(resflyerid);
        mReplayDesc = replay_description;
        if(replay_description.trim().length()>150){
            replay_desc.setText(Html.fromHtml(replay_description.substring(0, 150) + "...<font color="+getResources().getColor(R.color.white_50)+"> <u>Plus</u></font>"));
            replay_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBottomSheetDialog(mTitleDesc,mReplayDesc);
                }
            });
        }else{
            replay_desc.setText(replay_description);
        }
    }
    /**
     * Opens a bottom sheet with the given title and text; it is used by the header's "Plus" tap
     * and by type-1 list taps. The lookups assume the video_description layout defines both ids.
     */
    private void showBottomSheetDialog(String title,String desc) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.video_description);
        TextView video_title = bottomSheetDialog.findViewById(R.id.video_title);
        TextView video_desc = bottomSheetDialog.findViewById(R.id.video_desc_title);
        video_title.setText(title);
        video_desc.setText(desc);
        bottomSheetDialog.show();
    }
    /**
     * Binds the adapter over mFilteredlistEvent. The listener's pos indexes that same list, and
     * type picks the action: 0 plays, 1 shows the description, and any other value does nothing.
     */
    private void setVideoListWiewAdapter() {
        videoListWiewAdapter = new VideoListWiewAdapter(ActivityLongVideos.this,mFilteredlistEvent,true,new EventsListAdapterListener() {
            @Override
            public void onItemClick(int pos, int type,String message) {
                if(type==0) {
                    // Only a registry value of 1 may play; any other value opens the sign-in sheet
                    // instead.
                    if(AppUserSetting.readA24UserRegistry(ActivityLongVideos.this.mContext) == 1){
                        // Both the tapped event and its link are taken from the same position, so
                        // the event passed on always matches the URL.
                        Event event = mFilteredlistEvent.get(pos);
                        String url = mFilteredlistEvent.get(pos).getWebLink();
                        // The URL must be non-null, non-empty, not the literal text "null", and
                        // match the YouTube pattern. Null is screened first because isYoutubeUrl
                        // calls methods on its argument.
                        if (url != null && !url.equals("") && !url.equals("null") && isYoutubeUrl(url)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("videourl", url);
                            // The YouTube player starts from position 0, and the item is flagged
                            // as not live.
                            bundle.putInt("lastPositionMillis", 0);
                            bundle.putInt("liveStreaming", 0);
                            bundle.putSerializable("event", event);
                            Intent intent = new Intent(ActivityLongVideos.this.mContext, ActivityYoutubePlayer.class);
                            intent.putExtras(bundle);
                            ActivityLongVideos.this.startActivity(intent);
                        }else{
                            // Other events first, the selected one last
                            ArrayList<Event> lstevent = new ArrayList<>();
                            Bundle bundle;
                            // eventcurent and event refer to the same list element; one supplies
                            // the ID to exclude and the other is appended and sent.
                            Event eventcurent = mFilteredlistEvent.get(pos);
                            for(Event i :mFilteredlistEvent) {
                                // IDs are compared after trimming, so "A1 " and "A1" count as the
                                // same event. Every entry sharing the tapped ID is dropped before
                                // the tapped one is added back once; for example, [A, B, C] with B
                                // tapped becomes [A, C, B].
                                if (!i.getEventID().trim().equals((eventcurent.getEventID().trim())))
                                    lstevent.add(i);
                            }
                            lstevent.add(event);
                            bundle = new Bundle();
                            bundle.putSerializable("event", event);
                            bundle.putSerializable("arrevent", lstevent);
                            // The playback screen receives an empty title.
                            bundle.putString("title","");
                            Intent intent = new Intent(ActivityLongVideos.this, PlaybackActivity.class);
                            intent.putExtras(bundle);
                            ActivityLongVideos.this.startActivity(intent);
                        }
                    }else
                        showBottomSheetDialog();
                }else if(type ==1){
                        // Shows the tapped item's own name and description, not the category
                        // header text.
                        showBottomSheetDialog(mFilteredlistEvent.get(pos).getEventName(),mFilteredlistEvent.get(pos).getEventDescription());
                }
            }
        });
        recyclerView.setAdapter(videoListWiewAdapter);
    }
    /**
     * Shows a long-duration toast on the stored activity context.
     */
    protected void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }
    private static boolean isYoutubeUrl(String url) {
        String pattern = "^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+";
        // Empty input returns false before the regex runs; null is not handled here and must be
        // screened by the caller.
        if (url.isEmpty()) {
            return false;
        } else if (url.matches(pattern)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Prompt for users who are not registered. It overloads the two-argument version, which shows
     * text instead of buttons.
     */
    private void showBottomSheetDialog(){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_registry);
        TextView cancel = bottomSheetDialog.findViewById(R.id.btncancel);
        Button btnnurseregistry = bottomSheetDialog.findViewById(R.id.btnnurseregistry);
        // Cancel only closes the sheet and leaves the activity as it was.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // The register button closes the sheet first, then opens LoginActivity on top of this
        // screen, which stays in the back stack.
        btnnurseregistry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(ActivityLongVideos.this.mContext, LoginActivity.class);
                startActivity(intent);
            }
        });
        bottomSheetDialog.show();
    }
}
