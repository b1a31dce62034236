// Stand-in for the rate-prompt library's DialogOptions.
package i.a.a;

import java.lang.ref.Reference;

public class e_2 {
    public boolean a = true;
    public Reference<f_2> b;
}
