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

public class frag_basics_datatypes extends Fragment {
    AdView adView;
    InterstitialAd interstitial;
    FrameLayout adContainerView;

    String content1 = "Variables are nothing but reserved memory locations to store values. This means that when you " +
            "create a variable you reserve some space in the memory.\n" +
            "Based on the data type of a variable, the operating system allocates memory and decides what can be stored " +
            "in the reserved memory. Therefore, by assigning different data types to variables, you can store integers, " +
            "decimals, or characters in these variables.\n\n" +
            "There are two data types available in Java −\n\n" +
            "-Primitive Data Types\n" +
            "-Reference/Object Data Types";
    String content2 = "Primitive Data Types\n" +
            "There are eight primitive datatypes supported by Java. Primitive datatypes are predefined by the language and " +
            "named by a keyword. Let us now look into the eight primitive data types in detail.\n\n" +
            "1.byte\n" +
            "Byte data type is an 8-bit signed two's complement integer\n" +
            "Minimum value is -128 (-2^7)\n" +
            "Maximum value is 127 (inclusive)(2^7 -1)\n" +
            "Default value is 0\n" +
            "Byte data type is used to save space in large arrays, mainly in place of integers, since a byte is four times " +
            "smaller than an integer.\n" +
            "Example: byte a = 100, byte b = -50\n\n" +
            "2.short\n" +
            "Short data type is a 16-bit signed two's complement integer\n" +
            "Minimum value is -32,768 (-2^15)\n" +
            "Maximum value is 32,767 (inclusive) (2^15 -1)\n" +
            "Short data type can also be used to save memory as byte data type. A short is 2 times smaller than an integer\n" +
            "Default value is 0.\n" +
            "Example: short s = 10000, short r = -20000\n\n" +
            "3.int\n" +
            "Int data type is a 32-bit signed two's complement integer.\n" +
            "Minimum value is - 2,147,483,648 (-2^31)\n" +
            "Maximum value is 2,147,483,647(inclusive) (2^31 -1)\n" +
            "Integer is generally used as the default data type for integral values unless there is a concern about memory.\n" +
            "The default value is 0\n" +
            "Example: int a = 100000, int b = -200000\n\n" +
            "4.long\n" +
            "Long data type is a 64-bit signed two's complement integer\n" +
            "Minimum value is -9,223,372,036,854,775,808(-2^63)\n" +
            "Maximum value is 9,223,372,036,854,775,807 (inclusive)(2^63 -1)\n" +
            "This type is used when a wider range than int is needed\n" +
            "Default value is 0L\n" +
            "Example: long a = 100000L, long b = -200000L\n\n" +
            "5.float\n" +
            "Float data type is a single-precision 32-bit IEEE 754 floating point\n" +
            "Float is mainly used to save memory in large arrays of floating point numbers\n" +
            "Default value is 0.0f\n" +
            "Float data type is never used for precise values such as currency\n" +
            "Example: float f1 = 234.5f\n\n" +
            "6.double\n" +
            "double data type is a double-precision 64-bit IEEE 754 floating point\n" +
            "This data type is generally used as the default data type for decimal values, generally the default choice\n" +
            "Double data type should never be used for precise values such as currency\n" +
            "Default value is 0.0d\n" +
            "Example: double d1 = 123.4\n\n" +
            "7.boolean\n" +
            "boolean data type represents one bit of information\n" +
            "There are only two possible values: true and false\n" +
            "This data type is used for simple flags that track true/false conditions\n" +
            "Default value is false\n" +
            "Example: boolean one = true\n\n" +
            "8.char\n" +
            "char data type is a single 16-bit Unicode character\n" +
            "Minimum value is '\\u0000' (or 0)\n" +
            "Maximum value is '\\uffff' (or 65,535 inclusive)\n" +
            "Char data type is used to store any character\n" +
            "Example: char letterA = 'A'";
    String content3 = "\n" +
            "-Reference variables are created using defined constructors of the classes. They are used to access objects. " +
            "These variables are declared to be of a specific type that cannot be changed. " +
            "For example, Employee, Puppy, etc.\n\n" +
            "-Class objects and various type of array variables come under reference datatype.\n\n" +
            "-Default value of any reference variable is null.\n\n" +
            "-A reference variable can be used to refer any object of the declared type or any compatible type.\n\n" +
            "-Example: Animal animal = new Animal(\"giraffe\");";
    String content4 = "A literal is a source code representation of a fixed value. They are represented directly in the " +
            "code without any computation.\n\n" +
            "Literals can be assigned to any primitive type variable. For example −\n" +
            "byte a = 68;\n" +
            "char a = 'A';\n\n" +
            "byte, int, long, and short can be expressed in decimal(base 10), hexadecimal(base 16) or octal(base 8) number " +
            "systems as well.\n\n" +
            "Prefix 0 is used to indicate octal, and prefix 0x indicates hexadecimal when using these number systems for " +
            "literals. For example −\n" +
            "int decimal = 100;\n" +
            "int octal = 0144;\n" +
            "int hexa =  0x64;\n\n" +
            "String literals in Java are specified like they are in most other languages by enclosing a sequence of " +
            "characters between a pair of double quotes. Examples of string literals are −";
    String content5 = "\"Hello World\"\n" +
            "\"two\\nlines\"\n" +
            "\"\\\"This is in quotes\\\"\"\n";
    String content6 = "char a = '\\u0001';\n" +
            "String a = \"\\u0001\";\n";
    String content7 = "\\n - Newline (0x0a)\n" +
            "\\r - Carriage return (0x0d)\n" +
            "\\f - Formfeed (0x0c)\n" +
            "\\b - Backspace (0x08)\n" +
            "\\s - Space (0x20)\n" +
            "\\t - tab\n" +
            "\\\"  - Double quote\n" +
            "\\' - Single quote\n" +
            "\\\\ - backslash\n" +
            "\\ddd - Octal character (ddd)\n" +
            "\\uxxxx - Hexadecimal UNICODE character (xxxx)";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_basics_datatypes, container, false);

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

        CodeView codeView = view.findViewById(R.id.text5);
        codeView.setTheme(Theme.ARDUINO_LIGHT).setCode(content5)
                .setLanguage(Language.AUTO).setWrapLine(true)
                .setFontSize(12).setZoomEnabled(true)
                .setShowLineNumber(true).setStartLineNumber(1)
                .apply();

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
        interstitial.loadAd(adRequest);

        //Ad code loading starts here
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String returnString = sharedPreferences.getString("NameOfShared", "Default_Value");

        if (!returnString.equals("Value")) {

            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Gather a reference to the ad container and load the banner once it is laid out.
            adContainerView = view.findViewById(R.id.ad_view_container);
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

        return view;
    }

    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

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

        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);

    }

    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
