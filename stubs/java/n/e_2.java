// Stand-in for the HTTP client's call adapter; a is its factory (held in the client's list only).
package n;

public interface e_2 {
    abstract class a {
    }
}
