/*
 * Runs the VPN connect screen. onCreate binds the views and wires the click listeners. onStart
 * adds this activity to the listener list of j6.c() and onStop removes it. Each state change
 * arriving through m0 calls updateConnectionState, which hands c6.c a callback that receives a t2
 * state and updates labels, animations, speedometer and timer service to match. J shows upload and
 * download byte counts. startConnecting begins a session and ends with a vibration or an error
 * toast. timerReceiver, registered only between onResume and onPause, copies the timer service's
 * text into the timer label.
 */
package vpn.VPN.Master.TurboVPN.MainAppData;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.skyfishjy.library.RippleBackground;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.ui.connect.BackPressListener;
import app.ui.connect.ConnectClickListener;
import app.ui.connect.ConnectStatusCallback;
import app.ui.connect.LocationFlagLoader;
import app.ui.connect.VpnToggleClickListener;
import app.ads.ui.NoConnectionDialog;

import g.b.f.a2;
import g.b.f.c6;
import g.b.f.j6;
import g.b.f.l6;
import g.b.f.m3;
import g.b.f.n5;
import g.b.f.t3;
import g.b.f.y;
import g.b.i.l.h_2;
import g.b.i.n.n_2;
import g.b.i.n.o_2;
import g.b.i.n.q;
import g.b.i.u.k_2;
import g.b.i.u.u;
import g.b.i.w.t2;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import vpn.VPN.Master.TurboVPN.MainAppData.services.GASTimer_Service;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

public class GASConnectVPNActivity extends AppCompatActivity implements h_2, g.b.i.l.e_2 {

    /**
     * These are bound in onCreate, and updateConnectionState and J write them, so neither may run
     * before the views are found.
     */
    public TextView connectionInfoText, trafficUploadText, trafficDownloadText,
            unitUploadText, unitDownloadText, selectedCountryText, countryNameText, timerText;
    public ImageView countryFlagView, connectionIcon, connectButton;
    public PointerSpeedometer speedometer;
    public RippleBackground rippleBackground;
    public AVLoadingIndicatorView loaderView;
    /**
     * Only read in the connected case of updateConnectionState, which null-checks it before
     * dismissing, because nothing in this class assigns it.
     */
    public Dialog connectingDialog;

    /**
     * Sends a login request built from the fixed string "anonymous". Success only logs. Failure
     * logs and shows a "Login Error" toast. onCreate calls it only when the network is available.
     */
    public void loginAnonymously() {
        g.b.i.l.a<g.b.c.c.i.e_2> resultCallback = new g.b.i.l.a<g.b.c.c.i.e_2>() {
            @Override
            public void b(g.b.c.c.i.e_2 data) {
                Log.e("#####", "Ready!");
            }

            @Override
            public void a(n_2 exception) {
                Log.e("#####", "ERROR = " + exception.getMessage());
                showToast("Login Error");
            }
        };
        c6.b().b().e(new g.b.c.c.d.a("anonymous"), resultCallback);
    }

    /**
     * Shows the loader and hides the connection icon. stopConnectingAnimation does the reverse.
     */
    public void startConnectingAnimation() {
        loaderView.show();
        connectionIcon.setVisibility(View.GONE);
    }

    /**
     * The arguments bundle is empty, and the dialog is shown under the tag "No_Connection_Dialog".
     */
    public void showNoConnectionDialog() {
        FragmentManager manager = getSupportFragmentManager();
        NoConnectionDialog dialog = new NoConnectionDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.show(manager, "No_Connection_Dialog");
        // Once this is set, back presses and outside taps no longer dismiss the dialog, so the
        // user must act inside it.
        dialog.setCancelable(false);
    }

    /**
     * tx feeds the upload labels and rx the download labels. The number and its unit come from
     * separate helper calls, each passed the same byte count.
     */
    @Override
    public void J(long tx, long rx) {
        String uploadFormatted = g.f.b.b.a.D(tx, false);
        String downloadFormatted = g.f.b.b.a.D(rx, false);
        unitUploadText.setText(g.f.b.b.a.E(tx, false));
        unitDownloadText.setText(g.f.b.b.a.E(rx, false));
        trafficUploadText.setText(getResources().getString(R.string.traffic_stat_upload, uploadFormatted));
        trafficDownloadText.setText(getResources().getString(R.string.traffic_stat_download, downloadFormatted));

        // Integer division by one million, so the needle follows download bytes only: 2,500,000
        // gives 2, and anything under 1,000,000 gives 0.
        long speedInMb = rx / (1000 * 1000);
        speedometer.k(speedInMb);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_connect_vpn);

        // The ad container is filled only when a network is available, and the same check later
        // chooses between login and the no-connection dialog.
        if (App.isNetworkAvailable()) {
            ViewGroup containerview = findViewById(R.id.adLayout);
            g.f.b.b.a.Z(this,containerview);
        }

