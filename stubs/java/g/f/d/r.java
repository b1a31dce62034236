// Stand-in for the JSON library's I/O error.
package g.f.d;

public class r extends RuntimeException {
    public r(String message) {
        super(message);
    }
}
