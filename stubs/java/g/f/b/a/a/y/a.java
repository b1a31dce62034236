// Stand-in for the ads SDK's adapter status: a() description, b() latency.
package g.f.b.a.a.y;

public class a {
    final String description;
    final int latency;

    public a(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
