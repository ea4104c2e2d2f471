/*
 * Builds the launcher list of four sections and opens the matching screen when a row is tapped.
 * Two parallel lists, titles and screen classes, share indexes, so the adapter position of the
 * tapped row picks the class to start. The preference read once in onCreate decides whether ads
 * run. When it is anything but "Value", a banner is sized and loaded after the first layout pass,
 * and openSection shows a preloaded interstitial before the section opens. The banner is kept in a
 * field so onDestroy can release it.
 */
package com.cynevio.javaprogramming;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevio.javaprogramming.advanced.activity_advanced;
import com.cynevio.javaprogramming.basics.activity_basics;
import com.cynevio.javaprogramming.faq.activity_faq;
import com.cynevio.javaprogramming.introduction.DataAdapter;
import com.cynevio.javaprogramming.objectoriented.activity_objectoriented;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * The launcher: lists the sections, and a tap on a row opens that section's screen. Unless the
 * stored preference marks ads as removed, a banner is loaded and an interstitial may be shown
 * before the section opens.
 */
public class activity_main extends AppCompatActivity {
    /**
     * Row titles handed to DataAdapter; index i here must describe the screen at index i in
     * screens.
     */
    private ArrayList<String> sections;
    /** The screen each row opens, in the order of the rows. */
    private ArrayList<Class<?>> screens;
    /**
     * Cached once in onCreate. "Value" turns ads off; any other stored string, and the
     * "Default_Value" returned for a missing key, keeps them on.
     */
    String value;
    /**
     * Loaded in onCreate and replaced by openSection whenever it is not ready, so each tap checks
     * whichever instance the field holds at that moment.
     */
    InterstitialAd interstitial;
    /**
     * Assigned only when ads are on; loadBanner and getAdSize read it, so both must run after this
     * assignment.
     */
    FrameLayout adContainerView;
    /**
     * Stays null when ads are off or before the posted loadBanner has run, which is why onDestroy
     * tests it.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Requested before the preference is read so it has time to load before the first tap;
        // openSection consults it only when ads are on.
        final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(interstitialAdrequest);

        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        value = sharedPref.getString("NameOfShared", "Default_Value");

        if (!value.equals("Value")) {
            // Nothing waits for initialization to finish; the callback body is empty and the
            // banner request goes out regardless.
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            adContainerView = findViewById(R.id.ad_view_container);
            // Posting defers loadBanner until after layout, so getAdSize normally reads the
            // container's real width instead of 0.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            });
        }

        RecyclerView mRecyclerView = findViewById(R.id.card_recycler_view);
        // The four rows never change after the adapter is set, so fixed size holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        sections = new ArrayList<String>();
        screens = new ArrayList<Class<?>>();
        // Titles and screens are added in pairs to keep indexes aligned; a new section must go
        // into both lists at the same position.
        sections.add("Basics");
        screens.add(activity_basics.class);
        sections.add("Object Oriented");
        screens.add(activity_objectoriented.class);
        sections.add("Advanced");
        screens.add(activity_advanced.class);
        sections.add("FAQ");
        screens.add(activity_faq.class);

        mRecyclerView.setAdapter(new DataAdapter(sections));
        // Taps are caught by intercepting touches at the list level, not by click listeners on the
        // row views.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Returns true only for the up event that ends a single tap, so scrolls and long
            // presses open nothing.
            private GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Needs both a row under the finger and a finished single tap; a tap on empty
                // space below the last row leaves child null.
                if (child != null && gestureDetector.onTouchEvent(e)) {
                    // RecyclerView.NO_POSITION (-1) opens nothing, like a tap where no row lies.
                    int position = rv.getChildAdapterPosition(child);
                    if (position >= 0 && position < screens.size()) {
                        openSection(screens.get(position));
                    }
                }
                // Returning false leaves the touch with the RecyclerView, so scrolling keeps
                // working even after a tap opened a section.
                return false;
            }

            @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Opens the section at once with ads removed or no interstitial loaded (then a fresh one is
     * requested); else shows the interstitial, and the section opens when it is closed.
     */
    private void openSection(final Class<?> screen) {
        // Ads off: the section starts at once and the interstitial is never shown.
        if (value.equals("Value")) {
            startActivity(new Intent(this, screen));
        } else {
            if (interstitial.isLoaded()) {
                // The section is not started here; the listener attached below starts it when the
                // ad is closed.
                interstitial.show();
            } else {
                // The section opens without waiting, and the stale interstitial is replaced so a
                // later tap may find a loaded one.
                startActivity(new Intent(this, screen));

                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                interstitial = new InterstitialAd(getApplicationContext());
                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                interstitial.loadAd(interstitialAdrequest);
            }
            // Attached to whichever interstitial the field now holds, replacing the listener from
            // an earlier tap so only the latest chosen screen opens on close.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(activity_main.this, screen));
                }
            });
        }
    }

    /**
     * Creates a banner, makes it the container's only child, sizes it from getAdSize and then
     * requests an ad; the size has to be set before loadAd.
     */
    private void loadBanner() {
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Drops any earlier banner so the container never stacks two.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        adView.setAdSize(getAdSize());

        // Unlike the interstitial request, this one registers a test device before it is built.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    /**
     * Turns the container width in pixels into density-independent pixels for an adaptive banner.
     * For example, 1080 px at density 2.625 gives 411.43, and the int cast truncates it to 411.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        // Before layout the container is 0 wide: the display's width stands in.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getApplicationContext(), adWidth);
    }

    @Override
    protected void onDestroy() {
        // Non-null only if loadBanner ran, so a screen with ads off skips this.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
