/*
 * Presents a lesson on Java socket programming. It covers prose on TCP and UDP, reference lists of
 * ServerSocket, Socket and InetAddress members, a client sample and a server sample with syntax
 * highlighting, and the terminal session that runs them. Only the two sample programs go to
 * CodeView; every other block, including the long reference lists, is plain text. onCreateView
 * fills the views in layout order, requests an interstitial and, when the stored "NameOfShared"
 * preference is anything but "Value", initializes the Mobile Ads SDK and posts a banner load. The
 * posted task reaches loadBanner and then getAdSize, and both rely on adContainerView from that
 * branch; onDestroyView destroys any banner that was made.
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
 * Fragment built only from constant text fields plus ad setup; beyond the ad fields, it keeps
 * nothing between one view and the next.
 */
public class frag_advanced_networking extends Fragment {

    /**
     * Created only in loadBanner, so it remains null when banners are turned off or the posted
     * load never ran; onDestroyView guards against that.
     */
    AdView adView;
    /**
     * Re-created on every onCreateView, so each new view issues its own interstitial request.
     */
    InterstitialAd interstitial;
    ProgressBar progressBar;
    /**
     * Assigned only inside the banner branch of onCreateView; loadBanner and getAdSize dereference
     * it directly, so they may run only after that assignment.
     */
    FrameLayout adContainerView;

    /**
     * Intro text for text1; it names socket programming and URL processing as two topics, and the
     * later fields cover sockets only.
     */
    String t1 = "The term network programming refers to writing programs that execute across multiple devices (computers), in which the devices are all connected to each other using a network.\n" +
            "The java.net package of the J2SE APIs contains a collection of classes and interfaces that provide the low-level communication details, allowing you to write programs that focus on solving the problem at hand.\n" +
            "The java.net package provides support for the two common network protocols −\n" +
            "TCP − TCP stands for Transmission Control Protocol, which allows for reliable communication between two applications. TCP is typically used over the Internet Protocol, which is referred to as TCP/IP.\n" +
            "UDP − UDP stands for User Datagram Protocol, a connection-less protocol that allows for packets of data to be transmitted between applications.\n" +
            "This chapter gives a good understanding on the following two subjects −\n" +
            "Socket Programming − This is the most widely used concept in Networking and it has been explained in very detail.\n" +
            "URL Processing − This would be covered separately. Click here to learn about URL Processing in Java language.";

    /**
     * Walks through the connection handshake step by step; the dash lines are plain characters
     * rather than a list widget, so their layout comes only from the embedded newlines.
     */
    String t2 = "Sockets provide the communication mechanism between two computers using TCP. A client program creates a socket on its end of the communication and attempts to connect that socket to a server.\n" +
            "When the connection is made, the server creates a socket object on its end of the communication. The client and the server can now communicate by writing to and reading from the socket.\n" +
            "The java.net.Socket class represents a socket, and the java.net.ServerSocket class provides a mechanism for the server program to listen for clients and establish connections with them.\n" +
            "The following steps occur when establishing a TCP connection between two computers using sockets −\n" +
            "-The server instantiates a ServerSocket object, denoting which port number communication is to occur on.\n" +
            "-The server invokes the accept() method of the ServerSocket class. This method waits until a client connects to the server on the given port.\n" +
            "-After the server is waiting, a client instantiates a Socket object, specifying the server name and the port number to connect to.\n" +
            "-The constructor of the Socket class attempts to connect the client to the specified server and the port number. If communication is established, the client now has a Socket object capable of communicating with the server.\n" +
            "-On the server side, the accept() method returns a reference to a new socket on the server that is connected to the client's socket.\n" +
            "After the connections are established, communication can occur using I/O streams. Each socket has both an OutputStream and an InputStream. The client's OutputStream is connected to the server's InputStream, and the client's InputStream is connected to the server's OutputStream.\n" +
            "TCP is a two-way communication protocol, hence data can be sent across both streams at the same time. Following are the useful classes providing complete set of methods to implement sockets.";

