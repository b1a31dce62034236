/*
 * Application class that sets the static instance, creates the app-level notification channel and
 * sets up the shared VPN access object stored in vpnAccess when the process starts. onCreate must
 * run before isNetworkAvailable, which reads the instance. The static fields hold ad unit values,
 * other settings and the region picked in GASVpnServerListActivity, which writes
 * selectedCountryCode.
 */
package vpn.VPN.Master.TurboVPN.MainAppData.util;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;

import g.b.a.j_2;
import g.b.f.c6;
import g.b.f.e6;
import g.b.f.f6;
import g.b.f.g6;
import g.b.f.i6;
import g.b.f.j6;
import g.b.f.m2;

import java.util.Map;

import vpn.VPN.Master.TurboVPN.R;

public class App extends Application {

    public static App instance;


    public static String admobNative1;

    public static int admobStatus;


    public static String admobBanner1;
    public static String admobBanner2;
    public static String admobInterstitial1;
    /**
     * Empty until a region row is tapped; it can become null if the tapped row has no code.
     */
    public static String selectedCountryCode = "";
    public static String admobAppOpen;
    public static String privacyPolicy;


    public e6 vpnAccess;

    public static boolean isNetworkAvailable() {
        // Throws NullPointerException if called before onCreate has set instance.
        ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts a network that is still connecting as available, not only a connected one.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initSdk so anything it triggers can already use instance.
        instance = this;
        initSdk();
    }

    public void initSdk() {

        //VPN notification setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match channelId in the config built at the end of this method;
            // channels exist only from API 26.
            NotificationChannel serviceChannel = new NotificationChannel(
                    "CHANNEL_ID_APP", "SPY VPN", NotificationManager.IMPORTANCE_DEFAULT);
            serviceChannel.setDescription("VPN notification");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }

        //Partner API client setup
        final ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.b.add("https://d2isj403unfbyl.cloudfront.net");
        clientInfoBuilder.a = "YOUR_CARRIER_ID";
        final ClientInfo clientInfo = clientInfoBuilder.a();
        g6 configBuilder = UnifiedSDKConfig.newBuilder();
        UnifiedSDKConfig unifiedSDKConfig = new UnifiedSDKConfig(configBuilder);

        // Reuse the shared "[vpnAccess]" instance, or create and register it
        Map<String, e6> instances = e6.a_4;
        j6.c();
        e6 access;
        // Locking the shared map means a concurrent caller cannot create and put a second instance
        // for the same key between the get and the put.
        synchronized (instances) {
            access = instances.get("[vpnAccess]");
            if (access == null) {
                access = new f6(clientInfo, unifiedSDKConfig);
                j6.c();
                i6 sdkContext = j6.c().i;
                j_2.a(new m2(sdkContext, "[vpnAccess]", clientInfo, unifiedSDKConfig), sdkContext.b_3);
                instances.put("[vpnAccess]", access);
            }
        }
        // Either the instance found in the map or the one just registered.
        vpnAccess = access;

        // Uses the CHANNEL_ID_APP channel created above together with the connecting text.
        c6.d(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .inConnecting(getResources().getString(R.string.app_name), getResources().getString(R.string.state_connecting))
                .smallIconId(R.drawable.app_icon)
                .channelId("CHANNEL_ID_APP")
                .build());

    }

}
