// Stand-in for the HTTP client's platform: Java 8 types present, callbacks on the main looper.
package n;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class x {
    public static final x c = new x();
    public final boolean a = true;

    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
