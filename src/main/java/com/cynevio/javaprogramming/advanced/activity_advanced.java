/*
 * Shows a list of six advanced topics and opens a topic's fragment when a row is tapped, placing
 * ads around that depending on a stored preference string. onCreate reads the preference into
 * value and starts an interstitial load. When value is not exactly "Value", it also initializes
 * the ads SDK and posts loadBanner, which sizes an adaptive banner from the container width
 * through getAdSize. A touch listener on the list turns single taps into adapter positions. For
 * each position it either opens the fragment directly, shows a loaded interstitial and opens the
 * fragment when it closes, or opens the fragment and starts a fresh interstitial load. onDestroy
 * releases the banner if one was created.
 */
package com.cynevio.javaprogramming.advanced;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevio.javaprogramming.R;
import com.cynevio.javaprogramming.introduction.DataAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class activity_advanced extends AppCompatActivity {

    /**
     * Created only by loadBanner, so it stays null whenever the banner branch is skipped, which is
     * why onDestroy checks it.
     */
    AdView adView;
    /**
     * Assigned only in the banner branch of onCreate; loadBanner and getAdSize both read it, so
     * neither may run before that assignment.
     */
    FrameLayout adContainerView;

    //List of String to hold category name
    private ArrayList topics;
    /**
     * Replaced by a new, loading instance whenever a tap finds it not yet loaded; the tap handler
     * always acts on whichever instance the field holds at that moment.
     */
    InterstitialAd interstitial;
    /**
     * The content view must be set before any findViewById call, and value must be assigned here
     * before the touch listener can run, since every tap branch compares it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced);

        // The interstitial load starts before the preference is read, so it is requested whether
        // or not value turns out to be "Value".
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));

        interstitial.loadAd(adRequest);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing key yields "Default_Value", which differs from "Value", so a device with
        // nothing stored takes the ad branches.
        value = prefs.getString("NameOfShared", "Default_Value");

        // Only the exact, case-sensitive string "Value" skips the banner; any other stored text,
        // including an empty one, shows it.
        if (!value.equals("Value")) {
            // The completion callback does nothing, so the banner request posted below does not
            // wait for initialization to finish.
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // Get a reference to the ad container.
            adContainerView = findViewById(R.id.ad_view_container);

            // Since we're loading the banner based on the adContainerView size, we need to wait until this
            // view is laid out before we can get the width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // loadBanner depends on adContainerView being assigned just above, which is
                    // why it is reached only from inside this branch.
                    loadBanner();
                }
            });
        }

        RecyclerView recyclerView = findViewById(R.id.card_recycler_view);

        // Lets the list skip re-measuring its own size when adapter contents change; the rows here
        // are fixed at six.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);

        // The insertion order below defines the adapter positions that the tap handler maps to
        // fragments.
        topics = new ArrayList<String>();

        topics.add("Data Structures");
        topics.add("Collections");
        topics.add("Generics");
        topics.add("Serialization");
        topics.add("Networking");
        topics.add("Sending E-mail");

        // DataAdapter draws one row per entry of topics, in list order.
        RecyclerView.Adapter adapter = new DataAdapter(topics);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Only onSingleTapUp returns true, so onTouchEvent reports true for the up event of a
            // single tap and false for downs, scrolls and flings; navigation therefore fires once
            // per tap, not while scrolling.
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            return true;
                        }
                    });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Null when the touch lands between or outside rows.
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                int position;

                // Because of short-circuiting, the detector sees only events whose point lies over
                // a row; a touch outside any row does nothing.
                if (child != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // Can be RecyclerView.NO_POSITION, which is -1; no branch below matches that,
                    // so the tap is ignored.
                    position = recyclerView.getChildAdapterPosition(child);

                    // Positions 0 to 5 match the order of the topics.add calls. Reordering or
                    // inserting topics means changing these branches too.
                    if (position == 0) {
                        // With value equal to "Value", no ad is involved: the fragment replaces
                        // the content of R.id.mylayout at once, and addToBackStack lets Back
                        // return to the list.
                        if (value.equals("Value")) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            frag_advanced_datastructures fragment = new frag_advanced_datastructures();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();
                        } else {
                            // A finished interstitial is shown, and in this case the fragment
                            // opens only from onAdClosed below, so the user reaches the topic
                            // after dismissing the ad.
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                // Without a loaded ad the topic opens immediately; a new
                                // InterstitialAd is then created and loaded so a later tap may
                                // find one ready, and the unready instance is dropped.
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                frag_advanced_datastructures fragment = new frag_advanced_datastructures();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(adRequest);
                            }
                            // setAdListener targets whatever instance the field holds after the
                            // branch above: the ad just shown in the first case, the freshly
                            // loading one in the second. Every tap in this path calls it again, so
                            // the listener opens the topic of the tap that last set it.
                            interstitial.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    frag_advanced_datastructures fragment = new frag_advanced_datastructures();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();
                                }
                            });
                        }
                    }
                    // Positions 1 to 5 repeat the position 0 flow with a different fragment class.
                    // The branches are separate ifs, but position holds one value, so at most one
                    // of them runs per tap.
                    if (position == 1) {
                        if (value.equals("Value")) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            // Collections row; Back pops this transaction and shows the list
                            // again.
                            frag_advanced_collections fragment = new frag_advanced_collections();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();
                        } else {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                frag_advanced_collections fragment = new frag_advanced_collections();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(adRequest);
                            }
                            // Same listener pattern as position 0; if the ad is never closed, the
                            // collections fragment is not opened by this path.
                            interstitial.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    frag_advanced_collections fragment = new frag_advanced_collections();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();
                                }
                            });
                        }

                    }
                    // Generics row, with the same three outcomes: direct open, open after the ad
                    // closes, or open now while a new ad loads.
                    if (position == 2) {
                        if (value.equals("Value")) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            frag_advanced_generics fragment = new frag_advanced_generics();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();
                        } else {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                frag_advanced_generics fragment = new frag_advanced_generics();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(adRequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    frag_advanced_generics fragment = new frag_advanced_generics();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();
                                }
                            });
                        }

                    }
                    // Serialization row; every transaction here uses the same container id, so
                    // only one topic fragment is visible at a time.
                    if (position == 3) {
                        if (value.equals("Value")) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            frag_advanced_serialization fragment = new frag_advanced_serialization();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();
                        } else {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                frag_advanced_serialization fragment = new frag_advanced_serialization();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(adRequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    frag_advanced_serialization fragment = new frag_advanced_serialization();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();
                                }
                            });
                        }

                    }
                    // Networking row, handled exactly like the earlier positions.
                    if (position == 4) {
                        if (value.equals("Value")) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            frag_advanced_networking fragment = new frag_advanced_networking();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();
                        } else {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                frag_advanced_networking fragment = new frag_advanced_networking();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(adRequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    frag_advanced_networking fragment = new frag_advanced_networking();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();
                                }
                            });
                        }
                    }
                    // Sending E-mail row; it is the last entry added to topics, so no position
                    // above 5 reaches any branch.
                    if (position == 5) {
                        if (value.equals("Value")) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            frag_advanced_sendmail fragment = new frag_advanced_sendmail();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();
                        } else {
                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                frag_advanced_sendmail fragment = new frag_advanced_sendmail();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();
                                AdRequest adRequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(adRequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    frag_advanced_sendmail fragment = new frag_advanced_sendmail();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();
                                }
                            });
                        }
                    }
                }
                // Returning false never claims the gesture, so the RecyclerView keeps scrolling
                // and rows still receive their own touch events; navigation happens as a side
                // effect of observing the tap.
                return false;
            }

            // Called only after onInterceptTouchEvent returns true, which this listener never
            // does, so the body is empty.
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            // Requests from children not to intercept need no handling, since this listener never
            // intercepts.
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
    }
    /**
     * Holds the preference string read in onCreate; it is declared after that method but set
     * before any tap can read it.
     */
    String value;

    /**
     * Builds a fresh AdView on each call, sizes it through getAdSize and starts loading; it must
     * run after layout and after adContainerView is assigned.
     */
    private void loadBanner() {
        adView = new AdView(getApplicationContext());

        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing first keeps the container holding only the newest AdView if this method runs
        // more than once.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // The size is set after the view is attached but before loadAd, because the ad request
        // needs a size.
        adView.setAdSize(adSize);

        // addTestDevice marks requests from the listed device id as test requests; other devices
        // receive normal ads.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent pixels for an adaptive
     * banner. For example, a container 1080 pixels wide at density 2.75 gives 1080 / 2.75 = 392.7,
     * which is cast to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.

        if (adWidthPixels == 0) {
            // Falls back to the full display width in pixels, so the same conversion to dp still
            // applies afterwards.
            adWidthPixels = outMetrics.widthPixels;
        }
        // The cast truncates rather than rounds, so the requested banner width never exceeds the
        // measured width.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getApplicationContext(), adWidth);
    }

    @Override
    protected void onDestroy() {
        // adView is null when value equals "Value" or when the posted loadBanner never ran; the
        // banner is destroyed before super.onDestroy is called.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
