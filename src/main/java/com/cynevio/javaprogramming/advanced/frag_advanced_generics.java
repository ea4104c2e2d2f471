/*
 * Shows a lesson on Java generics as a series of prose blocks, three syntax-highlighted sample
 * programs and the console output that each sample prints, then adds ads around the lesson.
 * onCreateView inflates the layout and fills each view from the matching string field. It then
 * starts an interstitial request and, unless a stored preference equals "Value", initializes the
 * Mobile Ads SDK and posts a banner load to the ad container. That posted task calls loadBanner,
 * which sizes the banner through getAdSize from the container's width, so adContainerView must be
 * assigned before either of them runs. onDestroyView releases the banner if one was created.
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
import android.widget.ProgressBar;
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
 * Fragment whose content is fixed text held in its own fields; nothing is read from fragment
 * arguments or from saved state.
 */
public class frag_advanced_generics extends Fragment {

    /**
     * Created only in loadBanner, so it stays null when the preference skips the banner branch or
     * the posted task has not run yet; onDestroyView checks for that.
     */
    AdView adView;
    /**
     * Replaced with a new instance on each onCreateView, so a re-created view always issues a
     * fresh interstitial request.
     */
    InterstitialAd interstitial;
    ProgressBar progressBar;
    /**
     * Assigned only inside the banner branch of onCreateView; loadBanner and getAdSize read it
     * without a null check, so they must run only after that assignment.
     */
    FrameLayout adContainerView;

    /**
     * Prose fields and code fields alternate: t3, t6 and t9 hold sample source for CodeView, and
     * t4, t7 and t10 each hold the console output of the sample just before it.
     */
    String t1 = "It would be nice if we could write a single sort method that could sort the elements in an Integer array, a String array, or an array of any type that supports ordering.\n" +
            "Java Generic methods and generic classes enable programmers to specify, with a single method declaration, a set of related methods, or with a single class declaration, a set of related types, respectively.\n" +
            "Generics also provide compile-time type safety that allows programmers to catch invalid types at compile time.\n" +
            "Using Java Generic concept, we might write a generic method for sorting an array of objects, then invoke the generic method with Integer arrays, Double arrays, String arrays and so on, to sort the array elements.";

    String t2 = "You can write a single generic method declaration that can be called with arguments of different types. Based on the types of the arguments passed to the generic method, the compiler handles each method call appropriately. Following are the rules to define Generic Methods −\n" +
            "All generic method declarations have a type parameter section delimited by angle brackets (< and >) that precedes the method's return type ( < E > in the next example).\n" +
            "Each type parameter section contains one or more type parameters separated by commas. A type parameter, also known as a type variable, is an identifier that specifies a generic type name.\n" +
            "The type parameters can be used to declare the return type and act as placeholders for the types of the arguments passed to the generic method, which are known as actual type arguments.\n" +
            "A generic method's body is declared like that of any other method. Note that type parameters can represent only reference types, not primitive types (like int, double and char).\n" +
            "Example\n" +
            "Following example illustrates how we can print an array of different type using a single Generic method −";

    /**
     * Sample source held as one Java string; the doubled backslash inside the println literals
     * leaves a visible backslash-n in the displayed code rather than a real line break.
     */
    String t3 = "public class GenericMethodTest {\n" +
            "   // generic method printArray\n" +
            "   public static < E > void printArray( E[] inputArray ) {\n" +
            "      // Display array elements\n" +
            "      for(E element : inputArray) {\n" +
            "         System.out.printf(\"%s \", element);\n" +
            "      }\n" +
            "      System.out.println();\n" +
            "   }\n" +
            "\n" +
            "   public static void main(String args[]) {\n" +
            "      // Create arrays of Integer, Double and Character\n" +
            "      Integer[] intArray = { 1, 2, 3, 4, 5 };\n" +
            "      Double[] doubleArray = { 1.1, 2.2, 3.3, 4.4 };\n" +
            "      Character[] charArray = { 'H', 'E', 'L', 'L', 'O' };\n" +
            "\n" +
            "      System.out.println(\"Array integerArray contains:\");\n" +
            "      printArray(intArray);   // pass an Integer array\n" +
            "\n" +
            "      System.out.println(\"\\nArray doubleArray contains:\");\n" +
            "      printArray(doubleArray);   // pass a Double array\n" +
            "\n" +
            "      System.out.println(\"\\nArray characterArray contains:\");\n" +
            "      printArray(charArray);   // pass a Character array\n" +
            "   }\n" +
            "}";

