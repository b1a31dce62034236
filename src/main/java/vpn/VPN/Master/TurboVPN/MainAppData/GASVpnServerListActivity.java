/*
 * Shows the VPN regions as a list the user picks from and hands the pick back to the caller.
 * onCreate wires the views and adapter, then loadServers hides the list behind a loader until the
 * region callback arrives, fills the adapter with an auto-select row plus every region, and
 * reveals the list; a failed load shows a message from onError and closes the screen. Tapping a
 * row writes its code to App.selectedCountryCode, sets RESULT_OK and finishes. Between onStart and
 * onStop the activity is passed on as an h_2, and each state update goes through observeVpnState,
 * which closes the screen once the state is connecting or connected.
 */
package vpn.VPN.Master.TurboVPN.MainAppData;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.appcompat.app.AppCompatActivity;

import g.b.c.c.f.d;
import g.b.f.c6;
import g.b.i.l.h_2;
import g.b.i.n.i_2;
import g.b.i.n.n_2;
import g.b.i.n.o_2;
import g.b.i.n.q;
import g.b.i.t.k_2;
import g.b.i.w.t2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.ui.connect.ServerListBackListener;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

public class GASVpnServerListActivity extends AppCompatActivity implements h_2 {
    public RecyclerView regionList;
    public AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout loaderContainer;
    public CountryListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_server_list);


        // Banner ad, only when a network is available
        if (App.isNetworkAvailable()){
            g.f.b.b.a.Z(this, findViewById(R.id.adLayout));
        }

        findViewById(R.id.imgBack).setOnClickListener(new ServerListBackListener(this));

        loadingIndicator = findViewById(R.id.aviLoader);
        loaderContainer = findViewById(R.id.loaderContainer);
        regionList = findViewById(R.id.rvCountryList);
        regionList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        adapter = new CountryListAdapter(this);
        regionList.setAdapter(adapter);
        // Runs last, so the loader views, the list and the adapter that the callback fills are all
        // assigned before any result arrives.
        loadServers();
    }


    public void onError(Throwable e) {
        final String message;
        // Every error is logged, even the kinds that end up with no toast.
        Log.e("#####", "" + e.getMessage());
        // The order of checks matters: the q, o_2 and k_2 tests sit inside the n_2 branch, so they
        // only match errors that are also n_2.
        if (e instanceof i_2) {
            message = "Check internet connection";
        } else if (e instanceof n_2) {
            if (e instanceof q) {
                message = "User revoked freevpn permissions";
            } else if (e instanceof o_2) {
                message = "User canceled to grant freevpn permissions";
            } else if (e instanceof k_2) {
                // The numeric field c picks the message: 181 and 191 have their own text, and any
                // other value falls back to the generic transport message.
                int errorCode = ((k_2) e).c;
                if (errorCode == 181) {
                    message = "Connection with freevpn server was lost";
                } else if (errorCode == 191) {
                    message = "Client traffic exceeded";
                } else {
                    message = "Error in VPN transport";
                }
            } else {
                message = "Error in VPN Service";
            }
        } else if (e instanceof PartnerApiException) {
            // A switch on a String needs a non-null value, so getContent() must return non-null
            // here; any value not listed reaches the default text.
            final String errorCode = ((PartnerApiException) e).getContent();
            switch (errorCode) {
                case "NOT_AUTHORIZED":
                    message = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    message = "Server unavailable";
                    break;
                default:
                    message = "Other error. Check PartnerApiException constants";
                    break;
            }

        } else {
            // Error types that match no branch end here without a toast.
            return;
        }
        showToast(message);
    }

    public final void loadServers() {
        // Show the loader and hide the list while the request is pending; the success callback
        // reverses these three visibility changes.
        loaderContainer.setVisibility(View.VISIBLE);

        loadingIndicator.startAnimation(AnimationUtils.loadAnimation(loadingIndicator.getContext(), android.R.anim.fade_in));
        loadingIndicator.setVisibility(View.VISIBLE);

        regionList.setVisibility(View.GONE);

        // Override b receives the loaded list on success and a receives the failure; the failure
        // path shows the mapped message and closes the activity, so a failed load leaves the
        // screen instead of showing an empty list.
        c6.b().b().c(new g.b.i.l.a() {
            @Override
            public void b(Object o) {
                g.b.c.c.i.a countryList = (g.b.c.c.i.a) o;
                loadingIndicator.startAnimation(AnimationUtils.loadAnimation(loadingIndicator.getContext(), android.R.anim.fade_out));
                loadingIndicator.setVisibility(View.GONE);
                loaderContainer.setVisibility(View.GONE);
                regionList.setVisibility(View.VISIBLE);
                // First row is the "auto select" entry, followed by every region
                List<d> regions = countryList.a();
                // A fresh list replaces any earlier one, which is why the whole data set is
                // reported changed rather than single inserts.
                adapter.countries = new ArrayList<>();
                // The bound is <= so the list gets size + 1 rows: with 3 regions, i runs 0 to 3,
                // row 0 is the new d("") entry and rows 1 to 3 take regions 0 to 2 through the i -
                // 1 offset.
                for (int i = 0; i <= regions.size(); i++) {
                    adapter.countries.add(i == 0 ? new d("") : regions.get(i - 1));
                }
                adapter.notifyDataSetChanged();
                Log.e("#####", "setRegions regions size : " + adapter.countries.size());
            }

            @Override
            public void a(n_2 vpnException) {
                onError(vpnException);
                Log.e("#####", "loadServers vpnException: " + vpnException.getMessage());
                // Finishing without setResult gives the caller the default canceled result, and
                // App.selectedCountryCode is left as it was.
                finish();

            }
        });
    }


    @Override
    public void m0(t2 state) {
        // The passed state is not used; observeVpnState asks for a state through c6.c and acts on
        // the one its callback receives.
        observeVpnState();
    }

    @Override
    public void n0(n_2 error) {
        // Errors delivered to the listener get the same toast mapping as load failures.
        onError(error);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the call in onStop, so the activity is handed over as h_2 only while it is
        // started.
        c6.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        c6.e(this);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public final void observeVpnState() {
        c6.c(new g.b.i.l.a<t2>() {
            @Override
            public void b(t2 state) {
                // Only these two states act; every other state leaves the screen open.
                if (state == t2.CONNECTING_VPN || state == t2.CONNECTED) {
                    // NotificationChannel exists only from API 26, so older devices skip channel
                    // creation and build the config alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String channelName = getResources().getString(R.string.app_name);
                        String channelDescription = getResources().getString(R.string.message_start_surfing);
                        // This id must match channelId in the config built below.
                        NotificationChannel channel = new NotificationChannel("CHANNEL_ID_ACTIVITY", channelName, NotificationManager.IMPORTANCE_HIGH);
                        channel.setDescription(channelDescription);
                        getSystemService(NotificationManager.class).createNotificationChannel(channel);
                    }
                    c6.d(NotificationConfig.newBuilder()
                            .title(getResources().getString(R.string.app_name))
                            .inConnected(getResources().getString(R.string.app_name), getResources().getString(R.string.message_start_surfing))
                            .smallIconId(R.drawable.app_icon)
                            .channelId("CHANNEL_ID_ACTIVITY")
                            .build());
                    Log.e("#####", "updateView vPNState: " + state.name());
                    // Finishing here skips setResult, so the caller sees the default canceled
                    // result.
                    finish();
                }
            }

            // Failures while asking for the state are ignored.
            @Override
            public void a(n_2 vpnException) {

            }
        });
    }


    /**
     * countries stays null until loading succeeds, and getItemCount() reports 0 rows until then.
     */
    public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Used for resources, the package name and returning the result; it is the activity that
         * created the adapter.
         */
        public final Activity activity;

        /**
         * Replaced wholesale by loadServers on each successful load; index 0 holds the auto-select
         * entry.
         */
        public List<d> countries;

        @Override
        public int getItemViewType(int position) {
            // A single view type means every row, auto-select included, uses row_county_list, and
            // any holder can be reused for any position.
            return 0;
        }

        public CountryListAdapter(Activity context) {
            this.activity = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CountryViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.row_county_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final d country = countries.get(position);
            // With an empty language and the code as region, getDisplayCountry yields the country
            // name in the device language; a null code becomes "" so the constructor gets a
            // non-null value.
            Locale locale = new Locale("", Objects.toString(countries.get(position).a(), ""));

            if (country.a() != null) {
                ((CountryViewHolder) holder).titleText.setText(locale.getDisplayCountry());

                int flagResId = activity.getResources().getIdentifier("drawable/"+countries.get(position).a().toLowerCase(Locale.ROOT) , null, activity.getPackageName());
                ((CountryViewHolder) holder).flagImage.setImageResource(flagResId);
            } else {
                ((CountryViewHolder) holder).titleText.setText("unknown(null)");
                ((CountryViewHolder) holder).flagImage.setImageResource(R.drawable.ic_select_country);

            }

            // This check comes after the branch above, so its text and icon replace whatever that
            // branch set. Only this row hides the signal icon; a reused holder shows it again.
            if (country.b() == 0) {
                ((CountryViewHolder) holder).titleText.setText(activity.getResources().getString(R.string.placeholder_auto_select));
                ((CountryViewHolder) holder).flagImage.setImageResource(R.drawable.ic_defalut);
                ((CountryViewHolder) holder).signalImage.setVisibility(View.GONE);
            } else {
                ((CountryViewHolder) holder).signalImage.setVisibility(View.VISIBLE);
            }


            // The listener captures this bind's country and each rebind sets a new listener, so a
            // recycled row reports the entry it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the row's code as returned by a(), which can be null for a row shown
                    // as unknown.
                    App.selectedCountryCode = country.a();
                    // RESULT_OK tells the caller a pick was made and the chosen code is in
                    // App.selectedCountryCode.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }

        @Override
        public int getItemCount() {

            return (countries != null) ? countries.size() : 0;
        }

        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public ImageView flagImage,signalImage;
            public TextView titleText;


            /**
             * Views are looked up once per holder and reused on every bind of a recycled row.
             */
            public CountryViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.region_title);
                flagImage = itemView.findViewById(R.id.region_image);
                signalImage = itemView.findViewById(R.id.ic_signal);

            }
        }
    }
}
