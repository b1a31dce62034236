/*
 * Shows a country's flag and display name on the connect screen. The flag drawable is found by the
 * lower-cased country code, and the name comes from the given locale. A null code shows the
 * default flag and the unknown-country text instead.
 */
package app.ui.connect;

import java.util.Locale;

import vpn.VPN.Master.TurboVPN.MainAppData.GASConnectVPNActivity;
import vpn.VPN.Master.TurboVPN.R;

/**
 * A task that shows the flag and display name for a country code.
 */
public class LocationFlagLoader implements Runnable {

    public final GASConnectVPNActivity activity;
    public final String countryCode;
    public final Locale locale;

    public LocationFlagLoader(GASConnectVPNActivity activity,
                              String countryCode,
                              Locale locale) {
        this.activity = activity;
        this.countryCode = countryCode;
        this.locale = locale;
    }

    @Override
    public void run() {
        // getIdentifier returns 0 when no drawable has that name, so an unmatched code sets
        // resource id 0 instead of a flag.
        int flagResId = countryCode != null ?
                activity.getResources()
                        .getIdentifier("drawable/" + countryCode.toLowerCase(Locale.ROOT), null,
                                activity.getPackageName()) : R.drawable.ic_defalut;
        activity.countryFlagView.setImageResource(flagResId);
        activity.selectedCountryText
                .setText(countryCode != null ?
                        locale.getDisplayCountry() :
                        activity.getResources().getString(R.string.placeholder_unknown_country));
    }
}
