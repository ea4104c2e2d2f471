/*
 * Fills a lesson screen on the older java.util containers with two prose paragraphs, a highlighted
 * sample program, its printed output and two notes, each tN going to the matching view. Every
 * onCreateView also requests an interstitial. When the "NameOfShared" preference holds anything
 * but "Value", the banner waits for layout and is then built by loadBanner. That method asks
 * getAdSize for a width in dp and sizes the banner with it, and onDestroyView destroys the banner
 * along with the view.
 */
package com.cynevio.javaprogramming.advanced;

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
 * Shows the data structures lesson as prose, a code sample and its output, with a banner ad below
 * unless the stored preference turns ads off.
 */
public class frag_advanced_datastructures extends Fragment {

    /**
     * Holds the banner only after loadBanner; otherwise null, which onDestroyView allows for.
     */
    AdView adView;
    /**
     * Replaced every time the view is created.
     */
    InterstitialAd interstitial;
    /**
     * Set only in the ads-on branch; loadBanner and getAdSize depend on it.
     */
    FrameLayout adContainerView;

    String t1 = "Long before the Collections Framework arrived, java.util already shipped a few container classes: the Enumeration interface, BitSet, Vector, Stack, the abstract Dictionary class with its subclass Hashtable, and Properties. These legacy classes still work and still turn up in older code and some APIs.";

    String t2 = "Vector is an array that grows by itself; its methods are synchronized, so threads can share it. Enumeration walks a container with hasMoreElements() and nextElement(). Stack extends Vector with push(), pop(), peek() and empty(). BitSet is a growable row of on/off flags. Dictionary is an abstract key-to-value map; Hashtable extends it and rejects null keys and values. Properties is a Hashtable of String pairs, used for settings.";

    /**
     * Displayed, not executed, so t4 must be kept in step by hand. The string concatenation runs
     * left to right: peek() sees 3, pop() then removes 3, and printing the stack afterwards shows
     * [1, 2].
     */
    String t3 = "import java.util.*;\n" +
            "\n" +
            "public class OldStructures {\n" +
            "    public static void main(String[] args) {\n" +
            "        Vector<String> v = new Vector<>();\n" +
            "        v.add(\"red\");\n" +
            "        v.add(\"blue\");\n" +
            "        Enumeration<String> e = v.elements();\n" +
            "        while (e.hasMoreElements()) {\n" +
            "            System.out.println(\"item \" + e.nextElement());\n" +
            "        }\n" +
            "\n" +
            "        Stack<Integer> s = new Stack<>();\n" +
            "        s.push(1);\n" +
            "        s.push(2);\n" +
            "        s.push(3);\n" +
            "        System.out.println(\"top \" + s.peek() + \", popped \" + s.pop() + \", left \" + s);\n" +
            "\n" +
            "        BitSet bits = new BitSet();\n" +
            "        bits.set(1);\n" +
            "        bits.set(4);\n" +
            "        System.out.println(\"bits \" + bits + \", bit 4 on? \" + bits.get(4));\n" +
            "\n" +
            "        Hashtable<String, Integer> ages = new Hashtable<>();\n" +
            "        ages.put(\"Ann\", 31);\n" +
            "        ages.put(\"Ann\", 32);\n" +
            "        System.out.println(\"Ann \" + ages.get(\"Ann\") + \", size \" + ages.size());\n" +
            "\n" +
            "        Properties p = new Properties();\n" +
            "        p.setProperty(\"lang\", \"en\");\n" +
            "        System.out.println(p.getProperty(\"lang\") + \" \" + p.getProperty(\"theme\", \"light\"));\n" +
            "    }\n" +
            "}";

    /**
     * Follows from the sample: the second put on the same key replaces 31 with 32 and leaves size
     * 1, and "theme" is missing, so getProperty returns its default "light".
     */
    String t4 = "Output:\n" +
            "item red\n" +
            "item blue\n" +
            "top 3, popped 3, left [1, 2]\n" +
            "bits {1, 4}, bit 4 on? true\n" +
            "Ann 32, size 1\n" +
            "en light";

    String t5 = "Note that pop() returned the last value pushed, that putting \"Ann\" a second time replaced the old value instead of adding an entry, and that getProperty() fell back to its default for the missing key.";

    String t6 = "In new code, prefer ArrayList to Vector, ArrayDeque to Stack, HashMap to Hashtable and Iterator to Enumeration. Vector and Hashtable now also implement List and Map, so they work with the Collections Framework too.";

    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment.
     */
    public frag_advanced_datastructures() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the caller places the returned view.
        View root =  inflater.inflate(R.layout.frag_advanced_datastructures, container, false);
        // This request object serves only the interstitial; the banner builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();
        TextView text1 = root.findViewById(R.id.text1);
        text1.setText(t1);

        TextView text2 = root.findViewById(R.id.text2);
        text2.setText(t2);

        CodeView text3 = root.findViewById(R.id.text3);
        // Language.AUTO leaves highlighting to detection; wrapping at font size 8 with zoom keeps
        // long lines readable on narrow screens.
        text3.setTheme(Theme.ARDUINO_LIGHT).setCode(t3).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text4 = root.findViewById(R.id.text4);
        text4.setText(t4);

        TextView text5 = root.findViewById(R.id.text5);
        text5.setText(t5);

        TextView text6 = root.findViewById(R.id.text6);
        text6.setText(t6);


        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);

        // A missing key yields "Default_Value", which keeps ads on.
        String NameOfShared = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("NameOfShared", "Default_Value");
        if (!NameOfShared.equals("Value")) {
            // Initialization is not awaited, and the listener does nothing.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adContainerView = root.findViewById(R.id.ad_view_container);
            // Runs after the view is laid out, so the container's width is known when the banner
            // is sized.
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
        return root;
    }

    /**
     * The banner always uses the fragment's context and becomes the container's sole child.
     */
    private void loadBanner() {
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Removes any earlier banner before adding the new one.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Sizing happens after the banner is attached but before the ad is requested.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // The banner request, unlike the interstitial one, registers a test device.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * Returns an adaptive banner size for the current orientation, whose width is the container's
     * pixels divided by density.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Example: 1440 px at density 3.5 gives 411.43, truncated to 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // Skipped when ads were off or the view was destroyed before the posted task ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
