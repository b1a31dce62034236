// Stand-in for the rate-prompt library's OnClickButtonListener.
package i.a.a;

public interface f_2 {
    void a(int which);
}
