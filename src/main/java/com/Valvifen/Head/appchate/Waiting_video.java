/*
 * Only inflates the waiting_video layout; the chat's video icon starts it, and the chat is
 * finishing once it does.
 */
package com.Valvifen.Head.appchate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Waits for the video call; the chat finishes when it opens.
 */
public class Waiting_video extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_video);
    }
}
