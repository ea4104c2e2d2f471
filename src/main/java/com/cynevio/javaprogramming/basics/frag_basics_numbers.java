/*
 * Builds a lesson screen about Java numbers. onCreateView inflates the layout, fills five
 * TextViews and two CodeViews from the string fields and starts loading an interstitial. Unless
 * the stored preference under "NameOfShared" is exactly "Value", it also initialises MobileAds and
 * posts a banner load to run after layout. loadBanner creates the AdView, sizes it through
 * getAdSize from the container width and requests an ad, and onDestroyView destroys that AdView.
 * adContainerView is assigned only on the ad path, so loadBanner and getAdSize must never run when
 * ads are skipped.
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
 * Lesson screen on Numbers: fills the text and code views, then loads the ads.
 */
public class frag_basics_numbers extends Fragment {
    /**
     * Created by loadBanner and destroyed in onDestroyView; it stays null when no banner was
     * built.
     */
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Assigned in onCreateView only when ads are not skipped; loadBanner and getAdSize read its
     * width and children.
     */
    FrameLayout adContainerView;

    /**
     * Lesson text for R.id.text1; content1 to content7 go to text1 to text7 in that order.
     */
    String content1 = "Java has six primitive number types: byte, short, int and long for whole numbers, float and double for fractions. A primitive holds the value itself and can never be null. Each one has a wrapper class, an object holding one value: Byte, Short, Integer, Long, Float and Double.";
    String content2 = "Collections such as List<Integer> need objects, so the compiler converts for you: autoboxing turns a primitive into its wrapper, unboxing does the reverse. Unboxing a null wrapper throws a NullPointerException, and wrappers must be compared with equals(), not ==.";
    /**
     * Sample program shown in a CodeView. content4 lists its printed lines, so a change to one has
     * to be matched in the other by hand.
     */
    String content3 = "import java.util.ArrayList;\n" +
            "import java.util.List;\n" +
            "\n" +
            "public class Boxing {\n" +
            "    public static void main(String[] args) {\n" +
            "        Integer boxed = 41;        // autoboxing\n" +
            "        int next = boxed + 1;      // unboxing\n" +
            "        List<Double> prices = new ArrayList<>();\n" +
            "        prices.add(9.5);           // double -> Double\n" +
            "        double total = prices.get(0) * 2;\n" +
            "        System.out.println(next + \" \" + total);\n" +
            "        int year = Integer.parseInt(\"2024\");\n" +
            "        Integer extra = Integer.valueOf(\"17\");\n" +
            "        System.out.println(year + extra);\n" +
            "        Integer a = 500, b = 500;\n" +
            "        System.out.println(a.equals(b));\n" +
            "        System.out.println(Integer.MAX_VALUE);\n" +
            "        System.out.println(Integer.toBinaryString(10));\n" +
            "    }\n" +
            "}\n";
    /**
     * One line per println in content3, in order. 41 unboxed plus 1 gives 42, and 9.5 doubled
     * gives 19.0. Two Integers of 500 are equal by equals(), Integer.MAX_VALUE is 2147483647, and
     * 10 in binary is 1010.
     */
    String content4 = "Output:\n" +
            "42 19.0\n" +
            "2041\n" +
            "true\n" +
            "2147483647\n" +
            "1010";
    String content5 = "Integer.parseInt gives an int from text and Integer.valueOf gives an Integer; bad text throws a NumberFormatException. The Math class offers static methods such as abs, max, pow, sqrt, round, floor and random. pow and sqrt return a double, and random returns a double from 0.0 up to, but not including, 1.0.";
    /**
     * Second sample for a CodeView; content7 holds its expected output.
     */
    String content6 = "public class MathTour {\n" +
            "    public static void main(String[] args) {\n" +
            "        System.out.println(Math.abs(-8) + \" \" + Math.max(3, 11));\n" +
            "        System.out.println(Math.pow(2, 8) + \" \" + Math.sqrt(81));\n" +
            "        System.out.println(Math.round(4.5) + \" \" + Math.floor(-1.2));\n" +
            "        int dice = (int) (Math.random() * 6) + 1;\n" +
            "        System.out.println(dice >= 1 && dice <= 6);\n" +
            "    }\n" +
            "}\n";
    /**
     * abs(-8) is 8 and max(3, 11) is 11. pow and sqrt return doubles, hence 256.0 and 9.0.
     * round(4.5) rounds half up to 5, and floor(-1.2) goes down to -2.0. The dice line prints true
     * because the int part of a value in [0, 6), plus 1, lies in 1 to 6.
     */
    String content7 = "Output:\n" +
            "8 11\n" +
            "256.0 9.0\n" +
            "5 -2.0\n" +
            "true";

    public frag_basics_numbers() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.frag_basics_numbers, container, false);
        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Each findViewById result is cast to the declared type. text3 and text6 must therefore be
        // CodeViews in the layout and the others TextViews, else a ClassCastException is thrown.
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

        CodeView codeView2 = view.findViewById(R.id.text6);
        codeView2.setTheme(Theme.ARDUINO_LIGHT).setCode(content6)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        TextView txt_content7 = view.findViewById(R.id.text7);
        txt_content7.setText(content7);

        //Set interstital
        interstitial = new InterstitialAd(getContext());
        // The interstitial uses the plain request built at the start of onCreateView, without the
        // test device that the banner request adds.
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing key yields "Default_Value", so ads run by default; only the exact string
        // "Value" turns them off.
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        if (!returnString.equals("Value")) {

            // The completion callback is empty, so nothing waits for initialisation before the
            // banner is posted.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // post queues the Runnable behind the current layout pass, so the container normally
            // has its real width by the time getAdSize reads it.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // isAdded also guards getAdSize, which calls getActivity() and needs the
                        // fragment to still be attached.
                        loadBanner();
                    }
                }
            });
        }

        return view;
    }

    private void loadBanner() {
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size has to be set before loadAd, and it depends on the container width, which is
        // known only after layout.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Requests from the listed test device receive test ads; other devices get normal
        // requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to dp, using the display width when the container
     * reports zero, and asks the SDK for an adaptive banner size for the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            // Fallback for a container with no width yet, so a zero-width banner is never
            // requested.
            adWidthPixels = outMetrics.widthPixels;
        }

        // Truncates toward zero. For example, 720 px at density 2.0 gives 360 dp, and 1080 px at
        // 2.625 gives 411.43, so 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        // Null when ads are skipped or the posted Runnable never reached loadBanner, hence the
        // check.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
