/*
 * Keeps one ad loaded in interstitialAd through a lazily created singleton. loadAd first swaps a
 * new p, built from deviceIdList, into the shared settings. Then, only when App.admobStatus is 1,
 * it requests an ad for unit App.admobBanner2 with a LoadCallback. A successful load stores the ad
 * and attaches a FullScreenCallback, which calls loadAd again after dismissal or a show failure. A
 * failed load calls loadAd again at once.
 */
package app.ads.ui;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import g.f.b.a.a.m_2;
import g.f.b.a.a.p;
import g.f.b.a.e.a.vt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import vpn.VPN.Master.TurboVPN.MainAppData.util.App;

public class AdLoader {

    /**
     * Set by getInstance on first use and reused afterwards.
     */
    public static AdLoader instance;
    /**
     * Holds the last loaded ad. It is cleared to null on a failed load and by FullScreenCallback
     * once the ad is shown.
     */
    public g.f.b.a.a.a0.a interstitialAd;

    public static AdLoader getInstance() {

        if (instance == null) {

            instance = new AdLoader();

        }

        return instance;
    }


    public void loadAd(final Context context) {


        List<String> testDeviceIds = Arrays.asList("7A271D40A2D5ED97FC034E6FAAB0CA06");
        // A fresh mutable list receives the ids before being handed to p.
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        p configuration = new p(-1, -1, null, deviceIdList);
        // swap in the new request configuration under the settings lock
        vt adsSettings = vt.a();
        Objects.requireNonNull(adsSettings);
        // Reading the old value and storing the new one both happen while holding adsSettings.b.
        synchronized (adsSettings.b) {
            p previous = adsSettings.f;
            adsSettings.f = configuration;
            if (adsSettings.c != null) {
                Objects.requireNonNull(previous);
            }
        }


        // Loading happens only when App.admobStatus is 1; any other value leaves interstitialAd
        // unchanged.
        if (App.admobStatus == 1) {
            g.f.b.a.a.f_2.a builder = new g.f.b.a.a.f_2.a();
            g.f.b.a.a.f_2 adRequest = new g.f.b.a.a.f_2(builder);

            // An anonymous subclass, so the load result can write interstitialAd on this loader.
            AdLoader.LoadCallback loadCallback = new AdLoader.LoadCallback() {


                @Override
                public void b(Object loadedAd) {
                    g.f.b.a.a.a0.a ad = (g.f.b.a.a.a0.a) loadedAd;
                    interstitialAd = ad;
                    Log.i(ContentValues.TAG, "onAdLoaded");
                    // Passing this callback lets FullScreenCallback reach outer and context when
                    // it reloads.
                    interstitialAd.b(new FullScreenCallback(this));
                }

                @Override
                public void a(m_2 loadAdError) {
                    Log.i(ContentValues.TAG, loadAdError.b);
                    interstitialAd = null;

                    // Retries right away with the same context, and each failure starts another
                    // full loadAd pass, including the settings swap.
                    loadAd(context);
                }
            };
            // the content callback reaches this loader and the context through these
            loadCallback.outer = this;
            loadCallback.context = context;


            // The result arrives on loadCallback, as b on success or a on error.
            g.f.b.a.a.a0.a.a(context, App.admobBanner2, adRequest, loadCallback);

        }
    }

    /**
     * Carries the loader and context that FullScreenCallback uses to call loadAd again. loadAd
     * sets both before it starts the request.
     */
    public static abstract class LoadCallback extends g.f.b.a.a.a0.b {

        public AdLoader outer;
        public Context context;

    }


}
