/*
 * Shows a lesson on loops, break and continue: onCreateView inflates the layout, puts prose and
 * expected output into TextViews and two sample programs into CodeViews, then starts ads. The
 * banner loads only when a SharedPreferences string is not "Value". It loads from a runnable
 * posted to the container, so loadBanner, and the getAdSize it calls, run after the view is
 * returned. adContainerView links those steps, and onDestroyView destroys the adView that
 * loadBanner leaves in its field.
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
 * Lesson screen on Loop Control: fills the text and code views, then loads the ads.
 */
public class frag_basics_loopcontrol extends Fragment {
    /**
     * Null unless loadBanner ran; onDestroyView tests it before destroying.
     */
    AdView adView;
    InterstitialAd interstitial;
    FrameLayout adContainerView;

    String content1 = "A loop runs a block of statements again and again. Java has four loops: while, do-while, for and the enhanced for (for-each). The keywords break and continue change the normal flow of any of them.";
    String content2 = "while tests its condition first, so the body may never run; do-while tests it after the body, so it runs at least once. for puts an initializer, a condition and an update on one line. The enhanced for visits each element of an array or collection, with no index.";
    /**
     * Written with \\n so the displayed code shows the escape \n instead of a real line break
     * inside the string.
     */
    String content3 = "public class LoopKinds {\n" +
            "    public static void main(String[] args) {\n" +
            "        int n = 1;\n" +
            "        while (n <= 3) {\n" +
            "            System.out.print(n + \" \");\n" +
            "            n++;\n" +
            "        }\n" +
            "        int tries = 10;\n" +
            "        do {\n" +
            "            System.out.println(\"\\ndo-while ran, tries = \" + tries);\n" +
            "        } while (tries < 5);\n" +
            "        for (int i = 0; i < 5; i++) {\n" +
            "            System.out.print(i * i + \" \");\n" +
            "        }\n" +
            "        String[] colors = {\"red\", \"green\", \"blue\"};\n" +
            "        for (String c : colors) {\n" +
            "            System.out.print(\"\\nColor: \" + c);\n" +
            "        }\n" +
            "        System.out.println();\n" +
            "    }\n" +
            "}\n";
    /**
     * Traced from content3: the while prints 1 2 3, the do-while body runs once even though tries
     * < 5 is false for 10, the for prints the squares of 0 to 4, and each color starts its own
     * line.
     */
    String content4 = "Output:\n" +
            "1 2 3 \n" +
            "do-while ran, tries = 10\n" +
            "0 1 4 9 16 \n" +
            "Color: red\n" +
            "Color: green\n" +
            "Color: blue";
    String content5 = "break leaves the loop at once. continue skips the rest of the current pass and goes on with the next one. In nested loops they act on the innermost loop, unless you label an outer one (outer:) and use break outer.";
    /**
     * Shown in the second CodeView, text6, and content7 is its output.
     */
    String content6 = "public class SkipAndStop {\n" +
            "    public static void main(String[] args) {\n" +
            "        int[] values = {4, -2, 7, -5, 0, 9};\n" +
            "        int sum = 0;\n" +
            "        for (int v : values) {\n" +
            "            if (v < 0) continue; // skip negatives\n" +
            "            if (v == 0) break;   // stop at first zero\n" +
            "            sum += v;\n" +
            "        }\n" +
            "        System.out.println(\"Sum: \" + sum);\n" +
            "        outer:\n" +
            "        for (int r = 1; r <= 3; r++) {\n" +
            "            for (int c = 1; c <= 3; c++) {\n" +
            "                if (r * c == 4) break outer;\n" +
            "                System.out.print(r * c + \" \");\n" +
            "            }\n" +
            "        }\n" +
            "        System.out.println();\n" +
            "    }\n" +
            "}\n";
    /**
     * From content6: 4 and 7 are added, -2 and -5 are skipped by continue, and 0 breaks before 9
     * is reached, so the sum is 11. The nested loops print 1 2 3 for r = 1, then 2, and stop when
     * r * c reaches 4.
     */
    String content7 = "Output:\n" +
            "Sum: 11\n" +
            "1 2 3 2 ";

    public frag_basics_loopcontrol() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to container.
        View view = inflater.inflate(R.layout.frag_basics_loopcontrol, container, false);
        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Lookups run on the inflated view, so every id used here must exist in this layout.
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

        // Same settings as the first CodeView, so both samples look alike.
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
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // Uses the plain request built at the start of onCreateView.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        // With the key unset, Default_Value is returned, so banners load unless "Value" was
        // stored.
        if (!returnString.equals("Value")) {

            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // Posted so it runs after onCreateView returns and, usually, after layout, letting
            // getAdSize read a real width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // Guarded by isAdded because getString and getActivity need an attached
                        // fragment.
                        loadBanner();
                    }
                }
            });
        }

        return view;
    }

    private void loadBanner() {
        // A new AdView on each call; the field keeps it for onDestroyView.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Removes earlier children so the container holds just this AdView.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // The size must be on the AdView before loadAd is called.
        adView.setAdSize(adSize);

        // Unlike the interstitial request, this one adds a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is 0 when the container is not yet measured, and then the full screen width stands
        // in.
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts to dp and truncates: 1440 px at density 3.5 gives 411.4, so 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            // Only a created banner is destroyed.
            adView.destroy();
        }
        super.onDestroyView();
    }
}
