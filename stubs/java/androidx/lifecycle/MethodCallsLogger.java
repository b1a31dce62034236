// Stand-in for androidx's MethodCallsLogger: per-dispatch record of which observer methods ran.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    public Map<String, Integer> mCalledMethods = new HashMap<>();
}
