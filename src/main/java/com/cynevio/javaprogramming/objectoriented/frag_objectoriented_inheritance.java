/*
 * Builds a tutorial screen on Java inheritance: onCreateView inflates the layout, puts each prose
 * string in the TextView with the same number and each sample program in a CodeView, then sets up
 * ads. An interstitial is created and loaded on every view creation. The banner path runs only
 * when a stored preference string differs from "Value". On that path it initializes the ads SDK,
 * assigns adContainerView and posts loadBanner to the container, so the banner is built after the
 * container exists. loadBanner relies on getAdSize, which reads adContainerView's width, so
 * adContainerView must be assigned before either runs. onDestroyView releases the banner if one
 * was created.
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
 * The tutorial text lives in instance string fields whose suffix numbers match the view ids
 * text1..text23 they are bound to. t3, t7, t10, t13, t17 and t20 hold program source and go to
 * CodeView widgets. All other strings go to plain TextViews.
 */
public class frag_objectoriented_inheritance extends Fragment {


    public frag_objectoriented_inheritance() {
        // Required empty public constructor
    }


    /**
     * Shown in text1; the embedded newlines become line breaks in the TextView, so the syntax
     * sketch keeps its layout.
     */
    String t1 = "Inheritance can be defined as the process where one class acquires the properties (methods and fields) of another. With the use of inheritance the information is made manageable in a hierarchical order.\n" +
                "The class which inherits the properties of other is known as subclass (derived class, child class) and the class whose properties are inherited is known as superclass (base class, parent class).\n" +
                "extends Keyword\n" +
                "extends is the keyword used to inherit the properties of a class. Following is the syntax of extends keyword.\n" +
                "Syntax\n" +
                "class Super {\n" +
                "   .....\n" +
                "   .....\n" +
                "}\n" +
                "class Sub extends Super {\n" +
                "   .....\n" +
                "   .....\n" +
                "}";
    String t2 = "Following is an example demonstrating Java inheritance. In this example, you can observe two classes namely Calculation and My_Calculation.\n" +
                "Using extends keyword, the My_Calculation inherits the methods addition() and Subtraction() of Calculation class.\n" +
                "Copy and paste the following program in a file with name My_Calculation.java";
    String t3 = "class Calculation {\n" +
                "   int z;\n" +
                "\t\n" +
                "   public void addition(int x, int y) {\n" +
                "      z = x + y;\n" +
                "      System.out.println(\"The sum of the given numbers:\"+z);\n" +
                "   }\n" +
                "\t\n" +
                "   public void Subtraction(int x, int y) {\n" +
                "      z = x - y;\n" +
                "      System.out.println(\"The difference between the given numbers:\"+z);\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "public class My_Calculation extends Calculation {\n" +
                "   public void multiplication(int x, int y) {\n" +
                "      z = x * y;\n" +
                "      System.out.println(\"The product of the given numbers:\"+z);\n" +
                "   }\n" +
                "\t\n" +
                "   public static void main(String args[]) {\n" +
                "      int a = 20, b = 10;\n" +
                "      My_Calculation demo = new My_Calculation();\n" +
                "      demo.addition(a, b);\n" +
                "      demo.Subtraction(a, b);\n" +
                "      demo.multiplication(a, b);\n" +
                "   }\n" +
                "}";
    /**
     * Expected console output of t3 with a = 20 and b = 10: 20 + 10 = 30, 20 - 10 = 10, 20 * 10 =
     * 200. If the sample in t3 changes, these numbers must be updated by hand to match.
     */
    String t4 = "The sum of the given numbers:30\n" +
                "The difference between the given numbers:10\n" +
                "The product of the given numbers:200";
    String t5 = "In the given program, when an object to My_Calculation class is created, a copy of the contents of the superclass is made within it. That is why, using the object of the subclass you can access the members of a superclass.\n" +
                "\n" +
                "The Superclass reference variable can hold the subclass object, but using that variable you can access only the members of the superclass, so to access the members of both classes it is recommended to always create reference variable to the subclass.\n" +
                "If you consider the above program, you can instantiate the class as given below. But using the superclass reference variable ( cal in this case) you cannot call the method multiplication(), which belongs to the subclass My_Calculation.\n" +
                "\n" +
                "Calculation demo = new My_Calculation();\n" +
                "demo.addition(a, b);\n" +
                "demo.Subtraction(a, b);\n" +
                "\n" +
                "Note − A subclass inherits all the members (fields, methods, and nested classes) from its superclass. Constructors are not members, so they are not inherited by subclasses, but the constructor of the superclass can be invoked from the subclass.";
    String t6 = "The super keyword is similar to this keyword. Following are the scenarios where the super keyword is used.\n" +
                "It is used to differentiate the members of superclass from the members of subclass, if they have same names.\n" +
                "It is used to invoke the superclass constructor from subclass.\n" +
                "Differentiating the Members\n" +
                "If a class is inheriting the properties of another class. And if the members of the superclass have the names same as the sub class, to differentiate these variables we use super keyword as shown below.\n" +
                "super.variable\n" +
                "super.method();\n" +
                "Sample Code\n" +
                "This section provides you a program that demonstrates the usage of the super keyword.\n" +
                "In the given program, you have two classes namely Sub_class and Super_class, both have a method named display() with different implementations, and a variable named num with different values. We are invoking display() method of both classes and printing the value of the variable num of both classes. Here you can observe that we have used super keyword to differentiate the members of superclass from subclass.\n" +
                "Copy and paste the program in a file with name Sub_class.java.";
    /**
     * Sample for text7: the subclass field num shadows the superclass one, so sub.num and
     * super.num print different values.
     */
    String t7 = "class Super_class {\n" +
                "   int num = 20;\n" +
                "\n" +
                "   // display method of superclass\n" +
                "   public void display() {\n" +
                "      System.out.println(\"This is the display method of superclass\");\n" +
                "   }\n" +
                "}\n" +
                "\n" +
                "public class Sub_class extends Super_class {\n" +
                "   int num = 10;\n" +
                "\n" +
                "   // display method of sub class\n" +
                "   public void display() {\n" +
                "      System.out.println(\"This is the display method of subclass\");\n" +
                "   }\n" +
                "\n" +
                "   public void my_method() {\n" +
                "      // Instantiating subclass\n" +
                "      Sub_class sub = new Sub_class();\n" +
                "\n" +
                "      // Invoking the display() method of sub class\n" +
                "      sub.display();\n" +
                "\n" +
                "      // Invoking the display() method of superclass\n" +
                "      super.display();\n" +
                "\n" +
                "      // printing the value of variable num of subclass\n" +
                "      System.out.println(\"value of the variable named num in sub class:\"+ sub.num);\n" +
                "\n" +
                "      // printing the value of variable num of superclass\n" +
                "      System.out.println(\"value of the variable named num in super class:\"+ super.num);\n" +
                "   }\n" +
                "\n" +
                "   public static void main(String args[]) {\n" +
                "      Sub_class obj = new Sub_class();\n" +
                "      obj.my_method();\n" +
                "   }\n" +
                "}";
    /**
     * Output of t7, in order: sub.display() prints the subclass line, super.display() prints the
     * superclass line, then num prints as 10 from the subclass and 20 from the superclass. It is
     * kept in step with t7 by hand.
     */
    String t8 = "This is the display method of subclass\n" +
                "This is the display method of superclass\n" +
                "value of the variable named num in sub class:10\n" +
                "value of the variable named num in super class:20";
    String t9 = "If a class is inheriting the properties of another class, the subclass automatically acquires the default constructor of the superclass. But if you want to call a parameterized constructor of the superclass, you need to use the super keyword as shown below.\n" +
                "super(values);\n" +
                "Sample Code\n" +
                "The program given in this section demonstrates how to use the super keyword to invoke the parametrized constructor of the superclass. This program contains a superclass and a subclass, where the superclass contains a parameterized constructor which accepts a integer value, and we used the super keyword to invoke the parameterized constructor of the superclass.\n" +
                "Copy and paste the following program in a file with the name Subclass.java";
    /**
     * Sample for text10: the subclass constructor forwards its argument to the superclass
     * constructor through super(age).
     */
    String t10 = "class Superclass {\n" +
                 "   int age;\n" +
                 "\n" +
                 "   Superclass(int age) {\n" +
                 "      this.age = age; \t\t \n" +
                 "   }\n" +
                 "\n" +
                 "   public void getAge() {\n" +
                 "      System.out.println(\"The value of the variable named age in super class is: \" +age);\n" +
                 "   }\n" +
                 "}\n" +
                 "\n" +
                 "public class Subclass extends Superclass {\n" +
                 "   Subclass(int age) {\n" +
                 "      super(age);\n" +
                 "   }\n" +
                 "\n" +
                 "   public static void main(String args[]) {\n" +
                 "      Subclass s = new Subclass(24);\n" +
                 "      s.getAge();\n" +
                 "   }\n" +
                 "}";
    /**
     * Output of t10: new Subclass(24) passes 24 through super(age) into Superclass.age, so getAge
     * prints 24.
     */
    String t11 = "The value of the variable named age in super class is: 24";
    /**
     * Contains class declarations but is set on a plain TextView (text12), so it is shown without
     * highlighting or line numbers.
     */
    String t12 = "IS-A is a way of saying: This object is a type of that object. Let us see how the extends keyword is used to achieve inheritance.\n" +
                 "public class Animal {\n" +
                 "}\n" +
                 "\n" +
                 "public class Mammal extends Animal {\n" +
                 "}\n" +
                 "\n" +
                 "public class Reptile extends Animal {\n" +
                 "}\n" +
                 "\n" +
                 "public class Dog extends Mammal {\n" +
                 "}\n" +
                 "Now, based on the above example, in Object-Oriented terms, the following are true −\n" +
                 "-Animal is the superclass of Mammal class.\n" +
                 "-Animal is the superclass of Reptile class.\n" +
                 "-Mammal and Reptile are subclasses of Animal class.\n" +
                 "-Dog is the subclass of both Mammal and Animal classes.\n" +
                 "Now, if we consider the IS-A relationship, we can say −\n" +
                 "-Mammal IS-A Animal\n" +
                 "-Reptile IS-A Animal\n" +
                 "-Dog IS-A Mammal\n" +
                 "-Hence: Dog IS-A Animal as well\n" +
                 "With the use of the extends keyword, the subclasses will be able to inherit all the properties of the superclass except for the private properties of the superclass.\n" +
                 "We can assure that Mammal is actually an Animal with the use of the instance operator.";
    String t13 = "class Animal {\n" +
                 "}\n" +
                 "\n" +
                 "class Mammal extends Animal {\n" +
                 "}\n" +
                 "\n" +
                 "class Reptile extends Animal {\n" +
                 "}\n" +
                 "\n" +
                 "public class Dog extends Mammal {\n" +
                 "\n" +
                 "   public static void main(String args[]) {\n" +
                 "      Animal a = new Animal();\n" +
                 "      Mammal m = new Mammal();\n" +
                 "      Dog d = new Dog();\n" +
                 "\n" +
                 "      System.out.println(m instanceof Animal);\n" +
                 "      System.out.println(d instanceof Mammal);\n" +
                 "      System.out.println(d instanceof Animal);\n" +
                 "   }\n" +
                 "}";
    /**
     * Output of t13's three instanceof checks; each prints true because Mammal extends Animal and
     * Dog extends Mammal.
     */
    String t14 = "true\n" +
                 "true\n" +
                 "true";
    /**
     * Also holds sample code but is bound to a plain TextView (text15), not a CodeView.
     */
    String t15 = "Since we have a good understanding of the extends keyword, let us look into how the implements keyword is used to get the IS-A relationship.\n" +
                 "Generally, the implements keyword is used with classes to inherit the properties of an interface. Interfaces can never be extended by a class.\n" +
                 "Example\n" +
                 "public interface Animal {\n" +
                 "}\n" +
                 "\n" +
                 "public class Mammal implements Animal {\n" +
                 "}\n" +
                 "\n" +
                 "public class Dog extends Mammal {\n" +
                 "}";
    String t16 = "Let us use the instanceof operator to check determine whether Mammal is actually an Animal, and dog is actually an Animal.";
    String t17 = "interface Animal{}\n" +
                 "class Mammal implements Animal{}\n" +
                 "\n" +
                 "public class Dog extends Mammal {\n" +
                 "\n" +
                 "   public static void main(String args[]) {\n" +
                 "      Mammal m = new Mammal();\n" +
                 "      Dog d = new Dog();\n" +
                 "\n" +
                 "      System.out.println(m instanceof Animal);\n" +
                 "      System.out.println(d instanceof Mammal);\n" +
                 "      System.out.println(d instanceof Animal);\n" +
                 "   }\n" +
                 "}";
    /**
     * Output of t17: m instanceof Animal is true through the interface, and d satisfies both
     * checks through Mammal, giving three true lines.
     */
    String t18 = "true\n" +
                 "true\n" +
                 "true";
    String t19 = "These relationships are mainly based on the usage. This determines whether a certain class HAS-A certain thing. This relationship helps to reduce duplication of code as well as bugs.\n" +
                 "Lets look into an example −";
    /**
     * Only declarations, no main method, yet it is still rendered in the CodeView text20 with line
     * numbers.
     */
    String t20 = "public class Vehicle{}\n" +
                 "public class Speed{}\n" +
                 "\n" +
                 "public class Van extends Vehicle {\n" +
                 "   private Speed sp;\n" +
                 "} ";
    String t21 = "This shows that class Van HAS-A Speed. By having a separate class for Speed, we do not have to put the entire code that belongs to speed inside the Van class, which makes it possible to reuse the Speed class in multiple applications.\n" +
                 "In Object-Oriented feature, the users do not need to bother about which object is doing the real work. To achieve this, the Van class hides the implementation details from the users of the Van class. So, basically what happens is the users would ask the Van class to do a certain action and the Van class will either do the work by itself or ask another class to perform the action.";
    String t22 = "There are various types of inheritance as demonstrated below.";
    String t23 = "A very important fact to remember is that Java does not support multiple inheritance. This means that a class cannot extend more than one class. Therefore following is illegal −\n" +
                 "Example\n" +
                 "public class extends Animal, Mammal{} \n" +
                 "However, a class can implement one or more interfaces, which has helped Java get rid of the impossibility of multiple inheritance.";

    /**
     * Banner view created in loadBanner. It stays null when the banner path is skipped or the
     * posted task has not run, which is why onDestroyView checks it.
     */
    AdView adView;
    /**
     * Assigned only inside the preference branch of onCreateView; loadBanner and getAdSize both
     * dereference it, so they may only run after that assignment.
     */
    FrameLayout adContainerView;
    /**
     * Created and loaded on every onCreateView call, using the plain request built there.
     */
    InterstitialAd interstitial;

    /**
     * Works in order: inflate, bind all text, load the interstitial, then decide on the banner.
     * The casts assume the layout declares each textN id with the matching widget type; a wrong
     * type throws ClassCastException and a missing id makes findViewById return null, causing a
     * NullPointerException. Every CodeView gets the same chain: light theme, automatic language
     * detection, wrapped lines, font size 8, zoom, and line numbers from 1, ending with apply().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_objectoriented_inheritance, container, false);

        // A request with no extra options, used only for the interstitial; the banner builds its
        // own request in loadBanner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        ((TextView)view.findViewById(R.id.text1)).setText(t1);
        ((TextView)view.findViewById(R.id.text2)).setText(t2);
        ((CodeView)view.findViewById(R.id.text3)).setTheme(Theme.ARDUINO_LIGHT).setCode(t3).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text4)).setText(t4);
        ((TextView)view.findViewById(R.id.text5)).setText(t5);
        ((TextView)view.findViewById(R.id.text6)).setText(t6);
        ((CodeView)view.findViewById(R.id.text7)).setTheme(Theme.ARDUINO_LIGHT).setCode(t7).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text8)).setText(t8);
        ((TextView)view.findViewById(R.id.text9)).setText(t9);
        ((CodeView)view.findViewById(R.id.text10)).setTheme(Theme.ARDUINO_LIGHT).setCode(t10).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text11)).setText(t11);
        ((TextView)view.findViewById(R.id.text12)).setText(t12);
        ((CodeView)view.findViewById(R.id.text13)).setTheme(Theme.ARDUINO_LIGHT).setCode(t13).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text14)).setText(t14);
        ((TextView)view.findViewById(R.id.text15)).setText(t15);
        ((TextView)view.findViewById(R.id.text16)).setText(t16);
        ((CodeView)view.findViewById(R.id.text17)).setTheme(Theme.ARDUINO_LIGHT).setCode(t17).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text18)).setText(t18);
        ((TextView)view.findViewById(R.id.text19)).setText(t19);
        ((CodeView)view.findViewById(R.id.text20)).setTheme(Theme.ARDUINO_LIGHT).setCode(t20).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();
        ((TextView)view.findViewById(R.id.text21)).setText(t21);
        ((TextView)view.findViewById(R.id.text22)).setText(t22);
        ((TextView)view.findViewById(R.id.text23)).setText(t23);

        // A new interstitial is made each time the view is created, so a recreated view loads
        // another one.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);

        // When the key "NameOfShared" was never written, the default "Default_Value" comes back,
        // which is not "Value", so the banner path runs. Only the exact stored string "Value"
        // skips it.
        String getStatus = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("NameOfShared","Default_Value");

        // Everything that touches adContainerView or adView stays inside this branch, so when it
        // is skipped both fields remain null.
        if (!getStatus.equals("Value"))
        {
            // The empty listener ignores the completion result, so loading the banner does not
            // wait for initialization to finish.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // Must be assigned before the post below, because the posted task reaches getAdSize,
            // which reads this field's width.
            adContainerView = view.findViewById(R.id.ad_view_container);

            // Posting defers loadBanner to a later turn of the UI thread, after the container has
            // had a chance to be laid out, so getWidth() can return a measured size.
            adContainerView.post(new Runnable() {
                @Override
                public void run() {
                    // The fragment may have left its activity before this runs.
                    if (isAdded()) {
                        // loadBanner calls getString and getActivity, which need an attached
                        // fragment, hence the isAdded guard.
                        loadBanner();
                    }
                }
            });
        }

        return view;
    }

    /**
     * Replaces whatever the container holds with a new AdView, sizes it from the container width,
     * then requests an ad. The size is set before loadAd is called.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Clearing the container first means repeated calls leave exactly one AdView in it.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // getAdSize converts the container width from pixels to density-independent pixels and
        // asks for an adaptive banner of that width.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.

                AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // This request is built with a device id passed to addTestDevice, unlike the plain request
        // used for the interstitial.
        adView.loadAd(adRequest);
    }

    /**
     * Needs getActivity() to be non-null, which the isAdded check in the posted task ensures on
     * the path from onCreateView.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place; density and widthPixels are read from it below.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // getWidth() returns 0 until the container has been measured.
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0.0f) {
            // Example: on a 1080 px wide display at density 3 the fallback gives 1080 / 3 = 360
            // dp.
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates toward zero. Example: a 1080 px container at density 2.625 gives
        // 411.43, which becomes 411 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }





    /**
     * Releases the banner before the view hierarchy is torn down; the null check covers the cases
     * where no banner was ever created.
     */
    @Override
    public void onDestroyView() {
        if (adView != null) {
            adView.destroy();
        }
        // Called after the ad is destroyed so the Fragment lifecycle continues normally.
        super.onDestroyView();
    }
}
