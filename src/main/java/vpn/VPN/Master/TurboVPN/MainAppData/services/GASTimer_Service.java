/*
 * Counts time since the service was created and broadcasts it once a second as an hh:mm:ss string
 * in the "time" extra of a com.countdowntimerservice.receiver intent. onCreate records the start,
 * opens a preferences editor and starts a Timer whose task hops onto the handler's thread to
 * format and send; onDestroy stores "finish" as true and cancels the timer.
 */
package vpn.VPN.Master.TurboVPN.MainAppData.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class GASTimer_Service extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public SharedPreferences.Editor prefsEditor;

    public static final int INITIAL_TICK = 0;


    /**
     * Created with the service, so posted work runs on the looper of the thread that built the
     * service rather than on the Timer thread.
     */
    public Handler handler = new Handler();

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate() {
        super.onCreate();
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        // elapsedRealtime keeps counting during deep sleep, so sleep time is part of the count.
        startTime = SystemClock.elapsedRealtime();

        timer = new Timer();
        // First tick after 5 ms, then every 1000 ms; fixed rate catches up on late ticks instead
        // of drifting.
        timer.scheduleAtFixedRate(new TimeTickTask(), 5, 1000);

        timerIntent = new Intent("com.countdowntimerservice.receiver");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // commit writes synchronously, so the flag is stored before the service goes away.
        prefsEditor.putBoolean("finish", true).commit();
        timer.cancel();
        Log.e("Service finish", "Finish");
    }

    public Intent timerIntent;

    public Timer timer = null;
    public long startTime = 0;


    public class TimeTickTask extends TimerTask {

        @Override
        public void run() {
            handler.post(new Runnable() {
                public void run() {

                    try {

                        long currentTime = SystemClock.elapsedRealtime();
                        // Example: 3,725,000 ms elapsed gives 3725 s, 62 min and 1 h, formatted as
                        // 01:02:05; hours are not wrapped, so 100 hours prints as 100.
                        long elapsedTime = (currentTime - startTime) + INITIAL_TICK;
                        int seconds = (int) (elapsedTime / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;


                        String timeString = String.format("%02d", hours) + ":"
                                + String.format("%02d", minutes % 60) + ":"
                                + String.format("%02d", seconds % 60);
                        Log.e("TIME",timeString);
                        // The same intent object is reused; each tick overwrites the "time" extra
                        // before sending.
                        timerIntent.putExtra("time", timeString);
                        sendBroadcast(timerIntent);


                    } catch (Exception e) {

                        // Any failure stops all further ticks, while the service itself keeps
                        // running.
                        timer.cancel();
                        timer.purge();
                    }

                }
            });
        }
    }
}
