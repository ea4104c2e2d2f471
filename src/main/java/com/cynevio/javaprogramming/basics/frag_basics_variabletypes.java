/*
 * Builds one lesson screen on Java variable types. The fragment inflates its layout and fills
 * fifteen views in order with the tutorial prose, sample programs and printed outputs held in the
 * string fields, showing four of the programs as highlighted, line-numbered code. It also creates
 * and loads an interstitial ad. Unless a stored preference holds "Value", it starts the ads SDK
 * and delays the banner until the ad container has been laid out. The banner runs from
 * onCreateView, through a posted runnable, to loadBanner, which sizes it with getAdSize from the
 * container's measured width; onDestroyView then releases that banner if one was made.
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

public class frag_basics_variabletypes extends Fragment {

    /**
     * Holds the banner container. It is assigned only when the preference check lets the banner
     * through, so loadBanner and getAdSize depend on that branch having run first.
     */
    FrameLayout adContainerView;
    /**
     * The banner that loadBanner creates. It stays null when no banner was made, which
     * onDestroyView checks before destroying it.
     */
    AdView adView;

    /**
     * Tutorial prose for text1. The lesson strings from here down are fixed content, shown in
     * declaration order from text1 through text15.
     */
    String variableIntroText = "A variable provides us with named storage that our programs can manipulate. Each variable in Java has a specific type, which determines the size and layout of the variable's memory; the range of values that can be stored within that memory; and the set of operations that can be applied to the variable.\n" +
            "\n" +
            "You must declare all variables before they can be used. Following is the basic form of a variable declaration −\n" +
            "\n" +
            "data type variable [ = value][, variable [ = value] ...] ;\n" +
            "\n" +
            "Here data type is one of Java's datatypes and variable is the name of the variable. To declare more than one variable of the specified type, you can use a comma-separated list.\n" +
            "\n" +
            "Following are valid examples of variable declaration and initialization in Java −";

    String declarationExampleCode = "int a, b, c;         // Declares three ints, a, b, and c.\n" +
            "int a = 10, b = 10;  // Example of initialization\n" +
            "byte B = 22;         // initializes a byte type variable B.\n" +
            "double pi = 3.14159; // declares and assigns a value of PI.\n" +
            "char a = 'a';        // the char variable a iis initialized with value 'a'";

    String variableKindsText = "This chapter will explain various variable types available in Java Language. There are three kinds of variables in Java −\n" +
            "Local variables\n" +
            "Instance variables\n" +
            "Class/Static variables";

    String localVariablesText = "-Local variables are declared in methods, constructors, or blocks.\n" +
            "\n" +
            "-Local variables are created when the method, constructor or block is entered and the variable will be destroyed once it exits the method, constructor, or block.\n" +
            "\n" +
            "-Access modifiers cannot be used for local variables.\n" +
            "\n" +
            "-Local variables are visible only within the declared method, constructor, or block.\n" +
            "\n" +
            "-Local variables are implemented at stack level internally.\n" +
            "\n" +
            "-There is no default value for local variables, so local variables should be declared and an initial " +
            "value should be assigned before the first use.";

    /**
     * Sample program shown in the text5 CodeView. Its result, age starting at 0 and then adding 7,
     * is the text in puppyAgeOutput.
     */
    String puppyAgeCode = "public class Test {\n" +
            "   public void pupAge() {\n" +
            "      int age = 0;\n" +
            "      age = age + 7;\n" +
            "      System.out.println(\"Puppy age is : \" + age);\n" +
            "   }\n" +
            "\n" +
            "   public static void main(String args[]) {\n" +
            "      Test test = new Test();\n" +
            "      test.pupAge();\n" +
            "   }\n" +
            "}\n";

    String puppyAgeOutput = "Puppy age is : 7";

    /**
     * Same program as puppyAgeCode except that age is declared without a value, so the paired
     * uninitializedAgeError string shows the compiler's rejection instead of printed output.
     */
    String uninitializedAgeCode = "public class Test {\n" +
            "   public void pupAge() {\n" +
            "      int age;\n" +
            "      age = age + 7;\n" +
            "      System.out.println(\"Puppy age is : \" + age);\n" +
            "   }\n" +
            "\n" +
            "   public static void main(String args[]) {\n" +
            "      Test test = new Test();\n" +
            "      test.pupAge();\n" +
            "   }\n" +
            "}\n";

    /**
     * Shown as plain text in text8. The caret line depends on its leading spaces to point into the
     * line above it.
     */
    String uninitializedAgeError = "Test.java:4:variable age might not have been initialized\n" +
            "age = age + 7;\n" +
            "         ^\n" +
            "1 error";

    String instanceVariablesText = "-Instance variables are declared in a class, but outside a method, constructor or any block.\n" +
            "\n" +
            "-When a space is allocated for an object in the heap, a slot for each instance variable value is created.\n" +
            "\n" +
            "-Instance variables are created when an object is created with the use of the keyword 'new' and destroyed when the object is destroyed.\n" +
            "\n" +
            "-Instance variables hold values that must be referenced by more than one method, constructor or block, or " +
            "essential parts of an object's state that must be present throughout the class.\n" +
            "\n" +
            "-Instance variables can be declared in class level before or after use.\n" +
            "\n" +
            "-Access modifiers can be given for instance variables.\n" +
            "\n" +
            "-The instance variables are visible for all methods, constructors and block in the class. Normally, " +
            "it is recommended to make these variables private (access level). However, visibility for subclasses " +
            "can be given for these variables with the use of access modifiers.\n" +
            "\n" +
            "-Instance variables have default values. For numbers, the default value is 0, for Booleans it is false, " +
            "and for object references it is null. Values can be assigned during the declaration or within the " +
            "constructor.\n" +
            "\n" +
            "-Instance variables can be accessed directly by calling the variable name inside the class. However, within " +
            "static methods (when instance variables are given accessibility), they should be called using the fully " +
            "qualified name. ObjectReference.VariableName.";

    /**
     * Sample class shown in text10. The salary 1000 is passed as an int but stored as a double, so
     * the printed output in employeeOutput reads 1000.0.
     */
    String employeeCode = "import java.io.*;\n" +
            "public class Employee {\n" +
            "\n" +
            "   // this instance variable is visible for any child class.\n" +
            "   public String name;\n" +
            "\n" +
            "   // salary  variable is visible in Employee class only.\n" +
            "   private double salary;\n" +
            "\n" +
            "   // The name variable is assigned in the constructor.\n" +
            "   public Employee (String empName) {\n" +
            "      name = empName;\n" +
            "   }\n" +
            "\n" +
            "   // The salary variable is assigned a value.\n" +
            "   public void setSalary(double empSal) {\n" +
            "      salary = empSal;\n" +
            "   }\n" +
            "\n" +
            "   // This method prints the employee details.\n" +
            "   public void printEmp() {\n" +
            "      System.out.println(\"name  : \" + name );\n" +
            "      System.out.println(\"salary :\" + salary);\n" +
            "   }\n" +
            "\n" +
            "   public static void main(String args[]) {\n" +
            "      Employee empOne = new Employee(\"Ransika\");\n" +
            "      empOne.setSalary(1000);\n" +
            "      empOne.printEmp();\n" +
            "   }\n" +
            "}\n";

    String employeeOutput = "name  : Ransika\n" +
            "salary :1000.0";

    String classVariablesText = "-Class variables also known as static variables are declared with the static keyword " +
            "in a class, but outside a method, constructor or a block.\n" +
            "\n" +
            "-There would only be one copy of each class variable per class, regardless of how many objects are created from it.\n" +
            "\n" +
            "-Static variables are rarely used other than being declared as constants. Constants are variables that are " +
            "declared as public/private, final, and static. Constant variables never change from their initial value.\n" +
            "\n" +
            "-Static variables are stored in the static memory. It is rare to use static variables other than declared " +
            "final and used as either public or private constants.\n" +
            "\n" +
            "-Static variables are created when the program starts and destroyed when the program stops.\n" +
            "\n" +
            "-Visibility is similar to instance variables. However, most static variables are declared public since " +
            "they must be available for users of the class.\n" +
            "\n" +
            "-Default values are same as instance variables. For numbers, the default value is 0; for Booleans, it " +
            "is false; and for object references, it is null. Values can be assigned during the declaration or within " +
            "the constructor. Additionally, values can be assigned in special static initializer blocks.\n" +
            "\n" +
            "-Static variables can be accessed by calling with the class name ClassName.VariableName.\n" +
            "\n" +
            "-When declaring class variables as public static final, then variable names (constants) are all in upper " +
            "case. If the static variables are not public and final, the naming syntax is the same as instance and " +
            "local variables.";

    /**
     * Shown in text13. The trailing space in DEPARTMENT separates it from the words that follow,
     * and the double salary prints as 1000.0, which together give staticEmployeeOutput.
     */
    String staticEmployeeCode = "import java.io.*;\n" +
            "public class Employee {\n" +
            "\n" +
            "   // salary  variable is a private static variable\n" +
            "   private static double salary;\n" +
            "\n" +
            "   // DEPARTMENT is a constant\n" +
            "   public static final String DEPARTMENT = \"Development \";\n" +
            "\n" +
            "   public static void main(String args[]) {\n" +
            "      salary = 1000;\n" +
            "      System.out.println(DEPARTMENT + \"average salary:\" + salary);\n" +
            "   }\n" +
            "}\n";

    String staticEmployeeOutput = "Development average salary:1000.0";

    String constantAccessNote = "Note − If the variables are accessed from an outside class, " +
            "the constant should be accessed as Employee.DEPARTMENT";

    /**
     * Created and loaded on every onCreateView call, whatever the banner preference says.
     */
    InterstitialAd interstitial;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here would add it to the container twice.
        View view = inflater.inflate(R.layout.frag_basics_variabletypes, container, false);

        // Built once up front and reused for the interstitial below, while the banner builds its
        // own request.
        AdRequest ad_request = new AdRequest.Builder().build();

        TextView text1 = view.findViewById(R.id.text1);
        text1.setText(variableIntroText);

        TextView text2 = view.findViewById(R.id.text2);
        text2.setText(declarationExampleCode);

        TextView text3 = view.findViewById(R.id.text3);
        text3.setText(variableKindsText);

        TextView text4 = view.findViewById(R.id.text4);
        text4.setText(localVariablesText);

        CodeView text5 = view.findViewById(R.id.text5);
        // Every CodeView gets the same chain of settings: light theme, automatic language
        // detection, wrapped lines at font size 10 with zoom, and line numbers counted from 1. The
        // chain is finished by apply().
        text5.setTheme(Theme.ARDUINO_LIGHT)
                .setCode(puppyAgeCode)
                .setLanguage(Language.AUTO)
                .setWrapLine(true)
                .setFontSize(10.0f)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        TextView text6 = view.findViewById(R.id.text6);
        text6.setText(puppyAgeOutput);

        CodeView text7 = view.findViewById(R.id.text7);
        text7.setTheme(Theme.ARDUINO_LIGHT)
                .setCode(uninitializedAgeCode)
                .setLanguage(Language.AUTO)
                .setWrapLine(true)
                .setFontSize(10.0f)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        TextView text8 = view.findViewById(R.id.text8);
        text8.setText(uninitializedAgeError);

        TextView text9 = view.findViewById(R.id.text9);
        text9.setText(instanceVariablesText);

        CodeView text10 = view.findViewById(R.id.text10);
        text10.setTheme(Theme.ARDUINO_LIGHT)
                .setCode(employeeCode)
                .setLanguage(Language.AUTO)
                .setWrapLine(true)
                .setFontSize(10.0f)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        TextView text11 = view.findViewById(R.id.text11);
        text11.setText(employeeOutput);

        TextView text12 = view.findViewById(R.id.text12);
        text12.setText(classVariablesText);

        CodeView text13 = view.findViewById(R.id.text13);
        text13.setTheme(Theme.ARDUINO_LIGHT)
                .setCode(staticEmployeeCode)
                .setLanguage(Language.AUTO)
                .setWrapLine(true)
                .setFontSize(10.0f)
                .setZoomEnabled(true)
                .setShowLineNumber(true)
                .setStartLineNumber(1)
                .apply();

        TextView text14 = view.findViewById(R.id.text14);
        text14.setText(staticEmployeeOutput);

        TextView text15 = view.findViewById(R.id.text15);
        text15.setText(constantAccessNote);

        //interstitial ad
        interstitial = new InterstitialAd(getContext());
        // The ad unit id comes from string resources. getString needs the fragment to be attached,
        // which holds during onCreateView.
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(ad_request);

        //Getting Shared Preferences
        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getContext());
        // When the key is absent, the fallback "Default_Value" is returned. That is not "Value",
        // so the banner branch below still runs.
        String mode = prefs.getString("NameOfShared", "Default_Value");

        // The SDK start and the banner happen only when the stored string is anything other than
        // exactly "Value".
        if(!mode.equals("Value")){
            //banner ad
            // Initialize the Mobile Ads SDK
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });


            // Looked up only inside this branch, so adContainerView stays null when the preference
            // turns the banner off.
            adContainerView = view.findViewById(R.id.ad_view_container);

            // Since we're loading the banner based on the adContainerView size, we need to wait until this
            // view is laid out before we can get the width.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // Runs on the main thread after the container's layout pass, so getAdSize
                        // normally sees a real width.
                        loadBanner();
                    }
                }
            });
        }

        return view;
    }

    /** Called to load banner ad */
    private void loadBanner() {
        // Create the banner ad view.
        adView = new AdView(getContext());
        // Uses getString, which needs the fragment attached; the isAdded check in the posted
        // runnable guarantees that.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing the container first keeps exactly one AdView in it if loadBanner runs more than
        // once; otherwise each call would stack another banner.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Determine the screen width (less decorations) to use for the ad width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // The banner builds its own request naming a test device id, unlike the plain request used
        // for the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Converts the container's width from pixels to density-independent pixels and asks the SDK
     * for an adaptive banner of that width in the current orientation. For example, 1080 px at
     * density 2.625 gives 1080 / 2.625 = 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place; density and widthPixels are read from it below.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            // Falls back to the full display width. For example, 1440 px at density 3.5 still
            // gives 411 dp.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates, so 1000 / 2.625 = 380.95 becomes 380 and the ad width never
        // exceeds the measured width.
        int adWidth = (int) (adWidthPixels / density);

        // Get Adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // adView is null when the preference skipped the banner or the posted runnable never
        // loaded one. Destroying it before super.onDestroyView frees the banner together with the
        // view hierarchy it was added to.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
