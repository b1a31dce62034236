// Stand-in for the ads SDK's LoadAdError: the error a failed load reports (b = message).
package g.f.b.a.a;

public class m_2 extends a {
    public m_2(int code, String message) {
        super(code, message);
    }
}
