/*
 * Declares one call that sends a package name under pkg_name and yields an AdConfigResponse.
 */
package app.ads.net;

import app.net.annotation.f_2;
import app.net.annotation.t;

public interface AdIdService {
    @f_2("get_ad_id.php?pkg_name=")
    n.d<AdConfigResponse> fetchAdId(@t("pkg_name") String packageName);

}
