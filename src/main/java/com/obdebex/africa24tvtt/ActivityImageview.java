/*
 * Shows one image, given by URL in the "ImageUrl" extra, in a zoomable TouchImageView loaded
 * through Picasso. A missing or empty URL, the text "null", or a failed load hides the view.
 * Leaving the screen clears the shared bitmap held in ConstantLargeData.
 */
package com.obdebex.africa24tvtt;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obdebex.africa24tvtt.data.ConstantLargeData;
import com.obdebex.africa24tvtt.utils.TouchImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ActivityImageview extends AppCompatActivity {

    private TouchImageView image;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageview);

        String url = getIntent().getStringExtra("ImageUrl");
        image = findViewById(R.id.img);

        if (url != null && !url.equals("") && !url.equals("null")) {
            // The URL is trimmed before loading; the placeholder shows while loading and is also
            // the error image, though onError then hides the view.
            Picasso.with(this).load(url.trim()).placeholder(R.drawable.place_holder_image_background).error(R.drawable.place_holder_image_background).into(image, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    image.setVisibility(View.GONE);
                }
            });
        }
        else{
            image.setVisibility(View.GONE);
        }

        image.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
            @Override
            public void onMove() {
                image.getScrollPosition();
                image.getZoomedRect();
                image.getCurrentZoom();
                image.isZoomed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dropping the static bitmap reference lets it be garbage collected once nothing else
        // holds it.
        ConstantLargeData.bmp = null;
        finish();
    }

    public  void ActionbackBtn(View view){

        super.onBackPressed();
        ConstantLargeData.bmp = null;
        finish();
    }
}