    String t4 = "Array integerArray contains:\n" +
            "1 2 3 4 5 \n" +
            "\n" +
            "Array doubleArray contains:\n" +
            "1.1 2.2 3.3 4.4 \n" +
            "\n" +
            "Array characterArray contains:\n" +
            "H E L L O";

    String t5 = "There may be times when you'll want to restrict the kinds of types that are allowed to be passed to a type parameter. For example, a method that operates on numbers might only want to accept instances of Number or its subclasses. This is what bounded type parameters are for.\n" +
            "To declare a bounded type parameter, list the type parameter's name, followed by the extends keyword, followed by its upper bound.\n" +
            "Example\n" +
            "Following example illustrates how extends is used in a general sense to mean either \"extends\" (as in classes) or \"implements\" (as in interfaces). This example is Generic method to return the largest of three Comparable objects −";

    /**
     * The output in t7 follows from String.compareTo, which orders by character code: 'p' comes
     * after both 'o' and 'a', so "pear" is the maximum of the three strings.
     */
    String t6 = "public class MaximumTest {\n" +
            "   // determines the largest of three Comparable objects\n" +
            "   \n" +
            "   public static <T extends Comparable<T>> T maximum(T x, T y, T z) {\n" +
            "      T max = x;   // assume x is initially the largest\n" +
            "      \n" +
            "      if(y.compareTo(max) > 0) {\n" +
            "         max = y;   // y is the largest so far\n" +
            "      }\n" +
            "      \n" +
            "      if(z.compareTo(max) > 0) {\n" +
            "         max = z;   // z is the largest now                 \n" +
            "      }\n" +
            "      return max;   // returns the largest object   \n" +
            "   }\n" +
            "   \n" +
            "   public static void main(String args[]) {\n" +
            "      System.out.printf(\"Max of %d, %d and %d is %d\\n\\n\", \n" +
            "         3, 4, 5, maximum( 3, 4, 5 ));\n" +
            "\n" +
            "      System.out.printf(\"Max of %.1f,%.1f and %.1f is %.1f\\n\\n\",\n" +
            "         6.6, 8.8, 7.7, maximum( 6.6, 8.8, 7.7 ));\n" +
            "\n" +
            "      System.out.printf(\"Max of %s, %s and %s is %s\\n\",\"pear\",\n" +
            "         \"apple\", \"orange\", maximum(\"pear\", \"apple\", \"orange\"));\n" +
            "   }\n" +
            "}";

    String t7 = "Max of 3, 4 and 5 is 5\n" +
            "\n" +
            "Max of 6.6,8.8 and 7.7 is 8.8\n" +
            "\n" +
            "Max of pear, apple and orange is pear";

    String t8 = "A generic class declaration looks like a non-generic class declaration, except that the class name is followed by a type parameter section.\n" +
            "As with generic methods, the type parameter section of a generic class can have one or more type parameters separated by commas. These classes are known as parameterized classes or parameterized types because they accept one or more parameters.\n" +
            "Example\n" +
            "Following example illustrates how we can define a generic class −";

