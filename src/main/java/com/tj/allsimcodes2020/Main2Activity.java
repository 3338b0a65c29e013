/*
 * Home screen: each of three buttons opens one network's code screen through an explicit intent.
 */
package com.tj.allsimcodes2020;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

//home screen: one button for each network's codes
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        open(R.id.buttonZong, Zong.class);
        open(R.id.buttonJazz, Jazz.class);
        open(R.id.buttonWarid, Warid.class);
    }

    /**
     * The screen class is final so the listener can capture it; each call sets one button's
     * listener.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main2Activity.this, screen));
            }
        });
    }
}
