// Stand-in for the HTTP library's request body.
package k;

public abstract class i0 {
}