    /**
     * Reference tables for ServerSocket and Socket kept as one string with numbered entries and
     * blank lines; because the string goes to a TextView, the numbering and spacing are literal
     * characters and must be edited by hand.
     */
    String t3 = "The java.net.ServerSocket class is used by server applications to obtain a port and listen for client requests.\n" +
            "The ServerSocket class has four constructors −\n" +
            "\n" +
            "Method & Description\n" +
            "1. public ServerSocket(int port) throws IOException\n" +
            "Attempts to create a server socket bound to the specified port. An exception occurs if the port is already bound by another application.\n" +
            "2. public ServerSocket(int port, int backlog) throws IOException\n" +
            "Similar to the previous constructor, the backlog parameter specifies how many incoming clients to store in a wait queue.\n" +
            "3. public ServerSocket(int port, int backlog, InetAddress address) throws IOException\n" +
            "Similar to the previous constructor, the InetAddress parameter specifies the local IP address to bind to. The InetAddress is used for servers that may have multiple IP addresses, allowing the server to specify which of its IP addresses to accept client requests on.\n" +
            "4. public ServerSocket() throws IOException\n" +
            "\n" +
            "Creates an unbound server socket. When using this constructor, use the bind() method when you are ready to bind the server socket.\n" +
            "If the ServerSocket constructor does not throw an exception, it means that your application has successfully bound to the specified port and is ready for client requests.\n" +
            "Following are some of the common methods of the ServerSocket class −\n" +
            "\n" +
            "Method & Description\n" +
            "1. public int getLocalPort()\n" +
            "Returns the port that the server socket is listening on. This method is useful if you passed in 0 as the port number in a constructor and let the server find a port for you.\n" +
            "2. public Socket accept() throws IOException\n" +
            "Waits for an incoming client. This method blocks until either a client connects to the server on the specified port or the socket times out, assuming that the time-out value has been set using the setSoTimeout() method. Otherwise, this method blocks indefinitely.\n" +
            "3. public void setSoTimeout(int timeout)\n" +
            "Sets the time-out value for how long the server socket waits for a client during the accept().\n" +
            "4. public void bind(SocketAddress host, int backlog)\n" +
            "Binds the socket to the specified server and port in the SocketAddress object. Use this method if you have instantiated the ServerSocket using the no-argument constructor.\n" +
            "When the ServerSocket invokes accept(), the method does not return until a client connects. After a client does connect, the ServerSocket creates a new Socket on an unspecified port and returns a reference to this new Socket. A TCP connection now exists between the client and the server, and communication can begin.\n" +
            "\n" +
            "\n" +
            "Socket Class Methods\n" +
            "The java.net.Socket class represents the socket that both the client and the server use to communicate with each other. The client obtains a Socket object by instantiating one, whereas the server obtains a Socket object from the return value of the accept() method.\n" +
            "The Socket class has five constructors that a client uses to connect to a server −\n" +
            "\n" +
            "Method & Description\n" +
            "1. public Socket(String host, int port) throws UnknownHostException, IOException.\n" +
            "This method attempts to connect to the specified server at the specified port. If this constructor does not throw an exception, the connection is successful and the client is connected to the server.\n" +
            "2. public Socket(InetAddress host, int port) throws IOException\n" +
            "This method is identical to the previous constructor, except that the host is denoted by an InetAddress object.\n" +
            "3. public Socket(String host, int port, InetAddress localAddress, int localPort) throws IOException.\n" +
            "Connects to the specified host and port, creating a socket on the local host at the specified address and port.\n" +
            "4. public Socket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException.\n" +
            "This method is identical to the previous constructor, except that the host is denoted by an InetAddress object instead of a String.\n" +
            "5. public Socket()\n" +
            "Creates an unconnected socket. Use the connect() method to connect this socket to a server.\n" +
            "When the Socket constructor returns, it does not simply instantiate a Socket object but it actually attempts to connect to the specified server and port.\n" +
            "Some methods of interest in the Socket class are listed here. Notice that both the client and the server have a Socket object, so these methods can be invoked by both the client and the server.\n" +
            "\n" +
            "\n" +
            "Method & Description\n" +
            "1. public void connect(SocketAddress host, int timeout) throws IOException\n" +
            "This method connects the socket to the specified host. This method is needed only when you instantiate the Socket using the no-argument constructor.\n" +
            "2. public InetAddress getInetAddress()\n" +
            "This method returns the address of the other computer that this socket is connected to.\n" +
            "3. public int getPort()\n" +
            "Returns the port the socket is bound to on the remote machine.\n" +
            "4. public int getLocalPort()\n" +
            "Returns the port the socket is bound to on the local machine.\n" +
            "5. public SocketAddress getRemoteSocketAddress()\n" +
            "Returns the address of the remote socket.\n" +
            "6. public InputStream getInputStream() throws IOException\n" +
            "Returns the input stream of the socket. The input stream is connected to the output stream of the remote socket.\n" +
            "7. public OutputStream getOutputStream() throws IOException\n" +
            "Returns the output stream of the socket. The output stream is connected to the input stream of the remote socket.\n" +
            "8. public void close() throws IOException\n" +
            "Closes the socket, which makes this Socket object no longer capable of connecting again to any server.";

