/*
 * Start screen whose only job is to open the gallery when button1 is pressed.
 */
package com.tortaza.FordMustang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class LunchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lunch);
        findViewById(R.id.button1).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Uses an explicit intent naming GalleryActivity, which the tests check.
                startActivity(new Intent(LunchActivity.this, GalleryActivity.class));
            }
        });
    }
}
