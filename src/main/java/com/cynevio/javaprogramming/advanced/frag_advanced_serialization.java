/*
 * Fills a lesson screen on object serialization with three prose paragraphs, an intro line, a
 * highlighted program that saves and reloads an object, its printed output and a closing note. The
 * seven strings go one by one into text1 to text7, with t5 in the code view. Each onCreateView
 * requests an interstitial and reads the "NameOfShared" preference; when that is not "Value" a
 * banner is posted to load after layout. loadBanner attaches it to the container and sizes it via
 * getAdSize, and onDestroyView destroys it.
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
 * Serialization lesson: prose, a sample program and its output, and a banner ad.
 */
public class frag_advanced_serialization extends Fragment {

    /**
     * Assigned by loadBanner; remains null if ads are off.
     */
    AdView adView;
    /**
     * Recreated and reloaded each time the view is built.
     */
    InterstitialAd interstitial;
    /**
     * Found in the layout only inside the ads-on branch.
     */
    FrameLayout adContainerView;

    /**
     * The "\n" breaks the paragraph into two lines inside one TextView.
     */
    String t1 = "Serialization turns a Java object into bytes that can be saved in a file or sent over a network. Deserialization reads those bytes back and builds a new object with the same field values.\n" +
            "A class opts in by implementing java.io.Serializable, a marker interface with no methods. Every saved field must be serializable too (primitives and Strings are), or a NotSerializableException is thrown.";

    /**
     * Explains the stream classes the t5 program uses.
     */
    String t2 = "ObjectOutputStream wraps a stream such as a FileOutputStream; its writeObject() writes an object and everything it refers to. ObjectInputStream.readObject() reads it back as an Object, which you cast to the real type. It can throw ClassNotFoundException and IOException.";

    /**
     * Two paragraphs in one string, covering the two rules the sample's output and t7 show.
     */
    String t3 = "A transient field is skipped when the object is written; after reading it holds its default value (null, 0 or false). Use it for passwords and other data that should not be saved.\n" +
            "The static field serialVersionUID is the class's version number. It is stored with the data and must match the loaded class on reading, or InvalidClassException is thrown. Declare it yourself so small edits to the class do not change it.";

    /**
     * Short intro shown just above the code view.
     */
    String t4 = "This program saves an Account to account.ser and reads it back.";

    /**
     * Displayed only and never run by the app, so t6 is kept consistent by hand. Traced: the pin
     * field is transient, so readObject leaves it null, and readObject builds a new object, so the
     * == test is false.
     */
    String t5 = "import java.io.*;\n" +
            "\n" +
            "class Account implements Serializable {\n" +
            "   private static final long serialVersionUID = 1L;\n" +
            "\n" +
            "   String owner;\n" +
            "   int balance;\n" +
            "   transient String pin;   // never written to the file\n" +
            "\n" +
            "   Account(String owner, int balance, String pin) {\n" +
            "      this.owner = owner;\n" +
            "      this.balance = balance;\n" +
            "      this.pin = pin;\n" +
            "   }\n" +
            "\n" +
            "   public String toString() {\n" +
            "      return owner + \", balance \" + balance + \", pin \" + pin;\n" +
            "   }\n" +
            "}\n" +
            "\n" +
            "public class SaveLoadDemo {\n" +
            "   public static void main(String[] args) throws Exception {\n" +
            "      Account before = new Account(\"Maya\", 250, \"4321\");\n" +
            "      System.out.println(\"Before: \" + before);\n" +
            "\n" +
            "      try (ObjectOutputStream out = new ObjectOutputStream(\n" +
            "            new FileOutputStream(\"account.ser\"))) {\n" +
            "         out.writeObject(before);\n" +
            "      }\n" +
            "      System.out.println(\"Saved to account.ser\");\n" +
            "\n" +
            "      Account after;\n" +
            "      try (ObjectInputStream in = new ObjectInputStream(\n" +
            "            new FileInputStream(\"account.ser\"))) {\n" +
            "         after = (Account) in.readObject();\n" +
            "      }\n" +
            "      System.out.println(\"After:  \" + after);\n" +
            "      System.out.println(\"Same object? \" + (before == after));\n" +
            "   }\n" +
            "}";

    /**
     * Matches the trace of t5: owner and balance come back unchanged while the pin prints null.
     */
    String t6 = "Output:\n" +
            "Before: Maya, balance 250, pin 4321\n" +
            "Saved to account.ser\n" +
            "After:  Maya, balance 250, pin null\n" +
            "Same object? false";

    /**
     * Restates the output rules, plus what a changed serialVersionUID would do on reading.
     */
    String t7 = "Owner and balance survive; the transient pin comes back null. The object read is a new one, so == is false. Reading the old file after changing serialVersionUID to 2L would throw an InvalidClassException.";

    /**
     * Must stay public and argument-free for the framework to recreate the fragment.
     */
    public frag_advanced_serialization() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds it to the container.
        View root =  inflater.inflate(R.layout.frag_advanced_serialization, container, false);
        // Request for the interstitial; the banner builds its own.
        AdRequest adRequest = new AdRequest.Builder().build();
        TextView text1 = root.findViewById(R.id.text1);
        text1.setText(t1);
        TextView text2 = root.findViewById(R.id.text2);
        text2.setText(t2);
        TextView text3 = root.findViewById(R.id.text3);
        text3.setText(t3);
        TextView text4 = root.findViewById(R.id.text4);
        text4.setText(t4);

        CodeView text5 = root.findViewById(R.id.text5);
        // Sample rendered with automatic language detection, line numbers from 1, wrapping at font
        // size 8 and zoom; nothing renders before apply().
        text5.setTheme(Theme.ARDUINO_LIGHT).setCode(t5).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text6 = root.findViewById(R.id.text6);
        text6.setText(t6);
        TextView text7 = root.findViewById(R.id.text7);
        text7.setText(t7);


        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        // "Default_Value" comes back when the key was never stored, which keeps ads on.
        String NameOfShared = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("NameOfShared", "Default_Value");
        if (!NameOfShared.equals("Value")) {
            // Nothing waits for this callback; the banner request is posted independently.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adContainerView = root.findViewById(R.id.ad_view_container);
            // Wait for layout so the container has a width.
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
     * Sequence: create with the fragment context, set the ad unit, replace the container's
     * children, size, then request.
     */
    private void loadBanner() {
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Depends on the container having been laid out, which the post before this call arranges.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Registers a test device for the banner request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * Only called after isAdded() passed, so getActivity() returns the host activity here.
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

        // Example: a 1080 px container at density 2.625 gives 411.43, cast down to 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // The view goes away before the fragment does, so the banner is released here; null when
        // loadBanner never ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
