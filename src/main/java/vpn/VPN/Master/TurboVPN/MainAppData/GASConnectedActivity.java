/*
 * Shows the connected screen. When the network is available it fills the ad container, then shows
 * the flag and display name for App.selectedCountryCode. The back arrow is wired to onBackPressed,
 * which runs BackPressHelper.handle and passes this activity to a loaded interstitial.
 */
package vpn.VPN.Master.TurboVPN.MainAppData;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ui.AdLoader;

import java.util.Locale;
import java.util.Objects;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;
import vpn.VPN.Master.TurboVPN.R;

public class GASConnectedActivity extends AppCompatActivity {

    public ImageView countryFlagView, backButton;
    public TextView countryNameText;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this method does not finish the activity by
        // itself.
        BackPressHelper.handle();
        AdLoader adLoader = AdLoader.getInstance();
        // Any exception from the interstitial call is swallowed, so a back press cannot crash the
        // screen.
        try {
            g.f.b.a.a.a0.a interstitialAd = adLoader.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.d(this);
            }
        } catch (Exception e) {}
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_connected);

        if (App.isNetworkAvailable()) {
            ViewGroup containerview = findViewById(R.id.adLayout);
            g.f.b.b.a.a(this,containerview);
        }

        countryFlagView  = findViewById(R.id.ic_select_country);
        int resource = R.drawable.ic_defalut;
        // The flag is looked up by name, for example "FR" becomes "drawable/fr". With no selected
        // code, the default drawable is used.
        if (App.selectedCountryCode != null) resource = getResources().getIdentifier("drawable/"+App.selectedCountryCode.toLowerCase(Locale.ROOT), null, getPackageName());
        countryFlagView.setImageResource(resource);
        countryNameText =  findViewById(R.id.txtSelectedCountry);
        // Objects.toString turns a null code into "", because Locale's constructor rejects null.
        countryNameText.setText(new Locale("", Objects.toString(App.selectedCountryCode, "")).getDisplayCountry());

        backButton =  findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The on-screen back arrow goes through the same ad handling as the system back
               // button.
               onBackPressed();
            }
        });
    }
}
