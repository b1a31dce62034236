/*
 * Shows an app open ad when the process comes to the foreground, or starts loading one when none
 * is ready. The constructor registers for every activity's lifecycle, which keeps currentActivity
 * on the last started or resumed one, and for the process lifecycle, whose ON_START reaches
 * onStart through AppOpenManager_LifecycleAdapter. onStart hands appOpenAd to currentActivity when
 * isAdAvailable, and otherwise builds a request and gives it to a new ad manager along with an
 * AppOpenLoadCallback for this manager.
 */
package vpn.VPN.Master.TurboVPN.MainAppData.util;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import g.f.b.a.a.u.a;
import g.f.b.a.e.a.aq;
import g.f.b.a.e.a.ar;
import g.f.b.a.e.a.bq;
import g.f.b.a.e.a.cr;
import g.f.b.a.e.a.hq;
import g.f.b.a.e.a.kk;
import g.f.b.a.e.a.nt;
import g.f.b.a.e.a.ot;
import g.f.b.a.e.a.qq;
import g.f.b.a.e.a.r50;
import g.f.b.a.e.a.xr;

import java.util.Date;

import app.ads.ui.AppOpenLoadCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public a appOpenAd = null;


    public final Activity context;
    public a.a_2 loadCallback;

    /**
     * Compared against the current time in ms; while it is 0 the age check fails, so an ad counts
     * only after loadTime is set.
     */
    public long loadTime = 0;

    public Activity currentActivity;


    public AppOpenManager(Activity activity) {
        this.context = activity;
        // Registered on the Application, so currentActivity follows every activity of the app,
        // not only this one.
        activity.getApplication().registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }


    public boolean isAdAvailable() {
        // The limit is 1000 * 3600 * 4 = 14,400,000 ms, four hours, which still fits in an int; an
        // ad loaded longer ago counts as unavailable.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date().getTime() - loadTime < (1000 * 3600 * 4));
        return (appOpenAd != null && wasLoadTimeLessThanNHoursAgo);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            // currentActivity is the last started or resumed activity and becomes null after any
            // activity is destroyed.
            appOpenAd.a(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            if (!isAdAvailable()) {
                // A new callback object is made for each load attempt and kept in loadCallback.
                loadCallback = new AppOpenLoadCallback(this);
                nt request = new nt();
                request.d.add("YOUR_TEST_DEVICE_ID");
                final ot adRequest = new ot (request);
                // Load a new app open ad in portrait orientation
                Activity loadContext = this.context;
                // Concatenation turns a null admobAppOpen into the text "null", so unitId itself is
                // never null.
                String unitId = "" + App.admobAppOpen;
                a.a_2 callback = loadCallback;
                g.f.b.a.a.x.a.d(loadContext, "Context cannot be null.");
                g.f.b.a.a.x.a.d(unitId, "adUnitId cannot be null.");
                r50 adapterCreator = new r50();
                aq requestFactory = aq.a;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    bq adSize = bq.d();
                    ar clientApi = cr.f.b;
                    xr adManager = (xr) new qq(clientApi, loadContext, adSize, unitId, adapterCreator).d(loadContext, false);
                    hq orientation = new hq(1);
                    // When the created manager is null the three calls below are skipped, and no
                    // callback is registered for this attempt.
                    if (adManager != null) {
                        adManager.u1(orientation);
                        adManager.a2(new kk(callback, unitId));
                        adManager.c0(requestFactory.a(loadContext, adRequest));
                    }
                } catch (RemoteException e) {
                    // The remote failure is logged and onStart continues.
                    g.f.b.a.a.x.a.T3("#007 Could not call remote method.", e);
                }
            }

        }


        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update the field, so it follows whichever activity came to the
        // front last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {


    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared for any destroyed activity, even one that is not currentActivity.
        currentActivity = null;

    }


}
