/*
 * Shows a fixed list of ten Java basics topics and, when a row is tapped, swaps in that topic's
 * fragment. A flag string read from the default shared preferences decides whether ads appear.
 * When it is not "Value", the activity initializes the Mobile Ads SDK and loads an adaptive banner
 * sized to its container. A tap then shows a preloaded interstitial before the topic opens, or
 * opens the topic at once and starts a fresh interstitial load if none is ready. Every topic opens
 * through the same fragment transaction into R.id.mylayout, which is pushed onto the back stack.
 */
package com.cynevio.javaprogramming.basics;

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
import androidx.fragment.app.FragmentManager;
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

/**
 * Activity for the basics section. All of its state is set up in onCreate and then read and
 * changed by the anonymous touch listener, the ad listeners and the banner helpers.
 */
public class activity_basics extends AppCompatActivity {
    /**
     * Raw list of row titles handed to DataAdapter. The order in which titles are added must match
     * the position numbers tested in onInterceptTouchEvent.
     */
    private ArrayList topics;
    /**
     * Ad flag read once in onCreate and never re-read. Later preference changes take effect only
     * when the activity is created again.
     */
    String value;
    /**
     * Current interstitial. It is replaced with a new, freshly loading instance whenever a tap
     * finds it not loaded, so listeners and isLoaded checks always refer to the most recent
     * instance.
     */
    InterstitialAd interstitial;
    /**
     * Banner container. It is assigned only in the ads branch of onCreate, so it stays null when
     * the flag equals "Value".
     */
    FrameLayout adContainerView;
    /**
     * Banner view. It is created only by loadBanner, so it stays null when ads are off, which is
     * why onDestroy checks it.
     */
    AdView adView;
    /**
     * Builds the list and its tap handling. It starts ad loading first so an interstitial may
     * already be loaded by the time the user taps a row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics);

        // The interstitial is requested even when the flag later turns ads off. In that case it is
        // never shown, because the tap branches for "Value" never call show().
        final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(interstitialAdrequest);

        // The key is "NameOfShared" with the fallback "Default_Value". A fresh install therefore
        // has a value other than "Value" and starts with ads on.
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        value = sharedPref.getString("NameOfShared", "Default_Value");

        // Only an exact, case-sensitive match with "Value" turns off the SDK initialization and
        // the banner. Any other stored string, including the fallback, keeps them.
        if (!value.equals("Value")) {
            // The completion callback is empty. Nothing here waits for initialization before the
            // banner request is made.
            MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // You can check initialization status for any adapters configured in the
                    // dashboard.
                }
            });
            // If this lookup returned null, the post call below would throw, so the layout must
            // contain ad_view_container.
            adContainerView = findViewById(R.id.ad_view_container);
            // Posting defers loadBanner until after the container has gone through layout. That
            // lets getAdSize read a real width instead of 0 and use the container width rather
            // than the screen width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    loadBanner();
                }
            });
        }

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size. That
        // holds here because the list is filled once and never changed.
        RecyclerView mRecyclerView = findViewById(R.id.card_recycler_view);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Position 0 is "Basic Syntax" and position 9 is "Numbers". Every position branch in the
        // touch listener relies on this exact order, so inserting or reordering titles means
        // renumbering those branches.
        topics = new ArrayList();
        topics.add("Basic Syntax");
        topics.add("Object and classes");
        topics.add("Constructors");
        topics.add("Basic Data Types");
        topics.add("Variable Types");
        topics.add("Modifier Types");
        topics.add("Basic Operators");
        topics.add("Loop Control");
        topics.add("Decision Making");
        topics.add("Numbers");


        // The adapter receives this same list instance, so the ten titles must be added before it
        // is set.
        DataAdapter mAdapter = new DataAdapter(topics);
        mRecyclerView.setAdapter(mAdapter);
        // Taps are detected at the RecyclerView level rather than by click listeners on item
        // views. Each tap is resolved to an adapter position from its coordinates.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            // SimpleOnGestureListener returns false from onDown, so only the up event of a single
            // tap makes onTouchEvent return true. Scrolls and long presses do not open topics.
            private GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {

                @Override public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

            });

            // Runs for every touch event before the children see it. Navigation happens as a side
            // effect, and the method always returns false.
            @Override public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Order matters: the child check comes first. Because && short-circuits,
                // gestureDetector.onTouchEvent is skipped for events that land on no row, so the
                // detector does not receive every event.
                if (child != null && gestureDetector.onTouchEvent(e)) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a row
                    // being removed or not yet bound. That value matches none of the branches
                    // below, so the tap does nothing.
                    final int position = rv.getChildAdapterPosition(child);

                    //List adapter position
                    if (position == 0) {
                        // With ads off, the topic opens immediately. No interstitial check is made
                        // and no listener is attached.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            // Each branch builds its own transaction because a FragmentTransaction
                            // can be committed only once.
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_basicsyntax fragment = new frag_basics_basicsyntax();
                            // Passing null as the back stack name means the Back button pops this
                            // replace and shows the list again. Tapping several rows pushes
                            // several entries.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                // When an interstitial is ready, the topic is not opened here. It
                                // opens only from the onAdClosed listener attached just below,
                                // after the user dismisses the ad.
                                interstitial.show();

                            } else {
                                // If no interstitial is ready, the topic opens right away, so a
                                // tap never waits on ad loading.
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_basicsyntax fragment = new frag_basics_basicsyntax();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                // A new InterstitialAd instance replaces the field. The next tap's
                                // isLoaded check refers to this new load rather than the one that
                                // was not ready.
                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            // The listener is attached after the branch, so it lands on whichever
                            // instance the field now holds. That is the shown ad when show() ran,
                            // or the newly loading one otherwise. Each tap replaces the previous
                            // listener, so a later close opens the topic of the most recently
                            // tapped row.
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    // Closing the ad opens the same topic fragment as the direct
                                    // path, with a fresh fragment and its own back stack entry.
                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_basicsyntax fragment = new frag_basics_basicsyntax();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });

                        }

                    }


                    //List adapter position
                    if (position == 1) {
                        // Second row, "Object and classes". It uses the same three paths as
                        // position 0: direct open with ads off, open after the interstitial
                        // closes, or direct open plus a reload when nothing is loaded.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_objectsandclasses fragment = new frag_basics_objectsandclasses();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();

                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_objectsandclasses fragment = new frag_basics_objectsandclasses();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            // At this point the field may already point to the new interstitial
                            // created in the else branch just above, so its close event, not the
                            // earlier ad's, drives this navigation.
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_objectsandclasses fragment = new frag_basics_objectsandclasses();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });

                        }

                    }

                    //List adapter position
                    if (position == 2) {
                        // Third row, "Constructors". It shows frag_basics_constructors through the
                        // same ad-gated flow.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_constructors fragment = new frag_basics_constructors();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_constructors fragment = new frag_basics_constructors();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            // If the user taps another row before closing this ad, that tap's
                            // listener overwrites this one on the same instance.
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_constructors fragment = new frag_basics_constructors();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 3) {
                        // Fourth row, "Basic Data Types". The class name frag_basics_datatypes is
                        // used in all three places of this branch, so renaming the fragment means
                        // changing all three.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_datatypes fragment = new frag_basics_datatypes();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_datatypes fragment = new frag_basics_datatypes();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_datatypes fragment = new frag_basics_datatypes();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 4) {
                        // Fifth row, "Variable Types". It opens frag_basics_variabletypes.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_variabletypes fragment = new frag_basics_variabletypes();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_variabletypes fragment = new frag_basics_variabletypes();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_variabletypes fragment = new frag_basics_variabletypes();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 5) {
                        // Sixth row, "Modifier Types". It opens frag_basics_modifiertypes.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_modifiertypes fragment = new frag_basics_modifiertypes();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_modifiertypes fragment = new frag_basics_modifiertypes();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_modifiertypes fragment = new frag_basics_modifiertypes();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 6) {
                        // Seventh row, "Basic Operators". It opens frag_basics_basicoperators.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_basicoperators fragment = new frag_basics_basicoperators();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_basicoperators fragment = new frag_basics_basicoperators();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_basicoperators fragment = new frag_basics_basicoperators();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 7) {
                        // Eighth row, "Loop Control". It opens frag_basics_loopcontrol.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_loopcontrol fragment = new frag_basics_loopcontrol();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_loopcontrol fragment = new frag_basics_loopcontrol();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_loopcontrol fragment = new frag_basics_loopcontrol();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 8) {
                        // Ninth row, "Decision Making". It opens frag_basics_decisionmaking.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_decisionmaking fragment = new frag_basics_decisionmaking();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_decisionmaking fragment = new frag_basics_decisionmaking();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_decisionmaking fragment = new frag_basics_decisionmaking();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                    //List adapter position
                    if (position == 9) {
                        // Tenth and last row, "Numbers". Adding an eleventh title to the list
                        // would need a matching position == 10 branch, because without one its
                        // taps would do nothing.
                        if (value.equals("Value")) {
                            //when Remove Ads pro Enter here

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            final frag_basics_numbers fragment = new frag_basics_numbers();
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.replace(R.id.mylayout, fragment);
                            fragmentTransaction.commit();

                        } else {
                            //when Remove Ads not pro Enter here

                            if (interstitial.isLoaded()) {
                                interstitial.show();
                            } else {
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                final frag_basics_numbers fragment = new frag_basics_numbers();
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.replace(R.id.mylayout, fragment);
                                fragmentTransaction.commit();

                                final AdRequest interstitialAdrequest = new AdRequest.Builder().build();
                                interstitial = new InterstitialAd(getApplicationContext());
                                interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
                                interstitial.loadAd(interstitialAdrequest);
                            }
                            interstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    FragmentManager fragmentManager = getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    final frag_basics_numbers fragment = new frag_basics_numbers();
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.replace(R.id.mylayout, fragment);
                                    fragmentTransaction.commit();

                                }
                            });
                        }

                    }

                }
                // Returning false means the RecyclerView never claims the touch stream. Scrolling
                // and the item views' own touch handling still receive every event, including the
                // tap that triggered navigation.
                return false;

            }


            // Because onInterceptTouchEvent never returns true, this method is never called for a
            // gesture.
            @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            // Requests from children to stop interception are ignored. That has no effect, because
            // interception never happens here.
            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Builds the banner and starts its request. It is called only through the post in onCreate,
     * after adContainerView has been assigned.
     */
    private void loadBanner() {
        // Create the banner view.
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing the container first ensures only one banner is inside it, even if this method
        // runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // The size must be set before loadAd, which is why it is computed after the view is added
        // but before the request is built.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // The request is built with addTestDevice for the id given just above and is loaded
        // asynchronously. This method returns before any ad arrives.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to density-independent pixels and asks the SDK for
     * an adaptive banner size for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This reads the container's laid-out width in pixels. It is nonzero when called after
        // layout, as the post in onCreate arranges.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // This fallback covers a container that has not been measured yet. It uses the full
            // display width instead, which is larger than the container whenever the container has
            // margins or padding.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: a 1080 px container at density 2.75 gives 1080 / 2.75 = 392.7, and the int cast
        // truncates this to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK chooses the banner height for the given dp width and the device's current
        // orientation, so rotation changes the height for the same width.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getApplicationContext(), adWidth);
    }

    /**
     * Releases the banner before the activity is torn down. The interstitial is not released here.
     */
    @Override
    protected void onDestroy() {
        // adView is null whenever the flag was "Value" or the posted loadBanner never ran, so
        // calling destroy without this check would throw.
        if (adView != null) {
            adView.destroy();
        }
        // The superclass call comes last, so the banner is destroyed while the activity and its
        // views still exist.
        super.onDestroy();
    }
}
