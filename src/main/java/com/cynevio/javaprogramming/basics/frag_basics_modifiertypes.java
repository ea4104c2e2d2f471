/*
 * Shows a lesson on access and non-access modifiers: onCreateView inflates the layout, puts prose
 * and expected output into TextViews and the Shape sample into a CodeView, then requests ads. An
 * interstitial loads at once, and a banner loads only when a SharedPreferences string is not
 * "Value". The banner comes from a runnable posted to the container, so loadBanner and getAdSize
 * run after the view is returned. They share adContainerView, and onDestroyView destroys the
 * adView that loadBanner stores.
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
 * Lesson on access and non-access modifiers.
 */
public class frag_basics_modifiertypes extends Fragment {
    /**
     * Stays null unless loadBanner runs.
     */
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Assigned in onCreateView before the runnable is posted, which is the only route to the
     * methods that read it.
     */
    FrameLayout adContainerView;

    String content1 = "Modifiers are keywords written before a class, field, method or constructor. Access modifiers decide who may use a member; non-access modifiers change how it behaves.";
    String content2 = "Access modifiers, from open to closed:\n" +
            "- public: visible everywhere.\n" +
            "- protected: visible in the same package and in subclasses.\n" +
            "- default (no keyword): visible only in the same package.\n" +
            "- private: visible only inside its own class.\n" +
            "A top-level class is either public or default. Keep fields private and open up only what others need.";
    /**
     * The sample keeps its last rule: area is abstract but not final, private or static, so Square
     * can override it.
     */
    String content3 = "Non-access modifiers:\n" +
            "- static: belongs to the class, shared by all objects.\n" +
            "- final: a variable is set once, a method cannot be overridden, a class cannot be extended.\n" +
            "- abstract: a method without body, or a class that cannot be instantiated.\n" +
            "- synchronized: one thread at a time runs the method on an object.\n" +
            "- volatile: threads always see the field's latest value.\n" +
            "- transient: the field is skipped by serialization.\n" +
            "Modifiers combine, as in public static final, but an abstract method cannot also be final, private or static.";
    /**
     * made counts constructor calls: Square(3) and the discarded Square(1.5) both go through
     * Shape's constructor, so made() returns 2 in content5.
     */
    String content4 = "abstract class Shape {\n" +
            "    private static int made = 0;\n" +
            "    protected final String name;\n" +
            "\n" +
            "    Shape(String name) {\n" +
            "        this.name = name;\n" +
            "        made++;\n" +
            "    }\n" +
            "\n" +
            "    abstract double area();\n" +
            "\n" +
            "    public static int made() { return made; }\n" +
            "}\n" +
            "\n" +
            "class Square extends Shape {\n" +
            "    private final double side;\n" +
            "\n" +
            "    Square(double side) {\n" +
            "        super(\"square\");\n" +
            "        this.side = side;\n" +
            "    }\n" +
            "\n" +
            "    double area() { return side * side; }\n" +
            "}\n" +
            "\n" +
            "public class ModifierDemo {\n" +
            "    public static void main(String[] args) {\n" +
            "        Shape s = new Square(3);\n" +
            "        new Square(1.5);\n" +
            "        System.out.println(s.name + \" \" + s.area());\n" +
            "        System.out.println(\"Shapes made: \" + Shape.made());\n" +
            "    }\n" +
            "}\n";
    /**
     * From content4: side 3 gives area 3 * 3, printed as 9.0 because area returns a double.
     */
    String content5 = "Output:\n" +
            "square 9.0\n" +
            "Shapes made: 2";
    /**
     * Explains content4's design choices, so it must change along with that sample.
     */
    String content6 = "new Shape(\"x\") would not compile because Shape is abstract. The private static counter made is shared by all shapes and read through the public made(). name is protected final: subclasses and the same package can read it, nobody can reassign it.";

    public frag_basics_modifiertypes() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false; the fragment framework attaches the returned view to container.
        View view = inflater.inflate(R.layout.frag_basics_modifiertypes, container, false);

        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Each id is looked up in this layout, and a missing one leaves a null on which setText
        // fails.
        TextView txt_content1 = view.findViewById(R.id.text1);
        txt_content1.setText(content1);

        TextView txt_content2 = view.findViewById(R.id.text2);
        txt_content2.setText(content2);

        TextView txt_content3 = view.findViewById(R.id.text3);
        txt_content3.setText(content3);

        CodeView codeView = view.findViewById(R.id.text4);
        codeView.setTheme(Theme.ARDUINO_LIGHT).setCode(content4)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        TextView txt_content5 = view.findViewById(R.id.text5);
        txt_content5.setText(content5);

        TextView txt_content6 = view.findViewById(R.id.text6);
        txt_content6.setText(content6);

        //Set interstital
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // Loaded with the plain request created at the top of the method.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // An unset key returns Default_Value; only a stored "Value", matched exactly, skips the
        // banner.
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        if (!returnString.equals("Value")) {

            // Initialization is started but not awaited, since the listener does nothing.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // post defers loadBanner until after onCreateView returns, so the container usually
            // has a width by then.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // Runs only while attached, since getString fails and getActivity returns
                        // null otherwise.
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
        // Leaves the new AdView as the container's only child.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Computed after the AdView is added, but from the container's width.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // This request carries a test device, unlike the interstitial's.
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
        // A width of 0, before layout, switches to the display's full width in pixels.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels over density gives dp: 1080 px at density 3.0 gives 360 dp, and any fraction is
        // cut off.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        // Skipped when no banner was made, so destroy is never called on null.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
