package com.collection.gujaratijokes.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.collection.gujaratijokes.R;
import com.collection.gujaratijokes.adepter.SingleViewPagerAdepter;
import com.collection.gujaratijokes.database.DatabaseAccess;
import com.collection.gujaratijokes.getterSetter.StoreList;

import java.util.List;

/**
 * Shows the jokes one to a page, opened at the "position" extra that Adepter1 passes.
 */
public class Activityone extends FragmentActivity {

    /**
     * The pager opens at the "position" extra, and at the first joke when the extra is absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);
        // Read as Fragment1 reads them, so the position matches the list's row.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this, null);
        databaseAccess.open();
        List<StoreList> storeList = databaseAccess.getOneJokes();
        // The whole list is read before closing, so the pager never touches the database.
        databaseAccess.close();
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new SingleViewPagerAdepter(this, storeList));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
