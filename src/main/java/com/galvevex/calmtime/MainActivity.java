/*
 * Builds the launcher screen by inflating activity_main and filling its ListView through a
 * MainAdapter over the entries EntryFactory returns. A tap asks the same adapter for the entry at
 * the tapped position, and that entry then opens itself from this activity.
 */
package com.galvevex.calmtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvevex.calmtime.adapter.MainAdapter;
import com.galvevex.calmtime.model.EntryFactory;

/**
 * Launcher activity: lists the catalogue and opens the entry that is tapped.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView listView = findViewById(R.id.listViewEntries);
        // The adapter is final so that the anonymous click listener below can capture it.
        final MainAdapter adapter = new MainAdapter(this, EntryFactory.getAllEntries());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list gets no header rows, so the click position indexes the adapter's list
                // directly. The activity is passed along so the entry can start other activities
                // from it.
                adapter.getItem(position).open(MainActivity.this);
            }
        });
    }
}
