/*
 * Builds a lesson screen on objects and classes. onCreateView inflates the layout, puts content3
 * in a CodeView and the other five strings in TextViews, and starts loading an interstitial. When
 * the "NameOfShared" preference is not exactly "Value", it initialises MobileAds and posts
 * loadBanner to run after layout. loadBanner sizes a new AdView through getAdSize from the
 * container width, and onDestroyView destroys it. Both ad helpers rely on adContainerView, which
 * is set only on that ad path.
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

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.cynevio.javaprogramming.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Lesson screen on objects and classes. content3 goes to a CodeView, the rest to TextViews.
 */
public class frag_basics_objectsandclasses extends Fragment {
    /**
     * Holds the banner built by loadBanner; null when ads are skipped or the load never ran.
     */
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Set only when ads are on; the banner helpers use its width and replace its children.
     */
    FrameLayout adContainerView;

    /**
     * content1 to content6 fill R.id.text1 to text6 in order, with only text3 shown as code.
     */
    String content1 = "A class is a blueprint that describes a kind of thing: what data it holds and what it " +
            "can do. An object is one concrete thing made from that blueprint. One class can be used to create " +
            "as many objects as you need, and each object keeps its own data.";
    String content2 = "The data of a class is stored in fields, which are variables declared inside the class " +
            "but outside any method. The behaviour is written as methods, which can read and change those " +
            "fields. In the sample below, the class Lamp has two fields (room and on) and two methods " +
            "(toggle and describe).";
    /**
     * Sample shown in the CodeView. content4 holds its output, so both need editing together.
     */
    String content3 = "class Lamp {\n" +
            "    String room;\n" +
            "    boolean on;\n" +
            "\n" +
            "    void toggle() {\n" +
            "        on = !on;\n" +
            "    }\n" +
            "\n" +
            "    String describe() {\n" +
            "        return room + \" lamp is \" + (on ? \"on\" : \"off\");\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "public class House {\n" +
            "    public static void main(String[] args) {\n" +
            "        Lamp kitchen = new Lamp();\n" +
            "        kitchen.room = \"Kitchen\";\n" +
            "        Lamp hall = new Lamp();\n" +
            "        hall.room = \"Hall\";\n" +
            "        kitchen.toggle();\n" +
            "        System.out.println(kitchen.describe());\n" +
            "        System.out.println(hall.describe());\n" +
            "    }\n" +
            "}\n";
    /**
     * kitchen.toggle() flips on from its default false to true, so the kitchen prints "on". hall
     * is never toggled and prints "off".
     */
    String content4 = "Output:\n" +
            "Kitchen lamp is on\n" +
            "Hall lamp is off";
    /**
     * Text for text5, explaining the new and dot operator steps used in content3.
     */
    String content5 = "The keyword new creates an object and returns a reference to it, which is stored in a " +
            "variable such as kitchen. The dot operator then reaches the object's members: kitchen.room sets " +
            "a field and kitchen.toggle() calls a method on that object only. Fields you do not set get a " +
            "default value, so on starts as false.";
    /**
     * Text for text6. It states the House.java naming rule for the public class in content3.
     */
    String content6 = "Only the kitchen lamp was switched on, so the hall lamp is still off: each object has its " +
            "own copy of the fields. Because House is the public class holding main, the file must be named " +
            "House.java.";

    public frag_basics_objectsandclasses() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Not attached here because the fragment manager adds the returned view to container.
        View view = inflater.inflate(R.layout.frag_basics_objectsandclasses, container, false);
        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        TextView txt_content1 = view.findViewById(R.id.text1);
        txt_content1.setText(content1);

        TextView txt_content2 = view.findViewById(R.id.text2);
        txt_content2.setText(content2);

        // Only text3 must be a CodeView in this layout; text6 is read as a TextView here.
        CodeView codeView = view.findViewById(R.id.text3);
        codeView.setTheme(Theme.ARDUINO_LIGHT).setCode(content3)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        TextView txt_content4 = view.findViewById(R.id.text4);
        txt_content4.setText(content4);

        TextView txt_content5 = view.findViewById(R.id.text5);
        txt_content5.setText(content5);

        TextView txt_content6 = view.findViewById(R.id.text6);
        txt_content6.setText(content6);

        //Set interstital
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // Loaded with the request built at the top of this method, which has no test device.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Ads are skipped only when the stored value equals "Value" exactly; a missing key falls
        // back to "Default_Value" and ads run.
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        if (!returnString.equals("Value")) {

            // Nothing waits on the empty callback; the banner is queued right after.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // Posting delays loadBanner until after layout, when the container width can be read.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // Without this check getActivity() in getAdSize could be null once the
                        // fragment has left its activity.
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
        // Clearing first keeps a single banner even if loadBanner runs more than once.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Must be computed before loadAd, and after layout because it uses the container width.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    /**
     * Returns an adaptive banner size for the current orientation, with the width in dp taken from
     * the container or the display.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        // A zero width means no layout yet; for example, a 1080 px wide display is then used in
        // its place.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Cast truncates. For example, 1440 px at density 3.5 gives 411.43, so 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        // Skipped when no banner was created, as on the no-ads path.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
