/*
 * Shows a lesson on Java operators: onCreateView inflates the layout, fills TextViews with the
 * prose and expected output and a CodeView with the sample program, then starts ads. An
 * interstitial is requested at once, while the banner is gated on a SharedPreferences string and
 * deferred with post, so loadBanner and getAdSize run after onCreateView returns. Those two share
 * adContainerView, and onDestroyView releases the adView that loadBanner creates.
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
 * Lesson on Java operators and precedence.
 */
public class frag_basics_basicoperators extends Fragment {
    /**
     * Created only in loadBanner, so it stays null when the banner branch is skipped or the
     * fragment was detached when the runnable ran.
     */
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Set only in the preference branch of onCreateView, which is the sole path to loadBanner and
     * getAdSize, so both always find it assigned.
     */
    FrameLayout adContainerView;

    String content1 = "An operator takes one or more values, its operands, and produces a new value. Java has arithmetic, relational, logical, bitwise and assignment operators, plus the ternary ?: and instanceof.";
    /**
     * Kept in step with content5: c = a++ gives c 17 and leaves a at 18, while d = ++b makes b and
     * d both 6.
     */
    String content2 = "Arithmetic: + - * / % ++ --. int / int drops the fraction; % is the remainder. ++a changes a then uses it, a++ uses the old value then changes a.\n" +
            "Relational: == != > < >= <= give a boolean.\n" +
            "Logical: && || ! work on booleans; && and || skip the right side when the left decides.\n" +
            "Assignment: = stores a value; a += 3 means a = a + 3, likewise -= *= /= %=.";
    /**
     * Matches the sample: -12 >> 1 keeps the sign and gives -6, while -12 >>> 28 shifts in zeros
     * and leaves four one bits, which is 15.
     */
    String content3 = "Bitwise: & | ^ ~ work on the bits of integers; << shifts left, >> shifts right keeping the sign, >>> fills with zeros.\n" +
            "Ternary: cond ? x : y gives x if cond is true, else y.\n" +
            "instanceof: obj instanceof Type tells whether obj is of that type.";
    String content4 = "Precedence, high to low: postfix ++ --, unary, * / %, + -, shifts, < > <= >= instanceof, == !=, &, ^, |, &&, ||, ?:, assignments. Equal levels run left to right, except ?: and assignments. Parentheses win.";
    String content5 = "public class Operators {\n" +
            "    public static void main(String[] args) {\n" +
            "        int a = 17, b = 5;\n" +
            "        System.out.println(\"/ %: \" + a / b + \" \" + a % b);\n" +
            "        System.out.println(\">= ==: \" + (a >= b) + \" \" + (a == b));\n" +
            "        System.out.println(\"&& ||: \" + (a > 9 && b > 9) + \" \" + (a > 9 || b > 9));\n" +
            "        int c = a++;\n" +
            "        int d = ++b;\n" +
            "        System.out.println(\"++: \" + c + \" \" + a + \" \" + d + \" \" + b);\n" +
            "        a -= 8;\n" +
            "        System.out.println(\"-=: \" + a);\n" +
            "        System.out.println(\"& | ^ ~: \" + (12 & 10) + \" \" + (12 | 10) + \" \" + (12 ^ 10) + \" \" + ~12);\n" +
            "        System.out.println(\"<< >> >>>: \" + (12 << 2) + \" \" + (-12 >> 1) + \" \" + (-12 >>> 28));\n" +
            "        System.out.println(\"?: \" + (a % 2 == 0 ? \"even\" : \"odd\"));\n" +
            "        Object o = \"hi\";\n" +
            "        System.out.println(\"instanceof: \" + (o instanceof String));\n" +
            "        System.out.println(2 + 3 * 4 + \" \" + (2 + 3) * 4);\n" +
            "    }\n" +
            "}\n";
    /**
     * Written by hand, so it must change with content5: with a = 17 and b = 5, 17 / 5 is 3 and 17
     * % 5 is 2, and the last line reads 14 20 because 2 + 3 * 4 is added before the string join.
     */
    String content6 = "Output:\n" +
            "/ %: 3 2\n" +
            ">= ==: true false\n" +
            "&& ||: false true\n" +
            "++: 17 18 6 6\n" +
            "-=: 10\n" +
            "& | ^ ~: 8 14 6 -13\n" +
            "<< >> >>>: 48 -6 15\n" +
            "?: even\n" +
            "instanceof: true\n" +
            "14 20";

    public frag_basics_basicoperators() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_basics_basicoperators, container, false);

        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        TextView txt_content1 = view.findViewById(R.id.text1);
        txt_content1.setText(content1);

        TextView txt_content2 = view.findViewById(R.id.text2);
        txt_content2.setText(content2);

        TextView txt_content3 = view.findViewById(R.id.text3);
        txt_content3.setText(content3);

        TextView txt_content4 = view.findViewById(R.id.text4);
        txt_content4.setText(content4);

        // A CodeView rather than a TextView; the chained setters configure it, and the chain must
        // end with apply().
        CodeView codeView = view.findViewById(R.id.text5);
        codeView.setTheme(Theme.ARDUINO_LIGHT).setCode(content5)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        TextView txt_content6 = view.findViewById(R.id.text6);
        txt_content6.setText(content6);

        //Set interstital
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // Reuses the plain request built at the top of the method, not the banner's request with
        // its test device.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // An unset key yields Default_Value, which is not "Value", so without a stored entry the
        // banner branch runs.
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        if (!returnString.equals("Value")) {

            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // The runnable runs on the UI thread after onCreateView returns, usually once layout
            // has given the container a width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // loadBanner calls getString and getAdSize calls getActivity, and both
                        // need the fragment attached.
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
        // Empties the container first so it ends up holding only this AdView.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size has to be set before loadAd and comes from the container's width, not the
        // AdView's.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth is 0 before layout, which selects the screen width as the fallback.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels to dp, truncated by the cast: a 1080 px container at density 2.75 gives 392.7, so
        // 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            // Skipped when no banner was created.
            adView.destroy();
        }
        super.onDestroyView();
    }
}
