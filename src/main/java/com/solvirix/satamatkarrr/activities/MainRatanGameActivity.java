/*
 * Shows a fixed vertical list of four game rows that are built in memory and bound to
 * KalyanGameListAdapter; nothing is fetched or stored.
 */
package com.solvirix.satamatkarrr.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.adapter.KalyanGameListAdapter;
import com.solvirix.satamatkarrr.model.KalyanGameListModel;

import java.util.ArrayList;
import java.util.List;

public class MainRatanGameActivity extends AppCompatActivity {

//  this is our game list
    private List<KalyanGameListModel> listItemList;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ratan_game);

        //getting the recyclerview from xml
        recyclerView = findViewById(R.id.MainRatanRecyclerView);
        // A fixed size lets RecyclerView skip re-measuring itself when adapter content changes,
        // and the default LinearLayoutManager stacks the rows vertically.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


                listItemList = new ArrayList<>();
            listItemList.add(new KalyanGameListModel("KARODPATI JODI","**_**"));
            listItemList.add(new KalyanGameListModel("OPEN","**_**_**"));
            listItemList.add(new KalyanGameListModel("JODI","**"));
            listItemList.add(new KalyanGameListModel("PANNA FAMILY","**_**"));

        // The adapter receives the activity as its Context along with the list.
        KalyanGameListAdapter adapter = new KalyanGameListAdapter(listItemList, this);
        recyclerView.setAdapter(adapter);
    }


    }
