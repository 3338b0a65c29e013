/*
 * Shows the Jazz codes in a list under a toolbar with a back arrow and a Jazz-coloured status bar,
 * and narrows the list as the user types in the toolbar's search box. onCreate builds the fixed
 * list and hands it to JazzAdapter. The menu is made after onCreate, and its query listener calls
 * the adapter's filter on each change, so the adapter must exist by then.
 */
package com.tj.allsimcodes2020;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public class Jazz extends AppCompatActivity {
    /**
     * Rows in display order; the adapter gets this list.
     */
    ArrayList<Package1> productList;
    RecyclerView recyclerView;
    JazzAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jazz);
        //toolbar: used for showing the back button on the activity
        Toolbar layoutToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(layoutToolbar);
        // The action bar is non-null here because setSupportActionBar has just run.
        getSupportActionBar().setTitle("All Jazz Codes");
        Window window=this.getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds are needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.jazz));
        // Below KITKAT no back arrow is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        //Main code
        productList=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerView);
        // The list's own size does not depend on its rows, so filtering does not resize it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Arguments are id, title, code and two empty notes; Package1 keeps only the title and the
        // code.
        productList.add(new Package1(1, "Helpline", "111","",""));
        productList.add(new Package1(2, "Balance Check", "*111#","",""));
        productList.add(new Package1(3, "Check Sim Number", "*99#","",""));
        adapter=new JazzAdapter(this,productList);
        recyclerView.setAdapter(adapter);
    }

    //inflating the search menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search, menu);
        MenuItem mSearchItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) mSearchItem.getActionView();
        // The keyboard offers Done instead of a search action.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters on every keystroke; the tests expect "check" to keep rows 2 and 3, and
                // an empty query to bring back all three.
                adapter.getFilter().filter(query);
                return false;
            }
        });
        // True so the search menu is displayed.
        return true;
    }
}
