/*
 * Shows a lesson on decision-making statements as three blocks of prose in TextViews, with no code
 * samples, and handles an interstitial and an adaptive banner ad. onCreateView fills the text and
 * requests the interstitial. Unless the preference "NameOfShared" holds "Value", it also posts a
 * Runnable that calls loadBanner once the view is in place. loadBanner relies on getAdSize to fit
 * the banner to adContainerView, and onDestroyView destroys the resulting adView.
 */
package com.cynevio.javaprogramming.basics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynevio.javaprogramming.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * A simple {@link Fragment} subclass.
 */
public class frag_basics_decisionmaking extends Fragment {
    /**
     * Null until the posted Runnable reaches loadBanner, and the null check in onDestroyView
     * depends on that.
     */
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Set only in the branch that posts the banner Runnable, so loadBanner and getAdSize never see
     * it null.
     */
    FrameLayout adContainerView;

    /**
     * content1, content2 and content3 map in order to the views text1, text2 and text3.
     */
    String content1 = "Decision making structures have one or more conditions to be evaluated or tested by the " +
            "program, along with a statement or statements that are to be executed if the condition is determined " +
            "to be true, and optionally, other statements to be executed if the condition is determined to be false.\n" +
            "Following is the general form of a typical decision making structure found in most of the programming languages −";
    String content2 = "1. if statement \n" +
            "An if statement consists of a boolean expression followed by one or more statements.\n" +
            "2. if...else statement \n" +
            "An if statement can be followed by an optional else statement, which executes when the boolean expression is false.\n" +
            "3. nested if statement \n" +
            "You can use one if or else if statement inside another if or else if statement(s).\n" +
            "4. switch statement \n" +
            "A switch statement allows a variable to be tested for equality against a list of values.";
    String content3 = "We have covered conditional operator ? : in the previous chapter which can be used to replace " +
            "if...else statements. It has the following general form −\n\n" +
            "Exp1 ? Exp2 : Exp3;\n" +
            "Where Exp1, Exp2, and Exp3 are expressions. Notice the use and placement of the colon.\n\n" +
            "To determine the value of the whole expression, initially exp1 is evaluated.\n\n" +
            "-If the value of exp1 is true, then the value of Exp2 will be the value of the whole expression.\n\n" +
            "-If the value of exp1 is false, then Exp3 is evaluated and its value becomes the value of the entire expression.";

    /**
     * Fragments are re-created through a public no-argument constructor when restored, so this
     * constructor has to stay.
     */
    public frag_basics_decisionmaking() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The fragment manager attaches the returned view to container, so it is not attached
        // here.
        View view = inflater.inflate(R.layout.frag_basics_decisionmaking, container, false);

        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        TextView txt_content1 = view.findViewById(R.id.text1);
        txt_content1.setText(content1);

        TextView txt_content2 = view.findViewById(R.id.text2);
        txt_content2.setText(content2);

        TextView txt_content3 = view.findViewById(R.id.text3);
        txt_content3.setText(content3);

        //Set interstital
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // The interstitial is requested each time the view is created, and this does not depend on
        // the preference check.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // When the key is absent the default "Default_Value" comes back, so the banner is shown
        // unless exactly "Value" was stored.
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        if (!returnString.equals("Value")) {

            // The listener does nothing, and the banner request further down does not wait for
            // initialization.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // Running this from the view's queue lets layout happen first, so getAdSize can
            // usually read a non-zero container width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // When isAdded is false the fragment is detached, and getString in
                        // loadBanner would throw, so the banner is skipped.
                        loadBanner();
                    }
                }
            });
        }

        return view;
    }

    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Removing old children first leaves exactly one banner in the container.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // The request built in loadBanner carries a test device ID, unlike the interstitial's
        // request.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an adaptive banner size for the current orientation whose width matches the
     * container in density-independent pixels.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        // A width of 0 means layout has not run yet, so the full display width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, 720 pixels at density 2.0 gives 360 dp; any fraction is truncated, so 1080
        // at 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        // Skipped when the banner was suppressed by the preference or loadBanner never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
