// Stand-in for androidx's MethodCallsLogger: per-dispatch record of which observer methods ran.
package f.n;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    public Map<String, Integer> a = new HashMap<>();
}
