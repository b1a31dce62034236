/*
 * Reacts to events of the ad held by AdLoader. Showing the ad clears interstitialAd so the same ad
 * is not shown twice. Dismissal or a failure to show calls loadAd with the stored context to fetch
 * the next ad.
 */
package app.ads.ui;

import android.util.Log;

import g.f.b.a.a.l_2;

public class FullScreenCallback extends l_2 {

    public final AdLoader.LoadCallback adCallback;

    public FullScreenCallback(AdLoader.LoadCallback loadCallback) {
        this.adCallback = loadCallback;

    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
        adCallback.outer.loadAd(adCallback.context);
    }

    @Override
    public void b(g.f.b.a.a.a adError) {
        Log.d("TAG", "The ad failed to show.");
        adCallback.outer.loadAd(adCallback.context);
    }

    @Override
    public void c() {
        // Runs through the callback's outer reference, so it clears the field on the loader that
        // requested the ad.
        adCallback.outer.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }



}