    /**
     * InetAddress reference list in the same numbered plain-text form as t3, shown in text4.
     */
    String t4 = "This class represents an Internet Protocol (IP) address. Here are following usefull methods which you would need while doing socket programming −\n" +
            "\n" +
            "\n" +
            "Method & Description\n" +
            "1. static InetAddress getByAddress(byte[] addr)\n" +
            "Returns an InetAddress object given the raw IP address.\n" +
            "2. static InetAddress getByAddress(String host, byte[] addr)\n" +
            "Creates an InetAddress based on the provided host name and IP address.\n" +
            "3. static InetAddress getByName(String host)\n" +
            "Determines the IP address of a host, given the host's name.\n" +
            "4. String getHostAddress()\n" +
            "Returns the IP address string in textual presentation.\n" +
            "5. String getHostName()\n" +
            "Gets the host name for this IP address.\n" +
            "6. static InetAddress InetAddress getLocalHost()\n" +
            "Returns the local host.\n" +
            "7. String toString()\n" +
            "Converts this IP address to a String.";

    /**
     * Lead-in for the client sample in t6.
     */
    String t5 = "The following GreetingClient is a client program that connects to a server by using a socket and sends a greeting, and then waits for a response.";

    /**
     * Client sample: args[0] is the host and args[1] the port, which the session in t10 fills with
     * localhost and 6066. It writes one UTF string and then reads one, so it pairs with the server
     * in t8, which reads first and then writes.
     */
    String t6 = "// File Name GreetingClient.java\n" +
            "import java.net.*;\n" +
            "import java.io.*;\n" +
            "\n" +
            "public class GreetingClient {\n" +
            "\n" +
            "   public static void main(String [] args) {\n" +
            "      String serverName = args[0];\n" +
            "      int port = Integer.parseInt(args[1]);\n" +
            "      try {\n" +
            "         System.out.println(\"Connecting to \" + serverName + \" on port \" + port);\n" +
            "         Socket client = new Socket(serverName, port);\n" +
            "         \n" +
            "         System.out.println(\"Just connected to \" + client.getRemoteSocketAddress());\n" +
            "         OutputStream outToServer = client.getOutputStream();\n" +
            "         DataOutputStream out = new DataOutputStream(outToServer);\n" +
            "         \n" +
            "         out.writeUTF(\"Hello from \" + client.getLocalSocketAddress());\n" +
            "         InputStream inFromServer = client.getInputStream();\n" +
            "         DataInputStream in = new DataInputStream(inFromServer);\n" +
            "         \n" +
            "         System.out.println(\"Server says \" + in.readUTF());\n" +
            "         client.close();\n" +
            "      } catch (IOException e) {\n" +
            "         e.printStackTrace();\n" +
            "      }\n" +
            "   }\n" +
            "}";

    /**
     * Lead-in for the server sample in t8.
     */
    String t7 = "The following GreetingServer program is an example of a server application that uses the Socket class to listen for clients on a port number specified by a command-line argument −";

    /**
     * Server sample: setSoTimeout(10000) bounds each accept() to ten seconds, and the
     * SocketTimeoutException handler breaks the loop, so the server stops after ten idle seconds.
     * The doubled backslash before Goodbye shows as backslash-n in the displayed code, and in the
     * running sample it puts Goodbye! on its own line, as t10 shows.
     */
    String t8 = "// File Name GreetingServer.java\n" +
            "import java.net.*;\n" +
            "import java.io.*;\n" +
            "\n" +
            "public class GreetingServer extends Thread {\n" +
            "   private ServerSocket serverSocket;\n" +
            "   \n" +
            "   public GreetingServer(int port) throws IOException {\n" +
            "      serverSocket = new ServerSocket(port);\n" +
            "      serverSocket.setSoTimeout(10000);\n" +
            "   }\n" +
            "\n" +
            "   public void run() {\n" +
            "      while(true) {\n" +
            "         try {\n" +
            "            System.out.println(\"Waiting for client on port \" + \n" +
            "               serverSocket.getLocalPort() + \"...\");\n" +
            "            Socket server = serverSocket.accept();\n" +
            "            \n" +
            "            System.out.println(\"Just connected to \" + server.getRemoteSocketAddress());\n" +
            "            DataInputStream in = new DataInputStream(server.getInputStream());\n" +
            "            \n" +
            "            System.out.println(in.readUTF());\n" +
            "            DataOutputStream out = new DataOutputStream(server.getOutputStream());\n" +
            "            out.writeUTF(\"Thank you for connecting to \" + server.getLocalSocketAddress()\n" +
            "               + \"\\nGoodbye!\");\n" +
            "            server.close();\n" +
            "            \n" +
            "         } catch (SocketTimeoutException s) {\n" +
            "            System.out.println(\"Socket timed out!\");\n" +
            "            break;\n" +
            "         } catch (IOException e) {\n" +
            "            e.printStackTrace();\n" +
            "            break;\n" +
            "         }\n" +
            "      }\n" +
            "   }\n" +
            "   \n" +
            "   public static void main(String [] args) {\n" +
            "      int port = Integer.parseInt(args[0]);\n" +
            "      try {\n" +
            "         Thread t = new GreetingServer(port);\n" +
            "         t.start();\n" +
            "      } catch (IOException e) {\n" +
            "         e.printStackTrace();\n" +
            "      }\n" +
            "   }\n" +
            "}";

