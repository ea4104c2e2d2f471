/*
 * Shows a lesson on Java constructors as one scrolling page: onCreateView inflates the layout,
 * puts the prose strings into TextViews and the four sample programs into syntax-highlighted
 * CodeViews, then starts ad loading. An interstitial ad is requested on every view creation, while
 * the banner is set up only when a stored preference does not hold "Value". The banner is built
 * later, on a posted Runnable, so that loadBanner and getAdSize can read the laid-out width of the
 * container. adView and adContainerView are the state those methods share, and onDestroyView
 * releases adView.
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

public class frag_basics_constructors extends Fragment {
    /**
     * Stays null until loadBanner runs, which is how onDestroyView knows whether there is a banner
     * to destroy.
     */
    AdView adView;
    InterstitialAd interstitial;
    /**
     * Assigned only inside the preference branch of onCreateView and read by loadBanner and
     * getAdSize, which run only after that assignment.
     */
    FrameLayout adContainerView;

    /**
     * The prose strings go to plain TextViews, while content3, content4, content7 and content8 are
     * Java sources shown in CodeViews; content5 and content9 hold the printed output of the two
     * demo programs.
     */
    String content1 = "A constructor initializes an object when it is created. It has the same name as its class " +
            "and is syntactically similar to a method. However, constructors have no explicit return type.\n" +
            "Typically, you will use a constructor to give initial values to the instance variables defined by the " +
            "class, or to perform any other start-up procedures required to create a fully formed object.\n" +
            "All classes have constructors, whether you define one or not, because Java automatically provides a " +
            "default constructor that initializes all member variables to zero. However, once you define your own " +
            "constructor, the default constructor is no longer used.";
    String content2 = "Following is the syntax of a constructor −\n" +
            "class ClassName {\n" +
            "   ClassName() {\n" +
            "   }\n" +
            "}\n" +
            "\n" +
            "Java allows two types of constructors namely −\n" +
            "-No argument Constructors\n" +
            "-Parameterized Constructors";
    String content3 = "public class MyClass {\n" +
            "   int num;\n" +
            "   MyClass() {\n" +
            "      num = 100;\n" +
            "   }\n" +
            "}\n";
    String content4 = "public class ConsDemo {\n" +
            "   public static void main(String args[]) {\n" +
            "      MyClass t1 = new MyClass();\n" +
            "      MyClass t2 = new MyClass();\n" +
            "      System.out.println(t1.num + \" \" + t2.num);\n" +
            "   }\n" +
            "}\n";
    String content5 = "This would produce the following result\n" +
            "100 100";
    String content6 = "Most often, you will need a constructor that accepts one or more parameters. Parameters are " +
            "added to a constructor in the same way that they are added to a method, just declare them inside the " +
            "parentheses after the constructor's name.";
    String content7 = "// A simple constructor.\n" +
            "class MyClass {\n" +
            "   int x;\n" +
            "   \n" +
            "   // Following is the constructor\n" +
            "   MyClass(int i ) {\n" +
            "      x = i;\n" +
            "   }\n" +
            "}\n";
    String content8 = "public class ConsDemo {\n" +
            "   public static void main(String args[]) {\n" +
            "      MyClass t1 = new MyClass( 10 );\n" +
            "      MyClass t2 = new MyClass( 20 );\n" +
            "      System.out.println(t1.x + \" \" + t2.x);\n" +
            "   }\n" +
            "}\n";
    String content9 = "This would produce the following result −\n" +
            "10 20";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.frag_basics_constructors, container, false);
        //Load AD request
        AdRequest adRequest = new AdRequest.Builder().build();

        TextView txt_content1 = view.findViewById(R.id.text1);
        txt_content1.setText(content1);

        TextView txt_content2 = view.findViewById(R.id.text2);
        txt_content2.setText(content2);

        CodeView codeView = view.findViewById(R.id.text3);
        // Each CodeView chain ends in apply(), which renders the configured code. The four blocks
        // use identical settings, so a style change has to be made in all four.
        codeView.setTheme(Theme.ARDUINO_LIGHT).setCode(content3)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        CodeView codeView2 = view.findViewById(R.id.text4);
        codeView2.setTheme(Theme.ARDUINO_LIGHT).setCode(content4)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        TextView txt_content5 = view.findViewById(R.id.text5);
        txt_content5.setText(content5);

        TextView txt_content6 = view.findViewById(R.id.text6);
        txt_content6.setText(content6);

        CodeView codeView3 = view.findViewById(R.id.text7);
        codeView3.setTheme(Theme.ARDUINO_LIGHT).setCode(content7)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        CodeView codeView4 = view.findViewById(R.id.text8);
        codeView4.setTheme(Theme.ARDUINO_LIGHT).setCode(content8)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

        TextView txt_content9 = view.findViewById(R.id.text9);
        txt_content9.setText(content9);

        //Set interstital
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        // The interstitial is loaded with the plain request built at the top, and this happens
        // whatever the preference check below decides.
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing key yields "Default_Value", so on a fresh install the check below passes and
        // the banner is set up.
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        // Only the exact string "Value" suppresses the banner; any other stored string, including
        // one that differs only in case, still shows it.
        if (!returnString.equals("Value")) {

            // The completion listener is empty, so banner loading does not wait for initialization
            // to finish.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
            // post queues the Runnable on the view's message queue, so it runs after the view is
            // attached and normally after a layout pass, when the container has a real width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // getString, getContext and getActivity in loadBanner and getAdSize need
                        // the fragment attached, and a detached fragment would make getString
                        // throw.
                        loadBanner();
                    }
                }
            });
        }

        return view;
    }

    /**
     * Builds a fresh AdView on each call, replaces whatever the container held, sizes the banner
     * from the container and starts loading. It must run only after adContainerView has been set.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing first keeps exactly one banner in the container if this runs again.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Unlike the interstitial's request, this one registers a test device ID.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container width from pixels to density-independent pixels and asks for an
     * adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();
        // A width of 0 means the container has not been laid out yet, so the full display width is
        // used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // For example, 1080 pixels at density 2.75 gives 392.7, and the cast truncates this to 392
        // dp, rounding down rather than up.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        // adView is null when the preference suppressed the banner or when the posted Runnable
        // never reached loadBanner.
        if (adView != null) {
            adView.destroy();
        }
        // The AdView is destroyed before the superclass tears down the view hierarchy.
        super.onDestroyView();
    }
}
