/*
 * Shows the detail page of one Event passed as the serializable extra "event": its title, padded
 * category, reformatted posting date, location, country flag and description. The flyer image then
 * loads from the event's URL through Picasso, with the memory cache bypassed. If no connection is
 * detected, a retry dialog opens instead, and its retry button calls the loader again, which
 * checks the connection again. A button cycles the description text size. Every exit path plays a
 * fade transition.
 */
package com.obdebex.africa24tvtt;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obdebex.africa24tvtt.data.Event;
import com.obdebex.africa24tvtt.utils.AppUserSetting;
import com.obdebex.africa24tvtt.utils.ConnectionDetector;
import com.obdebex.africa24tvtt.utils.CountryUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class ActivityNewExpress extends AppCompatActivity {
    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    TextView txtdate;
    String mTitle;
    String mType;
    String mDate;
    String mDesc;
    ProgressBar mProgressBar;
    ConnectionDetector cd;
    TextView tvtitle;
    private Event mNewObject;
    /**
     * Description text size in sp; ActionincresefontBtn cycles it.
     */
    private float ourFontsize = 16;
    private FrameLayout mFullScreenButton;
    private ImageView new_flyer;
    private ImageView mFullScreenIcon;
    private int mResumeWindow;
    private long mResumePosition;
    AppCompatTextView tvvideoTitle;
    AppCompatTextView txttype;
    AppCompatTextView txtvideoDesc;
    AppCompatTextView text_view_location_title;
    ImageView countryflag_imv;
    private int mflyerstype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_express);
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // mNewObject is read without a null check further down, so this activity expects the
            // "event" extra to be present.
            mNewObject = (Event) bundle.getSerializable("event");
        }
        cd = new ConnectionDetector(this);

        tvvideoTitle = (AppCompatTextView) findViewById(R.id.text_view_video_title);
        txttype = (AppCompatTextView) findViewById(R.id.txttype);
        txtdate = (TextView) findViewById(R.id.txtdate);
        txtvideoDesc = (AppCompatTextView) findViewById(R.id.text_view_video_description);
        text_view_location_title = (AppCompatTextView) findViewById(R.id.text_view_location_title);
        countryflag_imv = (ImageView) findViewById(R.id.countryflag_imv);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingToolbar);
        collapsingToolbarLayout.setTitle("");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        new_flyer = (ImageView) findViewById(R.id.iv_event_flyer);
        mProgressBar = (ProgressBar) findViewById(R.id.image_loading_progress);
        tvvideoTitle.setText(mNewObject.getEventName());
        // Two spaces are added on each side of the category before it is shown.
        mType ="  "+mNewObject.getEventLibCategory()+"  ";
        mDesc = mNewObject.getEventDescription();
        String pDate = mNewObject.getPostingDate();
        // The posting date is split on "-" in the order year, month, day. Only the first three
        // parts are used, and each of them has to parse as an integer. With fewer than three parts
        // mDate stays empty.
        String[] separated = pDate.split("-");
        mDate = "";
        if (separated.length >= 3) {
            int year = Integer.parseInt(separated[0]);
            int month = Integer.parseInt(separated[1]);
            int day = Integer.parseInt(separated[2]);
            // The month number is 1-based and becomes an index into MONTH_NAMES: a month part of
            // "3" uses MONTH_NAMES[2]. A day part of "09" parses to 9, so the leading zero is
            // dropped.
            String strDate = String.valueOf(day) + " " + AppUserSetting.MONTH_NAMES[month - 1] + " " + String.valueOf(year);
            mDate = " La Rédaction" + " ," + "  Le " + strDate;
        }
        text_view_location_title.setText(mNewObject.getEventLocation());
        // The ISO code maps to an asset path: "AB" becomes "flags/flag_ab.png". A missing code, an
        // empty code or a missing file all hide the flag view.
        if (mNewObject.getEventCountryIsoCode() != null && !mNewObject.getEventCountryIsoCode().equals("")) {
            Drawable flag = CountryUtils.getFlagDrawable(this, "flags/flag_" + mNewObject.getEventCountryIsoCode().toLowerCase().trim() + ".png");
            if (flag != null) {
                countryflag_imv.setImageDrawable(flag);
                countryflag_imv.setVisibility(View.VISIBLE);
            } else {
                countryflag_imv.setVisibility(View.GONE);
            }
        } else {
            countryflag_imv.setVisibility(View.GONE);
        }
        txttype.setText(mType);
        txtdate.setText(mDate);
        txtvideoDesc.setText(mDesc);
        // The flyer loads last, after every text field is filled, so the text shows while the
        // image is still downloading.
        GetNewFlyern();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade transition is set right after the back navigation so it replaces the default
        // exit animation.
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
     * Takes a View so a layout can bind it as a click handler.
     */
    public void ActionbackBtn(View view) {
        super.onBackPressed();
        overridePendingTransition(R.anim.acacia_fade_in, R.anim.acacia_fade_out);
        finish();
    }


    /**
     * The size steps 16 → 18 → 20; the next press reaches 22, which is reset to 16, so only those
     * three sizes ever show.
     */
    public void ActionincresefontBtn(View view) {
        ourFontsize = ourFontsize + 2;
        if (ourFontsize >= 22) {
            ourFontsize = 16;
        }
        txtvideoDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, ourFontsize);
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
     * When there is no connection, only the retry dialog appears and no image request is made.
     */
    private void GetNewFlyern() {
        if (!cd.isConnectingToInternet()) {
            internetErrorDialog();
            return;
        }

        // The flyer URL is trimmed so stray whitespace does not break the request. NO_CACHE skips
        // the memory cache on read and NO_STORE skips storing the result, so each visit downloads
        // the image again.
        String first_part = mNewObject.getEventFlyers().trim();
        Picasso.with(this).load(first_part)
                .placeholder(R.drawable.place_holder_image_background)
                .error(R.drawable.place_holder_image_background)
                .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                .into(new_flyer, new Callback() {
                    // Both outcomes hide the loading spinner; on failure the error placeholder
                    // stays in the image view.
                    @Override
                    public void onSuccess() {
                        mProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void internetErrorDialog() {
        final Dialog m_dialog = new Dialog(this);
        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.dialog_yesno_view, null);
        TextView btnYes = (TextView) mView.findViewById(R.id.btnYes);
        TextView btnNo = (TextView) mView.findViewById(R.id.btnNo);
        TextView txtTitle = (TextView) mView.findViewById(R.id.txtTitle);
        TextView txtMessage = (TextView) mView.findViewById(R.id.txtMessage);
        txtTitle.setText(" Erreur ");
        btnYes.setText(" Réessayer ");
        txtMessage.setText(R.string.internet_error);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Retry dismisses this dialog before loading again; if the connection is still
                // missing, a new dialog opens.
                if (id == R.id.btnYes) {
                    m_dialog.dismiss();
                    GetNewFlyern();
                } else if (id == R.id.btnNo) {
                    m_dialog.dismiss();
                }
            }
        };

        btnYes.setOnClickListener(clickListener);
        btnNo.setOnClickListener(clickListener);

        m_dialog.setContentView(mView);
        m_dialog.show();
        Window window = m_dialog.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The dialog is sized to 90% of the display width, so a 1080-pixel-wide display gives a
        // 972-pixel dialog with its height fitting the content.
        int width = (int) (size.x * 0.9);
        window.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }


}
