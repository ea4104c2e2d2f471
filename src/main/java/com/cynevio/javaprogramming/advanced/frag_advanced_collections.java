/*
 * Fills a lesson screen on collections with two prose paragraphs, a highlighted code sample, its
 * printed output and two closing notes. Each string tN goes into the view of the same number in
 * the inflated layout. Every onCreateView also requests an interstitial. When the "NameOfShared"
 * preference is not "Value", a banner is created after layout by loadBanner, which sizes it
 * through getAdSize from the container width, and onDestroyView releases it.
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
 * Shows the collections lesson as prose, a code sample and its output, with a banner ad below
 * unless the stored preference turns ads off.
 */
public class frag_advanced_collections extends Fragment {

    /**
     * Null until the posted loadBanner runs; onDestroyView tests it before destroying.
     */
    AdView adView;
    /**
     * Created anew on every onCreateView, so a rebuilt view makes a fresh request.
     */
    InterstitialAd interstitial;
    /**
     * Assigned only when ads are on, before the post that reads it.
     */
    FrameLayout adContainerView;

    /**
     * The prose and sample strings are fixed; t3 goes to the code view and the rest to plain text
     * views.
     */
    String t1 = "The Collections Framework is the set of interfaces and classes in java.util for storing groups of objects. Collection is the root interface: add, remove, size and loop. A List keeps order and allows duplicates, a Set never holds the same element twice, and a Map links unique keys to values.";

    String t2 = "ArrayList is the usual List, HashSet the usual Set and HashMap the usual Map. Loop with for-each, with an index, or with an Iterator, whose remove() deletes safely during the loop. The Collections class adds static helpers like sort(), reverse(), shuffle(), max() and addAll().";

    /**
     * Shown as source only; the app never compiles or runs it, so t4 has to be updated by hand if
     * this changes. Traced: sort gives [apple, fig, pear, pear], the iterator drops "fig" for
     * having 3 letters, and the set keeps apple and pear.
     */
    String t3 = "import java.util.*;\n" +
            "\n" +
            "public class FruitBasket {\n" +
            "    public static void main(String[] args) {\n" +
            "        List<String> fruit = new ArrayList<>();\n" +
            "        Collections.addAll(fruit, \"pear\", \"fig\", \"apple\", \"pear\");\n" +
            "        Collections.sort(fruit);\n" +
            "        System.out.println(\"sorted: \" + fruit);\n" +
            "\n" +
            "        Iterator<String> it = fruit.iterator();\n" +
            "        while (it.hasNext()) {\n" +
            "            if (it.next().length() < 4) {\n" +
            "                it.remove();\n" +
            "            }\n" +
            "        }\n" +
            "        System.out.println(\"long names: \" + fruit);\n" +
            "\n" +
            "        Set<String> unique = new HashSet<>(fruit);\n" +
            "        System.out.println(\"distinct \" + unique.size() + \", has fig? \" + unique.contains(\"fig\"));\n" +
            "\n" +
            "        Map<String, Integer> count = new HashMap<>();\n" +
            "        for (String f : fruit) {\n" +
            "            count.put(f, count.getOrDefault(f, 0) + 1);\n" +
            "        }\n" +
            "        System.out.println(\"pear x\" + count.get(\"pear\") + \", max \" + Collections.max(fruit));\n" +
            "    }\n" +
            "}";

    /**
     * Matches the trace: the set size is 2 and contains no fig, the map counts pear twice, and max
     * in string order is "pear".
     */
    String t4 = "Output:\n" +
            "sorted: [apple, fig, pear, pear]\n" +
            "long names: [apple, pear, pear]\n" +
            "distinct 2, has fig? false\n" +
            "pear x2, max pear";

    String t5 = "The HashSet dropped the duplicate pear, and getOrDefault() counted words without a null check. HashSet and HashMap keep no order; use TreeSet or TreeMap when you need sorted elements.";

    String t6 = "Declare variables with the interface type (List, Set, Map) and choose the class only at new, so you can swap it later. Generics such as List<String> let the compiler check what goes in.";

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public.
     */
    public frag_advanced_collections() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root =  inflater.inflate(R.layout.frag_advanced_collections, container, false);
        // Built once here and used for the interstitial request.
        AdRequest adRequest = new AdRequest.Builder().build();
        TextView text1 = root.findViewById(R.id.text1);
        text1.setText(t1);

        TextView text2 = root.findViewById(R.id.text2);
        text2.setText(t2);

        CodeView text3 = root.findViewById(R.id.text3);
        // Automatic language detection, wrapped lines, font size 8, zoom and numbering from 1;
        // apply() renders once every setter has run.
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

        // Read on each onCreateView, so a change to the preference shows the next time the view is
        // built.
        String NameOfShared = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("NameOfShared", "Default_Value");
        if (!NameOfShared.equals("Value")) {
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adContainerView = root.findViewById(R.id.ad_view_container);
            // Deferring until after layout lets getAdSize see a non-zero container width.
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
     * Same order as elsewhere: ad unit, attach as the container's only child, size, then request.
     */
    private void loadBanner() {
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size must be fixed before loadAd is called.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * getActivity() is non-null here because the only caller runs after the isAdded() check.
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

        // For example, a 720 px wide container at density 2.0 gives 360 dp; a fractional result is
        // truncated.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the banner is released with the view, not with the
        // fragment.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
