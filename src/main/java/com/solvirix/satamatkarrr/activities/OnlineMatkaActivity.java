/*
 * Displays the static activity_online_matka layout; it has no fields, listeners or network calls.
 */
package com.solvirix.satamatkarrr.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirix.satamatkarrr.R;

public class OnlineMatkaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_matka);
    }
}
