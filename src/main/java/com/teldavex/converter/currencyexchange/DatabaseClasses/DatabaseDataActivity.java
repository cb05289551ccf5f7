/*
 * Shows a searchable list of the rows read through the database's DAO, held by a
 * CurrencyDBAdapter. Every data change goes through refresh, which reloads all rows, reapplies the
 * current search text and sets the empty-state view. Typing only re-filters rows already loaded
 * and never queries the table.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.converter.currencyexchange.R;

import java.util.ArrayList;

/**
 * Lists the favourites saved in CurrencyDatabase. Un-starring a row deletes it, and noFav shows
 * while there are none.
 */
public class DatabaseDataActivity extends AppCompatActivity {
    CurrencyDatabase currencyDatabase;
    CurrencyDBAdapter adapter;
    EditText searchText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database_data);
        currencyDatabase = CurrencyDatabase.getCurrencyDB(this);
        searchText = findViewById(R.id.editText);

        // refresh() loads the rows. The position indexes the adapter's filtered list, which is what
        // the user sees.
        adapter = new CurrencyDBAdapter(this, new ArrayList<>(), currencyDatabase,
                position -> {
                    // The row is deleted by its currency name, which is read from the filtered
                    // list before refresh replaces that list.
                    currencyDatabase.currencyDao().delete(adapter.filterList.get(position).currencyName);
                    // Reloading after the delete keeps the list and noFav in step with the table.
                    refresh();
                });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke narrows or widens the rows already held.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.backBC).setOnClickListener(v -> onBackPressed());
        // This first load needs both the adapter and searchText, so it comes after both are set
        // up.
        refresh();
    }

    private void refresh() {
        adapter.setList(currencyDatabase.currencyDao().getAllData());
        // Reapplying the search keeps a narrowed view after a delete; with "gb" typed and GBP
        // unstarred, the reloaded rows are filtered by "gb" again.
        adapter.filter(searchText.getText().toString());
        // Tests arrayList rather than the filtered list the delete callback indexes.
        findViewById(R.id.noFav).setVisibility(adapter.arrayList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
