/*
 * Gson target for the response's "data" array of AdConfigModel records. The list is null if that
 * key is absent.
 */
package app.ads.net;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdConfigResponse {
    @SerializedName("data")
    private ArrayList<AdConfigModel> data;

    public ArrayList<AdConfigModel> getData() {
        return data;
    }

}
