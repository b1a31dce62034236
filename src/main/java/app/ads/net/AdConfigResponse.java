package app.ads.net;

import java.util.ArrayList;

public class AdConfigResponse {
    @g.f.d.c0.b("data")
    private ArrayList<AdConfigModel> data;

    /**
     * Returns the stored list itself, or null if it was never assigned.
     */
    public ArrayList<AdConfigModel> getData() {
        return data;
    }

}