        timerText = findViewById(R.id.tv_timer);
        countryNameText = findViewById(R.id.connectCountryName);
        unitDownloadText = findViewById(R.id.unitDownload);
        unitUploadText = findViewById(R.id.unitUpload);

        findViewById(R.id.imgBack).setOnClickListener(new BackPressListener(this));

        if (App.isNetworkAvailable()) {
            loginAnonymously();
        } else {
            showNoConnectionDialog();
        }
        connectionInfoText = findViewById(R.id.txtConnectionInfo);
        trafficUploadText = findViewById(R.id.txtTrafficUpload);
        trafficDownloadText = findViewById(R.id.txtTrafficDownload);
        countryFlagView = findViewById(R.id.ic_select_country);
        connectionIcon = findViewById(R.id.btnConnectionIdic);
        speedometer = findViewById(R.id.pointerSpeedometer);
        rippleBackground = findViewById(R.id.rippleBackground);
        selectedCountryText = findViewById(R.id.txtSelectedCountry);
        loaderView = findViewById(R.id.aviLoader);

        View connectContainer = findViewById(R.id.serverStatusContainer);
        connectContainer.setOnClickListener(new ConnectClickListener(this));

        connectButton = findViewById(R.id.btnConnect);
        connectButton.setImageResource(R.drawable.ic_btn_base);
        connectButton.setOnClickListener(new VpnToggleClickListener(this));
        // This must stay after every findViewById above, because the state callback writes to the
        // info text, speedometer, ripple, loader, icon and button.
        updateConnectionState();

    }

    @Override
    public void onStart() {
        super.onStart();
        c6.a(this);
        // register this activity as a VPN state listener
        j6 stateHub = j6.c();
        // The add and onStop's remove both lock the list itself, so they never interleave with
        // other code that holds the same lock.
        synchronized (stateHub.d) {
            stateHub.d.add(this);
        }
        n5 remote = stateHub.g_3;
        m3 stateSource = new m3<>();
        u core = remote.a;
        g.b.a.j_2 task = core.a();
        k_2 defaultValue = k_2.a;
        Executor executor = core.o;
        // This chains a lookup on core's executors whose result feeds stateSource. The result then
        // reaches an a2 built with this activity, which runs on j6.l.
        task.g(new g.b.a.k_2(task, null, defaultValue), executor, null).e(new g.b.i.v.a(stateSource), core.n, null);
        stateSource.a.a.e(new a2(this), j6.l, null);
        // This refreshes right away, so the screen shows the current state without waiting for the
        // next m0 call.
        updateConnectionState();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undo the registrations of onStart, so a stopped or destroyed screen gets no callbacks
        // and a restart does not add this activity twice.
        c6.e(this);
        j6 stateHub = j6.c();
        synchronized (stateHub.d) {
            stateHub.d.remove(this);
        }
    }

    // Update connection status info
    public void updateConnectionState() {
        g.b.i.l.a<t2> resultCallback = new g.b.i.l.a<t2>() {
            @Override
            public void b(t2 data) {
                // The t2 ordinal is turned into a small case number by ConnectStateMap. Cases 1
                // and 5 break and then hide the loader. Cases 2, 3 and 4 return early. Unmapped
                // ordinals hold 0, reach default, and leave the screen as it was. For example,
                // ordinal 6 maps to 2, so the loader is shown and stays up.
                switch (ConnectStateMap.stateOrdinalToIndex[data.ordinal()]) {
                    case 1:
                        connectionInfoText.setText(getResources().getString(R.string.state_idle));
                        speedometer.k(0);
                        rippleBackground.stopRippleAnimation();
                        // The units are reset to "B" alongside the "0" values, so the idle screen
                        // reads as zero bytes and does not keep the last unit.
                        unitDownloadText.setText("B");
                        unitUploadText.setText("B");
                        trafficDownloadText.setText(getResources().getString(R.string.traffic_stat_download, "0"));
                        trafficUploadText.setText(getResources().getString(R.string.traffic_stat_upload, "0"));
                        break;
                    case 2:
                        connectionInfoText.setText(getResources().getString(R.string.state_connecting));
                        startConnectingAnimation();
                        return;
                    case 3:
                        if (connectingDialog != null) {
                            if (connectingDialog.isShowing()) {
                                connectingDialog.dismiss();
                            }
                        }
                        String channelName = getResources().getString(R.string.app_name);
                        String channelDescription = getResources().getString(R.string.message_start_surfing);
                        String channelID = "CHANNEL_ID_ACTIVITY";
                        // NotificationChannel exists only from API 26. Calling
                        // createNotificationChannel again with the same ID keeps a single channel,
                        // so this can run on every connected update.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            NotificationChannel channel = new NotificationChannel(
                                    channelID,
                                    channelName,
                                    NotificationManager.IMPORTANCE_HIGH
                            );
                            channel.setDescription(channelDescription);
                            NotificationManager notificationManager =
                                    getSystemService(NotificationManager.class);
                            notificationManager.createNotificationChannel(channel);
                        }

                        // channelId must equal the ID of the channel created above, or on API 26
                        // and later the notification has no channel to post in.
                        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                                .title(getResources().getString(R.string.app_name))
                                .inConnected(getResources().getString(R.string.app_name), getResources().getString(R.string.message_start_surfing))
                                .smallIconId(R.drawable.app_icon)
                                .channelId(channelID)
                                .build();

                        c6.d(notificationConfig);
                        connectButton.setImageResource(R.drawable.ic_btn_base_con);
                        // This starts the timer service that broadcasts the "time" text read by
                        // timerReceiver. The disconnecting case stops the same service and resets
                        // the label.
                        Intent intent = new Intent(getApplicationContext(), GASTimer_Service.class);
                        startService(intent);
                        connectionIcon.setImageResource(R.drawable.ic_btn_inner_con);
                        connectionInfoText.setText(getResources().getString(R.string.state_connected));
                        rippleBackground.startRippleAnimation();
                        stopConnectingAnimation();
                        // The country code is stored in App.selectedCountryCode, and the name
                        // comes from a Locale with no language. For example, "DE" shows "Germany"
                        // on an English device. Errors are ignored, so the name label stays as
                        // startConnecting left it.
                        fetchServerCountry(new g.b.i.l.a<String>() {
                            @Override
                            public void b(String data) {
                                App.selectedCountryCode = data;
                                Locale locale = new Locale("", data);
                                String name = locale.getDisplayCountry();
                                countryNameText.setText(name);
                                // Flag loading is posted with runOnUiThread, because this callback
                                // may arrive off the main thread.
                                runOnUiThread(new LocationFlagLoader(GASConnectVPNActivity.this, data, locale));
                            }

                            @Override
                            public void a(n_2 exception) {
                            }
                        });
                        return;
                    // Returns without stopConnectingAnimation, so whatever loader/icon state was
                    // set before stays.
                    case 4:
                        // The icon, button and speedometer are reset, the timer service is
                        // stopped, and the timer text goes back to 00:00:00. The loader is not
                        // touched here.
                        connectionIcon.setImageResource(R.drawable.ic_btn_inner);
                        connectionInfoText.setText(getResources().getString(R.string.state_disconnecting));
                        speedometer.k(0);
                        connectButton.setImageResource(R.drawable.ic_btn_base);
                        Intent intent1 = new Intent(getApplicationContext(), GASTimer_Service.class);
                        stopService(intent1);
                        timerText.setText("00:00:00");
                        return;
                    case 5:
                        connectionInfoText.setText(getResources().getString(R.string.state_paused));
                        speedometer.k(0);
                        rippleBackground.stopRippleAnimation();
                        break;
                    default:
                        return;
                }
                stopConnectingAnimation();
            }

            @Override
            public void a(n_2 exception) {
            }
        };

        c6.c(resultCallback);
    }

    @Override
    public void m0(t2 connectionState) {
        // The state passed in is ignored. updateConnectionState queries the state again, so every
        // UI update goes through the same path.
        updateConnectionState();
    }

    @Override
    public void n0(n_2 e) {
        showConnectionError(e);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 101 refreshes the flag and the country name.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // Locale's constructor throws NullPointerException on a null country, so a missing
            // code becomes an empty one.
            Locale locale = new Locale("", Objects.toString(App.selectedCountryCode, ""));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int vpnResId = R.drawable.ic_defalut;
                    if (App.selectedCountryCode != null) {
                        // The flag is found by resource name, for example "US" becomes
                        // "drawable/us". Locale.ROOT keeps the lowercase form the same on every
                        // device locale, such as Turkish, where "I" would otherwise become a
                        // dotless i.
                        String uri = "drawable/" + App.selectedCountryCode.toLowerCase(Locale.ROOT);
                        vpnResId = getResources().getIdentifier(uri, null, getPackageName());
                    }

                    countryFlagView.setImageResource(vpnResId);
                    selectedCountryText.setText(App.selectedCountryCode == null ? getResources().getString(R.string.placeholder_unknown_country) : locale.getDisplayCountry());
                }
            });
        }
    }

    public BroadcastReceiver timerReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // The text arrives already formatted under the "time" extra and is shown as received.
            String timerVal = arg1.getStringExtra("time");
            Log.e("====", "onReceive: " + timerVal);
            timerText.setText(timerVal);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so the timer label updates only while the
        // screen is in the foreground.
        unregisterReceiver(timerReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action string must match the one the timer service broadcasts, or the label never
        // changes.
        registerReceiver(timerReceiver, new IntentFilter("com.countdowntimerservice.receiver"));
    }

    /**
     * The throwable types are tested in order and the first match picks the toast text. Inside
     * n_2, q is tested before o_2, then g.b.i.t.k_2, whose code c picks among three messages: 181
     * shows the server-lost message and 191 the traffic message. Any throwable that matches no
     * branch returns with only the log line.
     */
    public void showConnectionError(Throwable throwable) {
        Log.e("#####", "" + throwable.getMessage());
        String val;

        if (throwable instanceof g.b.i.n.i_2) {
            val = "Check internet connection";
        } else if (throwable instanceof n_2) {
            if (throwable instanceof q) {
                val = "User revoked freevpn permissions";
            } else if (throwable instanceof o_2) {
                val = "User canceled to grant freevpn permissions";
            } else if (throwable instanceof g.b.i.t.k_2) {
                switch (((g.b.i.t.k_2) throwable).c) {
                    case 181:
                        val = "Connection with freevpn server was lost";
                        break;
                    case 191:
                        val = "Client traffic exceeded";
                        break;
                    default:
                        val = "Error in VPN transport";
                        break;
                }
            } else {
                val = "Error in VPN Service";
            }
        } else if (throwable instanceof PartnerApiException) {
            String str = ((PartnerApiException) throwable).getContent();
            // A switch on a String throws NullPointerException when getContent() returns null.
            switch (str) {
                case "NOT_AUTHORIZED":
                    val = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    val = "Server unavailable";
                    break;
                default:
                    val = "Other error. Check PartnerApiException constants";
                    break;
            }
        } else {
            return;
        }
        showToast(val);
    }

    public final void checkPermission(g.b.i.l.a<Boolean> hasAccessCb) {
        c6.b().b().b(hasAccessCb);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void stopConnectingAnimation() {
        // hide the loader and show the connection icon
        loaderView.hide();
        connectionIcon.setVisibility(View.VISIBLE);
    }

    public void startConnecting() {
        // The old country name is cleared so it does not show while a new session connects. The
        // connected case fills it in again.
        countryNameText.setText("");
        startConnectingAnimation();
        l6 vpn = c6.b().a();
        // Both outcomes call updateConnectionState first, so the screen follows the real state.
        // Success also vibrates for 200 ms, using VibrationEffect on API 26 and later and
        // vibrate(long) before that.
        g.b.i.l.b cb = new g.b.i.l.b() {
            @Override
            public void b() {
                updateConnectionState();
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(200);
                }
            }

            @Override
            public void a(n_2 error) {
                updateConnectionState();
                showConnectionError(error);
            }
        };

        // This cast requires c6.b().a() to return a t3, and anything else throws
        // ClassCastException.
        t3 vpnImpl = (t3) vpn;
        vpnImpl.f.d(0L).g(new y(vpnImpl, "m_ui"), g.b.a.j_2.i, null).e(new g.b.f.c(cb), vpnImpl.e, null);
    }

    public void fetchServerCountry(g.b.i.l.a<String> callback) {
        // The country is requested only when the state is CONNECTED. Any other state calls back at
        // once with "". A state lookup error is passed on to the caller's callback.
        c6.c(new CountryStateCallback(callback) {
            @Override
            public void b(t2 connectionState) {
                if (connectionState != t2.CONNECTED) {
                    callback.b("");
                    return;
                }
                // ConnectStatusCallback receives this state callback, whose countryCallback field
                // holds the caller's callback.
                ConnectStatusCallback countryCallback = new ConnectStatusCallback(this);
                j6.c().d().e(new g.b.f.b(countryCallback), j6.l, null);
            }

            @Override
            public void a(n_2 exception) {
                callback.a(exception);
            }
        });
    }

    /**
     * The state callback of fetchServerCountry; countryCallback is the callback it was given.
     */
    public abstract static class CountryStateCallback implements g.b.i.l.a<t2> {

        /**
         * Set once in the constructor and never reassigned.
         */
        public final g.b.i.l.a<String> countryCallback;

        public CountryStateCallback(g.b.i.l.a<String> countryCallback) {
            this.countryCallback = countryCallback;
        }
    }

    // maps state ordinals to the cases handled in updateConnectionState
    public static class ConnectStateMap {
        public static final int[] stateOrdinalToIndex;

        static {
            t2.values();
            // The array has 9 slots. Ordinals 2, 6, 1, 7 and 3 map to cases 1 to 5 in
            // updateConnectionState, and every other ordinal stays 0 and falls to its default
            // branch.
            stateOrdinalToIndex = new int[9];
            stateOrdinalToIndex[2] = 1;
            stateOrdinalToIndex[6] = 2;
            stateOrdinalToIndex[1] = 3;
            stateOrdinalToIndex[7] = 4;
            stateOrdinalToIndex[3] = 5;
        }
    }
}
