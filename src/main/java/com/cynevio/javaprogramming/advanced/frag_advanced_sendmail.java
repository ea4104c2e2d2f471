/*
 * Fills a lesson screen on sending e-mail: three prose paragraphs, a highlighted JavaMail program,
 * the output it would print and a closing note on errors and login. The sample is only displayed
 * as text, so nothing here opens a network connection for mail. Each tN string goes to the view of
 * the same number, with t4 in the code view. As on the other lesson screens, an interstitial is
 * requested on each view creation, and unless the "NameOfShared" preference is "Value" a banner is
 * built after layout, sized to the container, and destroyed with the view.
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
 * Shows the e-mail lesson: prose, a JavaMail sample (text only) and its output, with a banner ad below.
 */
public class frag_advanced_sendmail extends Fragment {

    /**
     * Null until loadBanner; checked in onDestroyView.
     */
    AdView adView;
    /**
     * A new instance is made on each onCreateView.
     */
    InterstitialAd interstitial;
    /**
     * Looked up only when ads are on.
     */
    FrameLayout adContainerView;

    String t1 = "The JavaMail API lets a Java program send e-mail through an SMTP server. It is not part of the standard JDK: you need the JavaMail library (the javax.mail jar) on the class path, and an SMTP server the program can reach, such as a local mail server or your mail provider's server. Newer releases, called Jakarta Mail 2, moved the same classes to the package jakarta.mail.";

    /**
     * Each step starts on a new line with "- ", so the TextView shows a list without any extra
     * layout.
     */
    String t2 = "Sending a message takes a few steps:\n" +
            "- Put the connection settings in a java.util.Properties object. The key mail.smtp.host names the SMTP server, and mail.smtp.port its port.\n" +
            "- Call Session.getInstance(props) to get a Session, which holds those settings.\n" +
            "- Create a MimeMessage for that session and fill it in: setFrom() with an InternetAddress, addRecipient() with Message.RecipientType.TO and the receiver's InternetAddress, then setSubject() and setText().\n" +
            "- Call the static method Transport.send(message), which connects to the server and hands the message over.\n" +
            "Most of these methods can throw MessagingException, so the work goes inside a try block.";

    /**
     * Plain text placed before the code view, telling the reader the app sends nothing.
     */
    String t3 = "Here is a complete program. Change the two addresses and the host to your own values before running it. This app only shows the code; it does not send any mail.";

    /**
     * Source shown for reading only; its addresses and host are sample values inside the string,
     * and the app neither compiles nor runs it.
     */
    String t4 = "import java.util.Properties;\n" +
            "import javax.mail.*;\n" +
            "import javax.mail.internet.*;\n" +
            "\n" +
            "public class SendMail {\n" +
            "   public static void main(String[] args) {\n" +
            "      String to = \"student@example.com\";\n" +
            "      String from = \"teacher@example.com\";\n" +
            "      String host = \"localhost\";   // your SMTP server\n" +
            "\n" +
            "      Properties props = new Properties();\n" +
            "      props.put(\"mail.smtp.host\", host);\n" +
            "      props.put(\"mail.smtp.port\", \"25\");\n" +
            "\n" +
            "      Session session = Session.getInstance(props);\n" +
            "\n" +
            "      try {\n" +
            "         MimeMessage message = new MimeMessage(session);\n" +
            "         message.setFrom(new InternetAddress(from));\n" +
            "         message.addRecipient(Message.RecipientType.TO,\n" +
            "               new InternetAddress(to));\n" +
            "         message.setSubject(\"Greetings from Java\");\n" +
            "         message.setText(\"This e-mail was sent by a Java program.\");\n" +
            "\n" +
            "         Transport.send(message);\n" +
            "         System.out.println(\"Sent message successfully....\");\n" +
            "      } catch (MessagingException e) {\n" +
            "         e.printStackTrace();\n" +
            "      }\n" +
            "   }\n" +
            "}";

    /**
     * Only the success line is shown; t6 explains the failure path instead of showing its output.
     */
    String t5 = "Output (when the server accepts the message):\n" +
            "Sent message successfully....";

    String t6 = "If the server cannot be reached or refuses the message, Transport.send() throws a MessagingException and the program prints its stack trace instead. Many servers also ask for a user name and password: then set mail.smtp.auth to true (and usually mail.smtp.starttls.enable too) and pass an Authenticator that supplies the login to Session.getInstance().";

    /**
     * Kept public and argument-free so the fragment can be recreated by the framework.
     */
    public frag_advanced_sendmail() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container; the fragment manager attaches it.
        View root =  inflater.inflate(R.layout.frag_advanced_sendmail, container, false);
        // Used for the interstitial request only.
        AdRequest adRequest = new AdRequest.Builder().build();
        TextView text1 = root.findViewById(R.id.text1);
        text1.setText(t1);
        TextView text2 = root.findViewById(R.id.text2);
        text2.setText(t2);
        TextView text3 = root.findViewById(R.id.text3);
        text3.setText(t3);

        CodeView text4 = root.findViewById(R.id.text4);
        // The code view renders once apply() runs, after all settings are in place; lines are
        // numbered from 1 with wrapping on.
        text4.setTheme(Theme.ARDUINO_LIGHT).setCode(t4).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text5 = root.findViewById(R.id.text5);
        text5.setText(t5);
        TextView text6 = root.findViewById(R.id.text6);
        text6.setText(t6);


        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        // Re-read every time the view is built, so ads follow the stored preference without a
        // restart.
        String NameOfShared = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("NameOfShared", "Default_Value");
        if (!NameOfShared.equals("Value")) {
            // The empty listener means nothing depends on initialization finishing.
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
     * Builds and requests one banner; it runs only from the posted task after isAdded() passed.
     */
    private void loadBanner() {
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Keeps the container to a single banner if this ever runs twice.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // The size comes from the container width, so this must follow layout.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // A test device is registered for the banner request.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * Width in pixels divided by density gives dp for the adaptive size; the display width stands
     * in when the container reports 0.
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

        // Example: a 1080 px container at density 3.0 gives exactly 360 dp; any fraction would be
        // dropped by the cast.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // Releases the banner with the view; adView is null when ads were off.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
