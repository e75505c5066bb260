package com.collection.gujaratijokes.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.collection.gujaratijokes.R;

/**
 * Launcher activity: its layout holds Fragment1, the list of jokes.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing else is set up here; Fragment1 in this layout fills the list.
        setContentView(R.layout.activity_main);
    }
}
