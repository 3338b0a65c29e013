package com.tj.allsimcodes2020;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Objects;

public class Zong extends AppCompatActivity  {
    ArrayList<Package1> productList ;
    RecyclerView recyclerView;
    Handler handler;
    ZongAdapter adapter;
    /**
     * PREFS_NAME, handler, darazhandler and bannerhalder are not read anywhere in this class.
     */
    Handler darazhandler;

    Handler bannerhalder;
    public static final String PREFS_NAME = "MyPrefsFile";



    private FrameLayout adContainerView;
    private AdView adView;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zong);
        //toolbar: used for showing the back button on the activity
        Toolbar layoutToolbar=findViewById(R.id.toolbar);
        setSupportActionBar(layoutToolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line above.
        getSupportActionBar().setTitle("All Zong Codes");
        Window window=this.getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.zong));
        // Shows the toolbar's up arrow; pressing it goes through onSupportNavigateUp, not the
        // onBackPressed override below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);


        adContainerView = findViewById(R.id.ad_view_container);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Since we're loading the banner based on the adContainerView size, we need to
        // wait until this view is laid out before we can get the width.
        adContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });


        //Main code
        productList=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        {
            // The list made a few lines above is discarded and replaced here; only this one
            // reaches the adapter.
            productList=new ArrayList<>();
            // The id values are not in display order; the list is shown in the order items are
            // added, not sorted by id.
            productList.add(new Package1(1, "Helpline", "310","",""));

            productList.add(new Package1(7, "Check Minutes", "*102*2#","",""));
            productList.add(new Package1(8, "Check SMS", "*102*3#","",""));
            productList.add(new Package1(9, "Check MBs", "*102*4#","",""));
            productList.add(new Package1(4, "Balance Check", "*222#","",""));
            productList.add(new Package1(5, "Advance Balance", "*911#","","OR"));
            productList.add(new Package1(2, "Check Sim Number", "*8#","",""));

            // Entries without '*' can still be copied or shared, but the dial button does nothing
            // for them.
            productList.add(new Package1(3, "Card Recharge", "*101*14 Digits Card Number#","",""));
            productList.add(new Package1(10,"Internet Packages Info","*6464#","",""));
            productList.add(new Package1(11,"New Sim Offer","*10#","",""));
            productList.add(new Package1(12, "Check Sim Ownership", "Write o and Send to 7911","",""));
            productList.add(new Package1(13,"Sim Registration Info","CNIC no. Send to 668","",""));
            productList.add(new Package1(14, "Check Verify Sim", "Write v and Send to 7911","",""));
            productList.add(new Package1(15, "Sim Lagao Offer", "*2244#","To activate the offer, enter your Zong Sim in your mobile phone. Get the Rs head off. 50 and dial *2244 # for 60 minutes to enjoy FREE Zong 6000 minutes, 6000 SMS and 4G internet 4000 MB.","Note"));


            productList.add(new Package1(16, "Balance Share", "*828#","Enter Recipient Mobile Number Enter amount of balance you want to share. Reply with 1 to confirm balance transfer","Note"));
            productList.add(new Package1(17, "De-Activate Zong Missed Call Alerts Send", "Type 'Unsub' and send SMS to 6226","",""));
            productList.add(new Package1(18, "Activate Zong Missed Call Alerts", "Type 'Sub' and send SMS to 6226","",""));
            productList.add(new Package1(19, "De-activate Zong Dial Tune","Type 'Unsub' and send SMS to 230","",""));
            productList.add(new Package1(20, "Sim Unlock PUK Code ","Type <PUK> <Zong Number whose PUK Code unlocked> and send SMS to 308 from another Zong number. ","Example: PUK 031xxxxxxx and send this SMS to 308. You will receive a PUK code for that number.","Note"));
            // The adapter keeps this list and clears and refills it when filtering, so it always
            // holds the current filter result, not all codes.
            adapter=new ZongAdapter(this,productList);
            recyclerView.setAdapter(adapter);
        }




    }






    //inflating the search menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.search, menu);
        MenuItem mSearchItem = menu.findItem(R.id.search);
        final SearchView searchView = (SearchView) mSearchItem.getActionView();
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        //finding the search item and implementing the listener to listen for the user text
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                //filtering by using a filter we have created in recyclerview adapter class
                adapter.getFilter().filter(query);
                return false;
            }
        });


        // Returning true makes the menu, with its search box, appear.
        return true;
    }


    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            // Destroyed before super.onDestroy so the ad view releases its resources while the
            // activity is still valid.
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (adView != null) {
            // Ad is paused before and resumed after the super calls, keeping it inactive while the
            // activity is not in front.
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    private void loadBanner() {
        // Create the ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AD_UNIT_ID);
        // Clears any earlier ad view so a second load never stacks two banners in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Size must be set before loadAd; the request needs a known size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load the ad into the ad view.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }

    // Determine the screen width to use for the ad width.
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The adaptive size API takes dp: 1080 px at density 3.0 gives an ad width of 360.
        int adWidth = (int) (adWidthPixels / density);

        // Pass the ad width into the getCurrentOrientationAnchoredAdaptiveBannerAdSize ad
        // size and return it.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

@Override
public void onBackPressed() {

    {
        // Closes this screen, which returns to the Main2Activity that opened it.
        super.onBackPressed();

    }

}







}
