/*
 * Lets the user share the app's store page as plain text, or leave the screen. onCreate inflates
 * the view binding, installs it as the content view and wires its two buttons; no other state is
 * kept.
 */
package com.obdebex.africa24tvtt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obdebex.africa24tvtt.databinding.ActivityShareAppBinding;

/**
 * Share screen: the send button shares the app's store link, the back button closes the screen.
 */
public class activity_share_app extends AppCompatActivity {

    private ActivityShareAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before the listeners below
        // reach its views.
        binding = ActivityShareAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with the text/plain type lets any app that accepts text receive the
                // link.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.obdebex.africa24tvtt&gl=FR");
                // createChooser makes the system show its picker, with the French title, on every
                // share instead of going straight to a remembered default.
                startActivity(Intent.createChooser(sharingIntent, "Partager via"));
            }
        });
    }
}
