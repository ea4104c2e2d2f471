/*
 * Shows a lesson on basic Java syntax: onCreateView inflates the layout, fills five TextViews with
 * prose and expected output and one CodeView with the Greeting program, then starts ads. The
 * banner path runs only when a SharedPreferences string is not "Value". It is posted to the
 * container so that loadBanner and getAdSize run after onCreateView returns. Those two share
 * adContainerView, and onDestroyView destroys any adView that loadBanner made.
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
 * Lesson screen on basic Java syntax. content3 goes to a CodeView, the rest to TextViews.
 */
public class frag_basics_basicsyntax extends Fragment {
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Null until the banner branch runs; loadBanner and getAdSize both read it, so they may only
     * run after that assignment.
     */
    FrameLayout adContainerView;

    String content1 = "Every Java program is built from classes. A class is written with the keyword class, " +
            "a name, and a body between curly braces { }. Statements end with a semicolon, and blocks of " +
            "code are grouped with braces.";
    /**
     * Names Greeting, the class in content3, so renaming that sample class means changing this
     * text too.
     */
    String content2 = "A program starts running in a special method called main:\n\n" +
            "public static void main(String[] args)\n\n" +
            "public lets the Java runtime call it, static means no object is needed to call it, void means it " +
            "returns nothing, and args holds any command line arguments. A public class must be saved in a " +
            "file with the same name, so the class Greeting below lives in Greeting.java.";
    /**
     * Needs both name and Name for content4: the first println uses Name and gives Hello, world!,
     * and the second uses name and gives Learning Java one step at a time.
     */
    String content3 = "/* Greeting.java: a first Java program. */\n" +
            "public class Greeting {\n" +
            "    // The program starts running here.\n" +
            "    public static void main(String[] args) {\n" +
            "        String name = \"Java\";\n" +
            "        String Name = \"world\"; // not the same variable as name\n" +
            "        System.out.println(\"Hello, \" + Name + \"!\");\n" +
            "        System.out.println(\"Learning \" + name + \" one step at a time.\");\n" +
            "    }\n" +
            "}\n";
    String content4 = "Output:\n" +
            "Hello, world!\n" +
            "Learning Java one step at a time.";
    /**
     * The phrase "as the sample shows" refers to the name and Name pair in content3.
     */
    String content5 = "Identifiers are the names you give to classes, methods and variables. They may " +
            "contain letters, digits, _ and $, but cannot start with a digit and cannot be a keyword such as " +
            "class or int. Java is case sensitive: name and Name are two different identifiers, as the sample " +
            "shows. By convention class names start with a capital letter (Greeting) and method and variable " +
            "names with a small one (main, name).";
    String content6 = "Comments are notes for people and are ignored by the compiler. // starts a comment " +
            "that runs to the end of the line, /* ... */ can span several lines, and /** ... */ is a " +
            "documentation comment read by the javadoc tool.";

    public frag_basics_basicsyntax() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.frag_basics_basicsyntax, container, false);
        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Ids are looked up in the inflated view, so a missing id would make setText fail on null.
        TextView txt_content1 = view.findViewById(R.id.text1);
        txt_content1.setText(content1);

        TextView txt_content2 = view.findViewById(R.id.text2);
        txt_content2.setText(content2);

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
        // Loaded with the plain request built at the top of this method.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        // Any stored value other than exactly "Value", including the default when the key is
        // unset, loads the banner; equals is case-sensitive.
        if (!returnString.equals("Value")) {

            // The empty listener means nothing below waits for initialization to complete.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // Deferring through post lets the container be laid out before getAdSize reads its
            // width, and isAdded skips the load if the fragment has since detached.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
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
        // Clears the container so it holds only the new AdView.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Requested only after the adaptive size is set above.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        // A width of 0 means the container had no layout yet, so the full screen width in pixels
        // is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Divides by density to turn pixels into dp, which the size call takes: 720 px at density
        // 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        // adView is null if the preference branch was skipped or the runnable found the fragment
        // detached.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
