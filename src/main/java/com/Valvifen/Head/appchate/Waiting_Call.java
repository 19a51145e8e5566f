/*
 * Only inflates the waiting_call layout; the chat's call icon starts it, and the chat stays open
 * behind it.
 */
package com.Valvifen.Head.appchate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Waits for the voice call; it opens over the chat, so Back returns to the chat.
 */
public class Waiting_Call extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_call);
    }
}
