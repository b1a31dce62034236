// Stand-in for the HTTP client's default call adapter factory (held in the list only).
package n;

import java.util.concurrent.Executor;

public final class i_2 extends e_2.a {
    public final Executor a;

    public i_2(Executor callbackExecutor) {
        this.a = callbackExecutor;
    }
}
