/*
 * Loads every joke from the database when its view is created and lists them through Adepter1 in a
 * vertical RecyclerView. onCreateView inflates the layout, takes the activity as the context, and
 * calls showJokes. showJokes opens the shared DatabaseAccess, reads the rows, closes it, and only
 * then builds the adapter over the loaded list.
 */
package com.collection.gujaratijokes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.collection.gujaratijokes.R;
import com.collection.gujaratijokes.adepter.Adepter1;
import com.collection.gujaratijokes.database.DatabaseAccess;
import com.collection.gujaratijokes.getterSetter.StoreList;

import java.util.ArrayList;
import java.util.List;

public class Fragment1 extends Fragment {
    public List<StoreList> storeList;
    private final boolean fromExternalSource = false;
    Context context;
    private RecyclerView rvJokes;
    private RecyclerView.LayoutManager layoutManager;
    private OnItemSelectedListener listener;
    Adepter1 recyclerViewAdepter;

    public Fragment1() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_husbandwife_jokes, container, false);
        // The activity serves as the context that the adapter later uses to start activities and
        // reach system services.
        context = getActivity();
        storeList = new ArrayList<>();


        rvJokes = view.findViewById(R.id.rvJokes);


        showJokes();
        return view;
    }

    private void showJokes() {
        // A null name selects the DatabaseHelper constructor that takes no database name; the
        // first caller's arguments fix the shared instance for the whole process.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(context, null);
        databaseAccess.open();
        storeList = databaseAccess.getOneJokes();
        // The rows are already copied into StoreList objects, so the database can be closed before
        // the adapter reads the list.
        databaseAccess.close();
        layoutManager = new LinearLayoutManager(context);
        rvJokes.setLayoutManager(layoutManager);
        recyclerViewAdepter = new Adepter1(context, storeList);
        rvJokes.setAdapter(recyclerViewAdepter);
        recyclerViewAdepter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    public interface OnItemSelectedListener {
        void onRssItemSelected(String link);
    }

    public interface RecyclerViewClickListener {
        void onClick(View v, int position);
    }


}