    /**
     * Follows the server sample's own println: passing 6066 as the argument yields "Waiting for
     * client on port 6066...".
     */
    String t9 ="Compile the client and the server and then start the server as follows −\n" +
            "$ java GreetingServer 6066\n" +
            "Waiting for client on port 6066...\n" +
            "Check the client program as follows −";

    /**
     * Session output once the client connects; the line break before Goodbye! comes from the
     * newline in the server's reply string in t8.
     */
    String t10 = "$ java GreetingClient localhost 6066\n" +
            "Connecting to localhost on port 6066\n" +
            "Just connected to localhost/127.0.0.1:6066\n" +
            "Server says Thank you for connecting to /127.0.0.1:6066\n" +
            "Goodbye!";


    /**
     * Kept public and argument-free because the fragment framework re-creates fragments through
     * this constructor.
     */
    public frag_advanced_networking() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would give the view a parent before that add.
        View root =  inflater.inflate(R.layout.frag_advanced_networking, container, false);
        // This request is used only by the interstitial below; loadBanner creates its own.
        AdRequest adRequest = new AdRequest.Builder().build();
        TextView text1 = root.findViewById(R.id.text1);
        text1.setText(t1);
        TextView text2 = root.findViewById(R.id.text2);
        text2.setText(t2);

        // The reference lists in t3 and t4 are long but go to plain TextViews, so no highlighting
        // or line numbering is applied to them.
        TextView text3 = root.findViewById(R.id.text3);
        text3.setText(t3);

        TextView text4 = root.findViewById(R.id.text4);
        text4.setText(t4);

        TextView text5 = root.findViewById(R.id.text5);
        text5.setText(t5);

        // In this layout only text6 and text8 must be CodeView elements; the other ids are read as
        // TextView.
        CodeView text6 = root.findViewById(R.id.text6);
        // Each setter returns the same CodeView so the settings chain, and apply() comes last so
        // it acts on all of them; wrapping is on and numbering starts at 1.
        text6.setTheme(Theme.ARDUINO_LIGHT).setCode(t6).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text7 = root.findViewById(R.id.text7);
        text7.setText(t7);

        CodeView text8 = root.findViewById(R.id.text8);
        // Same settings as the client sample, so both programs render alike and each is numbered
        // from 1.
        text8.setTheme(Theme.ARDUINO_LIGHT).setCode(t8).setLanguage(Language.AUTO).setWrapLine(true).setFontSize(8).setZoomEnabled(true).setShowLineNumber(true).setStartLineNumber(1).apply();

        TextView text9 = root.findViewById(R.id.text9);
        text9.setText(t9);

        TextView text10 = root.findViewById(R.id.text10);
        text10.setText(t10);


        // Requested on every view creation and ahead of the preference check, so this request
        // ignores the stored flag.
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);


        // A missing key returns "Default_Value", which is not "Value", so banners are on by
        // default; only a stored "Value" turns the SDK setup and the banner off.
        String NameOfShared = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString("NameOfShared", "Default_Value");
        if (!NameOfShared.equals("Value")) {
            // The completion listener does nothing, so the banner load that follows does not wait
            // for initialization to finish.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            // This is the only place adContainerView is set, which is why the banner methods may
            // run only from the task posted below.
            adContainerView = root.findViewById(R.id.ad_view_container);
            // Posting queues the load on the main thread after the current layout work, so the
            // container usually reports its measured width when getAdSize reads it.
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
     * Creates the banner view, places it in the container, sizes it and then loads it; the sizing
     * step reads the container's width, not the banner's.
     */
    private void loadBanner() {



        // A fresh AdView on each call; removeAllViews below clears any earlier one so the
        // container holds a single banner.
        adView = new AdView(getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);


        // Size and unit id are both set before loadAd because the AdView needs them to form its
        // request.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Banner-only request that lists a single device id as a test device.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
        adView.loadAd(adRequest);
    }

    /**
     * Turns the available width into density-independent units and asks the SDK for an adaptive
     * banner of that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This reads zero if the container has not been measured yet, and the check below handles
        // that case.
        float adWidthPixels = adContainerView.getWidth();


        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Division, then truncation: a 720 px container at density 2.0 gives 360 dp; with no
        // layout and a 1000 px screen at density 2.625, 380.95 is cast down to 380 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(getContext(), adWidth);
    }

    @Override
    public void onDestroyView() {
        // adView is null when banners were turned off or the view was destroyed before the posted
        // load ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroyView();
    }
}
