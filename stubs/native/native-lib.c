/* Stand-in for the app's native-lib: getDATA() returns the config server's base URL from the
   CONFIG_SERVER_URL environment setting (pointing at this machine's config-server stand-in). */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_vpn_VPN_Master_TurboVPN_GASSplashActivity_getDATA(JNIEnv *env, jclass cls) {
    const char *url = getenv("CONFIG_SERVER_URL");
    return url == NULL ? NULL : (*env)->NewStringUTF(env, url);
}