    String t9 = "public class Box<T> {\n" +
            "   private T t;\n" +
            "\n" +
            "   public void add(T t) {\n" +
            "      this.t = t;\n" +
            "   }\n" +
            "\n" +
            "   public T get() {\n" +
            "      return t;\n" +
            "   }\n" +
            "\n" +
            "   public static void main(String[] args) {\n" +
            "      Box<Integer> integerBox = new Box<Integer>();\n" +
            "      Box<String> stringBox = new Box<String>();\n" +
            "    \n" +
            "      integerBox.add(new Integer(10));\n" +
            "      stringBox.add(new String(\"Hello World\"));\n" +
            "\n" +
            "      System.out.printf(\"Integer Value :%d\\n\\n\", integerBox.get());\n" +
            "      System.out.printf(\"String Value :%s\\n\", stringBox.get());\n" +
            "   }\n" +
            "}";

    String t10 = "Integer Value :10\n\n" +
            "String Value :Hello World";

    /**
     * Kept public and without arguments because the fragment framework re-creates fragments
     * through this constructor, for example after a configuration change.
     */
    public frag_advanced_generics() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would give the view a parent here, and that later add
        // would fail.
        View root =  inflater.inflate(R.layout.frag_advanced_generics, container, false);
        // This request serves only the interstitial; loadBanner builds its own request.
        AdRequest adRequest = new AdRequest.Builder().build();
        TextView text1 = root.findViewById(R.id.text1);
        text1.setText(t1);
        TextView text2 = root.findViewById(R.id.text2);
        text2.setText(t2);

        // R.id.text3, text6 and text9 must be CodeView elements in this layout, or these assignments
        // throw ClassCastException.
        CodeView text3 = root.findViewById(R.id.text3);
        // Each setter returns the same CodeView so the settings chain, and apply() comes last so
        // it acts on all of them; long lines wrap instead of scrolling sideways, and line numbers
        // start at 1.
        text3.setTheme(Theme.ARDUINO_LIGHT).setCode(t3).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text4 = root.findViewById(R.id.text4);
        text4.setText(t4);

        TextView text5 = root.findViewById(R.id.text5);
        text5.setText(t5);

        CodeView text6 = root.findViewById(R.id.text6);
        text6.setTheme(Theme.ARDUINO_LIGHT).setCode(t6).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text7 = root.findViewById(R.id.text7);
        text7.setText(t7);

        TextView text8 = root.findViewById(R.id.text8);
        text8.setText(t8);

        CodeView text9 = root.findViewById(R.id.text9);
        text9.setTheme(Theme.ARDUINO_LIGHT).setCode(t9).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text10 = root.findViewById(R.id.text10);
        text10.setText(t10);


        // Requested on every view creation and outside the preference check below, so this request
        // does not depend on the stored flag.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        // A missing key yields "Default_Value", which is not "Value", so the banner branch runs by
        // default; only a stored "Value" skips the SDK setup and the banner.
        String NameOfShared = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("NameOfShared", "Default_Value");
        if (!NameOfShared.equals("Value")) {
            // The listener is empty, so nothing waits for initialization to finish before the
            // banner is requested.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            adContainerView = root.findViewById(R.id.ad_view_container);
            // Posting defers loadBanner to the main thread's queue until after the current layout
            // work, so getAdSize can usually read a real container width instead of zero.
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

    private void loadBanner() {



        // A new AdView is made on each call; removeAllViews below drops any earlier one so that
        // only a single banner sits in the container.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);


        // The size and the unit id are both set before loadAd because the AdView needs them to
        // build its request.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // A separate request from the interstitial one; it lists a single device id as a test
        // device for this banner.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the available width from pixels to density-independent units and asks the SDK for
     * an adaptive banner at that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is zero while the container has not been laid out yet, a case the check below
        // covers.
        float adWidthPixels = adContainerView.getWidth();


        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Division, then truncation: a 1080 px container at density 2.75 gives 392.7, which the
        // cast turns into 392 dp; with no layout and a 1440 px screen at density 3.5, the result
        // is 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // adView is still null when the preference turned banners off or when the view is torn
        // down before the posted load ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
