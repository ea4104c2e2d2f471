/*
 * Builds a tutorial screen on Java method overriding. onCreateView inflates the layout, sets prose
 * strings on TextViews and three sample programs on CodeViews, then creates and loads an
 * interstitial. A banner follows only when a stored preference string differs from "Value". On
 * that path adContainerView is assigned, and then loadBanner is posted to it. loadBanner sizes the
 * AdView through getAdSize from that container's width, and onDestroyView destroys the banner if
 * one was created.
 */
package com.cynevio.javaprogramming.objectoriented;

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
 * Each string field tN is bound to the view with id textN; t2, t5 and t10 hold program source and
 * go to CodeViews, the rest go to TextViews.
 */
public class frag_objectoriented_overriding extends Fragment {


    public frag_objectoriented_overriding() {
        // Required empty public constructor
    }

    String t1 = "In the previous chapter, we talked about superclasses and subclasses. If a class inherits a method from its superclass, then there is a chance to override the method provided that it is not marked final.\n" +
                "The benefit of overriding is: ability to define a behavior that's specific to the subclass type, which means a subclass can implement a parent class method based on its requirement.\n" +
                "In object-oriented terms, overriding means to override the functionality of an existing method.";
    String t2 = "class Animal {\n" +
                "   public void move() {\n" +
                "      System.out.println(\"Animals can move\");\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "class Dog extends Animal {\n" +
                "   public void move() {\n" +
                "      System.out.println(\"Dogs can walk and run\");\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "public class TestDog {\n" +
                "\n" +
                "   public static void main(String args[]) {\n" +
                "      Animal a = new Animal();   // Animal reference and object\n" +
                "      Animal b = new Dog();   // Animal reference but Dog object\n" +
                "\n" +
                "      a.move();   // runs the method in Animal class\n" +
                "      b.move();   // runs the method in Dog class\n" +
                "   }\n" +
                "}";
    /**
     * Output of t2: a.move() runs Animal's version and b.move() runs Dog's, since the call follows
     * the object type, not the reference type.
     */
    String t3 = "Animals can move\n" +
                "Dogs can walk and run";
    String t4 = "In the above example, you can see that even though b is a type of Animal it runs the move method in the Dog class. The reason for this is: In compile time, the check is made on the reference type. However, in the runtime, JVM figures out the object type and would run the method that belongs to that particular object.\n" +
                "Therefore, in the above example, the program will compile properly since Animal class has the method move. Then, at the runtime, it runs the method specific for that object.\n" +
                "Consider the following example −";
    String t5 = "class Animal {\n" +
                "   public void move() {\n" +
                "      System.out.println(\"Animals can move\");\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "class Dog extends Animal {\n" +
                "   public void move() {\n" +
                "      System.out.println(\"Dogs can walk and run\");\n" +
                "   }\n" +
                "   public void bark() {\n" +
                "      System.out.println(\"Dogs can bark\");\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "public class TestDog {\n" +
                "\n" +
                "   public static void main(String args[]) {\n" +
                "      Animal a = new Animal();   // Animal reference and object\n" +
                "      Animal b = new Dog();   // Animal reference but Dog object\n" +
                "\n" +
                "      a.move();   // runs the method in Animal class\n" +
                "      b.move();   // runs the method in Dog class\n" +
                "      b.bark();\n" +
                "   }\n" +
                "}";
    /**
     * Compiler message shown for t5. TestDog.java:24 points at b.bark(), the 24th line of t5,
     * which matches the CodeView numbering that starts at 1. Inserting lines above it in t5 would
     * require updating this text.
     */
    String t6 = "TestDog.java:24: error: cannot find symbol\n" +
                "      b.bark();\n" +
                "       ^\n" +
                "  symbol:   method bark()\n" +
                "  location: variable b of type Animal\n" +
                "1 error";
    String t7 = "This program will throw a compile time error since b's reference type Animal doesn't have a method by the name of bark.";
    String t8 = "The argument list should be exactly the same as that of the overridden method.\n" +
                "The return type should be the same or a subtype of the return type declared in the original overridden method in the superclass.\n" +
                "The access level cannot be more restrictive than the overridden method's access level. For example: If the superclass method is declared public then the overridding method in the sub class cannot be either private or protected.\n" +
                "Instance methods can be overridden only if they are inherited by the subclass.\n" +
                "A method declared final cannot be overridden.\n" +
                "A method declared static cannot be overridden but can be re-declared.\n" +
                "If a method cannot be inherited, then it cannot be overridden.\n" +
                "A subclass within the same package as the instance's superclass can override any superclass method that is not declared private or final.\n" +
                "A subclass in a different package can only override the non-final methods declared public or protected.\n" +
                "An overriding method can throw any uncheck exceptions, regardless of whether the overridden method throws exceptions or not. However, the overriding method should not throw checked exceptions that are new or broader than the ones declared by the overridden method. The overriding method can throw narrower or fewer exceptions than the overridden method.\n" +
                "Constructors cannot be overridden.";
    String t9 = "When invoking a superclass version of an overridden method the super keyword is used.";
    String t10 = "class Animal {\n" +
                 "   public void move() {\n" +
                 "      System.out.println(\"Animals can move\");\n" +
                 "   }\n" +
                 "}\n" +
                 "\n" +
                 "class Dog extends Animal {\n" +
                 "   public void move() {\n" +
                 "      super.move();   // invokes the super class method\n" +
                 "      System.out.println(\"Dogs can walk and run\");\n" +
                 "   }\n" +
                 "}\n" +
                 "\n" +
                 "public class TestDog {\n" +
                 "\n" +
                 "   public static void main(String args[]) {\n" +
                 "      Animal b = new Dog();   // Animal reference but Dog object\n" +
                 "      b.move();   // runs the method in Dog class\n" +
                 "   }\n" +
                 "}";
    /**
     * Output of t10: Dog.move calls super.move() before its own println, so the Animal line comes
     * first.
     */
    String t11 = "Animals can move\n" +
                 "Dogs can walk and run";

    /**
     * Null unless loadBanner has run; onDestroyView checks it before destroying.
     */
    AdView adView;
    /**
     * Assigned only in the banner branch of onCreateView, and read by loadBanner and getAdSize.
     */
    FrameLayout adContainerView;
    InterstitialAd interstitial;

    /**
     * Binds all text before any ad work. Each cast assumes the layout declares textN with the
     * matching widget type; a missing id makes findViewById return null and the setText call
     * throws. The three CodeViews share one settings chain: light theme, auto language, wrapped
     * lines, font size 8, zoom, and line numbers from 1.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.frag_objectoriented_overriding, container, false);

        // Plain request used only for the interstitial; loadBanner builds a separate one.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        ((TextView)view.findViewById(R.id.text1)).setText(t1);
        ((CodeView)view.findViewById(R.id.text2)).setTheme(Theme.ARDUINO_LIGHT).setCode(t2).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text3)).setText(t3);
        ((TextView)view.findViewById(R.id.text4)).setText(t4);
        ((CodeView)view.findViewById(R.id.text5)).setTheme(Theme.ARDUINO_LIGHT).setCode(t5).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text6)).setText(t6);
        ((TextView)view.findViewById(R.id.text7)).setText(t7);
        ((TextView)view.findViewById(R.id.text8)).setText(t8);
        ((TextView)view.findViewById(R.id.text9)).setText(t9);
        ((CodeView)view.findViewById(R.id.text10)).setTheme(Theme.ARDUINO_LIGHT).setCode(t10).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text11)).setText(t11);

        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);

        // A missing key yields "Default_Value", so the banner path runs unless the stored string
        // is exactly "Value".
        String getStatus = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("NameOfShared","Default_Value");

        if (!getStatus.equals("Value"))
        {
            // Completion is ignored; the banner load below does not wait for it.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Must be set before the post, because the posted task reaches getAdSize, which reads
            // this field's width.
            adContainerView = view.findViewById(R.id.ad_view_container);

            // The post defers loadBanner until after this method returns and the container can be
            // laid out, so its width is usually known.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // Guarded by isAdded because loadBanner uses getString and getActivity,
                        // which need an attached fragment.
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
        // Clearing first keeps exactly one AdView in the container across repeated calls.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.

                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Uses a request built with a device id passed to addTestDevice, not the plain request
        // from onCreateView.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an adaptive banner size for the current orientation, with width equal to the
     * container width in dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Returns 0 before measurement, which triggers the screen-width fallback below.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Truncating cast: a 720 px container at density 2 gives 360 dp; at density 1.5 it gives
        // 480 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }


    /**
     * The null check covers the cases where the banner branch was skipped or the posted task never
     * ran.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
