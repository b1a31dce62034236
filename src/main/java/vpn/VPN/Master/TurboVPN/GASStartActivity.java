/*
 * Runs the start screen: it loads a banner into adLayout when online, starts AdLoader, and wires
 * five image buttons to open the VPN screen, share a store link, show a rate dialog, open the
 * privacy policy and open a developer store page. On create it also configures the rating helper
 * singleton i.a.a.a, stores the install date once and a launch count in the android_rate_pref_file
 * preferences, and shows a rate prompt when those values meet the configured thresholds. Back
 * opens an exit confirmation dialog instead of leaving directly.
 */
package vpn.VPN.Master.TurboVPN;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import i.a.a.f_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;

import app.ui.handlers.DismissDialogListener;
import app.ui.handlers.DismissDialogOnClickListener;
import app.ui.handlers.FinishActivityListener;
import app.ui.handlers.OpenMarketListener;
import app.ads.ui.AdLoader;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public class GASStartActivity extends AppCompatActivity {

    public ImageView startButton;
    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView privacyButton;
    public ImageView moreButton;
    /**
     * Copied into the rating helper's c, which is checked together with the stored install date
     * before the rate prompt is shown.
     */
    public static final int DAYS_AFTER_INSTALL = 0;

    @Override
    public void onBackPressed() {
        // The exit dialog cannot be cancelled, so only its two buttons close it: yes goes to
        // FinishActivityListener, no to DismissDialogOnClickListener.
        final Dialog dialog = new Dialog(GASStartActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the dialog_exit layout draw its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);

        // Fills the adLayout view inside the dialog.
        g.f.b.b.a.a(GASStartActivity.this, dialog.findViewById(R.id.adLayout));

        dialog.findViewById(R.id.iv_exit_yes).setOnClickListener(new FinishActivityListener(GASStartActivity.this, dialog));

        dialog.findViewById(R.id.iv_exit_no).setOnClickListener(new DismissDialogOnClickListener(dialog));

        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        if(App.isNetworkAvailable()){
            // The banner is loaded only when online, while AdLoader.loadAd below runs regardless.
            g.f.b.b.a.a(GASStartActivity.this, findViewById(R.id.adLayout));
        }

        AdLoader.getInstance().loadAd(this);

        startButton = findViewById(R.id.iv_start);
        shareButton = findViewById(R.id.iv_share);
        rateButton = findViewById(R.id.iv_rate);
        privacyButton = findViewById(R.id.iv_privacy);
        moreButton = findViewById(R.id.iv_more);

        // Create the rating helper singleton on first use.
        if (i.a.a.a.g == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (i.a.a.a.class) {
                if (i.a.a.a.g == null) {
                    i.a.a.a.g = new i.a.a.a(this);
                }
            }
        }
        i.a.a.a rm = i.a.a.a.g;
        rm.c = DAYS_AFTER_INSTALL;
        // d is the launch-count threshold and e is passed with the remind interval to i.a.a.a.a in
        // the prompt check.
        rm.d = 3;
        rm.e = 2;
        i.a.a.e_2 options = rm.b;
        // Setting options.a adds the neutral button to the prompt.
        options.a = true;
        // With f false the prompt is not forced; it depends on the stored counters.
        rm.f = false;

        f_2 dialogCallback = new f_2() {
            @Override
            public void a(int result) {
                // Logs the result code the rate dialog passes back.
                Log.d(GASStartActivity.class.getName(), Integer.toString(result));
            }
        };
        // Held only weakly; it is read back while the dialog is built later in this same onCreate,
        // where the local still keeps it reachable.
        options.b = new WeakReference<>(dialogCallback);

        // The date is written only when absent (read as 0), so it keeps the first launch time.
        if (rm.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            // Put current time
            SharedPreferences.Editor installEditor = rm.a.getSharedPreferences("android_rate_pref_file",
                    Context.MODE_PRIVATE).edit();
            installEditor.putLong("android_rate_install_date", (new Date()).getTime());
            installEditor.apply();
        }

        // Increment launch times
        Context rateContext = rm.a;
        // A stored count of 2 becomes 3 here, which meets the threshold d of 3 on the third
        // launch.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file",
                Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = rateContext.getSharedPreferences("android_rate_pref_file",
                Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        i.a.a.a rateState = i.a.a.a.g;
        // The prompt shows if f is set, or if all of these hold: the agree flag is true (true when
        // unset), launch times reach d, and i.a.a.a.a accepts both the install date with c and the
        // remind interval with e.
        if (rateState.f || (rateState.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && rateState.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getInt("android_rate_launch_times", 0) >= rateState.d
                && i.a.a.a.a(rateState.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), rateState.c)
                && i.a.a.a.a(rateState.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), rateState.e))) {
            // Show a dialog if meets conditions.
            i.a.a.a dialogRate = i.a.a.a.g;
            // Skips the dialog when the activity is already finishing.
            if (!isFinishing()) {
                i.a.a.e_2 dialogOptions = dialogRate.b;
                int sdkVersion = Build.VERSION.SDK_INT;
                // API levels 21 and 22 use CustomLollipopDialogStyle; theme 0 leaves the default
                // theme for others.
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdkVersion == Build.VERSION_CODES.LOLLIPOP || sdkVersion == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                builder.setCancelable(false);
                // A missing reference gives a null callback, which is still handed to each button
                // listener.
                Reference<f_2> callbackReference = dialogOptions.b;
                f_2 callback;
                if (callbackReference != null) {
                    callback = callbackReference.get();
                } else {
                    callback = null;
                }
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new i.a.a.b(dialogOptions, this, callback));
                if (dialogOptions.a) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new i.a.a.c(this, callback));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new i.a.a.d(this, callback));
                builder.create().show();
            }
        }

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GASConnectVPNActivity on each tap.
                startActivity(new Intent(getApplicationContext(),GASConnectVPNActivity.class));

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or launching the share chooser is printed and
                // nothing is shown.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareSubText = getResources().getString(R.string.app_name);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "" + shareSubText);

                    String shareBodyText = "\nLet me recommend you this application\n\n";
                    // The store link uses a fixed package string rather than getPackageName.
                    shareBodyText = shareBodyText + ("https://play.google.com/store/apps/details?id=" + "vpn.VPN.Master.TurboVPN" + "\n\n");

                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);

                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(GASStartActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The rate dialog cannot be cancelled; later dismisses it and rate now goes to
                // OpenMarketListener.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_rate);

                g.f.b.b.a.a(GASStartActivity.this, dialog.findViewById(R.id.adLayout));

                dialog.findViewById(R.id.iv_rate_later).setOnClickListener(new DismissDialogListener(dialog));

                dialog.findViewById(R.id.iv_rate_now).setOnClickListener(new OpenMarketListener(GASStartActivity.this, dialog));

                dialog.show();

            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                // An empty App.privacyPolicy falls back to the fixed policy page. privacyPolicy must be
                // non-null because equals is called on it.
                if(!App.privacyPolicy.equals("")){
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(App.privacyPolicy));
                }else {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/app-privacy-policy.html"));
                }
                startActivity(i);
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store page opens in a separate task that is not kept in history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the developer page, falls back to this app's own store
                    // page over http.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

    }

}
