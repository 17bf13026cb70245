/*
 * libCore: the native side of com.lanlevik.androidstreaming.movies.core.Core. Keys in keys.h,
 * crypto in crypto.c. The config answer it opens is stored through the app's Configuration.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#include "crypto.h"
#include "jni_util.h"
#include "keys.h"

#define CORE(name) Java_com_lanlevik_androidstreaming_movies_core_Core_##name

static volatile int initialized = 0;

JNIEXPORT void JNICALL CORE(init)(JNIEnv *env, jobject self) {
    initialized = 1;
}

JNIEXPORT jboolean JNICALL CORE(hasInit)(JNIEnv *env, jobject self) {
    return initialized ? JNI_TRUE : JNI_FALSE;
}

/* Hex HMAC-SHA256 of the request JSON (the Post before its signature is set). */
JNIEXPORT jstring JNICALL CORE(signature)(JNIEnv *env, jobject self, jstring text) {
    return hmac_hex(env, KEY_SIGNATURE, text);
}

/* A stable id for the stored seed: SHA-256(KEY_DEVICE || seed), first 16 bytes as a UUID. */
JNIEXPORT jstring JNICALL CORE(devId)(JNIEnv *env, jobject self, jstring seed) {
    size_t n = 0, k = strlen(KEY_DEVICE);
    char *s = utf8_of(env, seed, &n), hex[65], out[37];
    uint8_t *buf = malloc(k + n + 1), digest[32];
    memcpy(buf, KEY_DEVICE, k);
    memcpy(buf + k, s ? s : "", n);
    sha256(buf, k + n, digest);
    free(buf);
    free(s);
    to_hex(digest, 16, hex);
    snprintf(out, sizeof out, "%.8s-%.4s-%.4s-%.4s-%.12s", hex, hex + 8, hex + 12, hex + 16, hex + 20);
    return (*env)->NewStringUTF(env, out);
}

static jobject json_call(JNIEnv *env, jobject json, const char *name, const char *sig, const char *key) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, json), name, sig);
    jobject r = (*env)->CallObjectMethod(env, json, m, (*env)->NewStringUTF(env, key));
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return r;
}

/*
 * Opens the sealed config answer (body, X-Csrf-Token). Its text is the JSON
 * {"status":..., "config":{AppConfig}, "core":..., "api_url":...}; on "SUCCESS" the config, core
 * and API URL (when given) are saved through the app's Configuration. Returns the status, or ""
 * when the answer does not open, does not parse or cannot be stored.
 */
JNIEXPORT jstring JNICALL CORE(decryptor)(JNIEnv *env, jobject self, jstring text, jstring key) {
    char *body = utf8_of(env, text, NULL), *token = utf8_of(env, key, NULL), *plain = NULL;
    jclass cls;
    jobject json = NULL, conf, config;
    jstring status = NULL, value;
    const char *st;
    if (body != NULL && token != NULL)
        plain = open_text(KEY_CONFIG, token, body);
    free(body);
    free(token);
    if (plain != NULL) {
        cls = (*env)->FindClass(env, "org/json/JSONObject");
        if (cls != NULL)
            json = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;)V"),
                                     string_of(env, plain, strlen(plain)));
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionClear(env);
            json = NULL;
        }
        free(plain);
    }
    if (json == NULL)
        return (*env)->NewStringUTF(env, "");
    status = (jstring) json_call(env, json, "optString", "(Ljava/lang/String;)Ljava/lang/String;", "status");
    if (status == NULL)
        return (*env)->NewStringUTF(env, "");
    st = (*env)->GetStringUTFChars(env, status, NULL);
    if (strcmp(st, "SUCCESS") == 0) {
        (*env)->ReleaseStringUTFChars(env, status, st);
        conf = app_configuration(env);
        config = json_call(env, json, "optJSONObject", "(Ljava/lang/String;)Lorg/json/JSONObject;", "config");
        if (conf == NULL || config == NULL)
            return (*env)->NewStringUTF(env, "");
        value = (jstring) (*env)->CallObjectMethod(env, config,
                (*env)->GetMethodID(env, (*env)->GetObjectClass(env, config), "toString", "()Ljava/lang/String;"));
        call_string_setter(env, conf, "saveConfig", value);
        value = (jstring) json_call(env, json, "optString", "(Ljava/lang/String;)Ljava/lang/String;", "core");
        if (value != NULL && (*env)->GetStringLength(env, value) > 0)
            call_string_setter(env, conf, "saveCore", value);
        value = (jstring) json_call(env, json, "optString", "(Ljava/lang/String;)Ljava/lang/String;", "api_url");
        if (value != NULL && (*env)->GetStringLength(env, value) > 0)
            call_string_setter(env, conf, "setApiURL", value);
    } else {
        (*env)->ReleaseStringUTFChars(env, status, st);
    }
    return status;
}

/* True when the player package named in the stored config is installed. */
JNIEXPORT jboolean JNICALL CORE(hasPlayer)(JNIEnv *env, jobject self) {
    jobject conf = app_configuration(env), app, config, player, pm;
    jstring pkg;
    jboolean found = JNI_FALSE;
    if (conf == NULL)
        return JNI_FALSE;
    config = (*env)->CallObjectMethod(env, conf, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, conf), "config",
            "()Lcom/lanlevik/androidstreaming/movies/model/config/AppConfig;"));
    if (!(*env)->ExceptionCheck(env) && config != NULL) {
        player = (*env)->CallObjectMethod(env, config, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, config),
                "getPlayer", "()Lcom/lanlevik/androidstreaming/movies/model/config/Player;"));
        pkg = player == NULL ? NULL : (jstring) (*env)->CallObjectMethod(env, player,
                (*env)->GetMethodID(env, (*env)->GetObjectClass(env, player), "getPkg", "()Ljava/lang/String;"));
        app = current_application(env);
        if (pkg != NULL && app != NULL && (*env)->GetStringLength(env, pkg) > 0) {
            pm = (*env)->CallObjectMethod(env, app, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, app),
                    "getPackageManager", "()Landroid/content/pm/PackageManager;"));
            (*env)->CallObjectMethod(env, pm, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, pm),
                    "getPackageInfo", "(Ljava/lang/String;I)Landroid/content/pm/PackageInfo;"), pkg, 0);
            found = (*env)->ExceptionCheck(env) ? JNI_FALSE : JNI_TRUE;
        }
    }
    (*env)->ExceptionClear(env);
    return found;
}

/*
 * The stream handed to the external player and to the download manager: the source address with
 * "times" (epoch seconds of the hand-over) and "token" (hex HMAC-SHA256 of the source under
 * HMAC(KEY_PLAYER, times)) added to its query, which the media host checks; encrypted=true (the
 * address carries the core's token). An address resolved before resolves again from its source,
 * so a second play gets a fresh token. An empty source stays as it is.
 */
JNIEXPORT jobject JNICALL CORE(streamUrls)(JNIEnv *env, jobject self, jstring source) {
    jclass cls = (*env)->FindClass(env, "com/lanlevik/androidstreaming/movies/model/chd/UrlStream");
    jobject stream;
    size_t n = 0;
    char *url, token[24], *own, hex[65], *resolved;
    uint8_t key[32], mac[32];
    long long now = (long long) time(NULL);
    if (cls == NULL)
        return NULL;
    stream = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
    url = utf8_of(env, source, &n);
    if (url == NULL || n == 0) {
        free(url);
        return stream;
    }
    for (own = url; (own = strstr(own + 1, "times=")) != NULL;)
        if ((own[-1] == '?' || own[-1] == '&') && strstr(own, "&token=") != NULL)
            n = (size_t) (own - 1 - url);
    snprintf(token, sizeof token, "%lld", now);
    hmac_sha256((const uint8_t *) KEY_PLAYER, strlen(KEY_PLAYER), (const uint8_t *) token, strlen(token), key);
    hmac_sha256(key, 32, (const uint8_t *) url, n, mac);
    to_hex(mac, 32, hex);
    resolved = malloc(n + 112);
    snprintf(resolved, n + 112, "%.*s%ctimes=%s&token=%s", (int) n, url, memchr(url, '?', n) ? '&' : '?', token, hex);
    free(url);
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, cls, "setUrl", "(Ljava/lang/String;)V"),
                           string_of(env, resolved, strlen(resolved)));
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, cls, "setEncrypted", "(Z)V"), JNI_TRUE);
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, cls, "setTimes", "(J)V"), (jlong) now);
    free(resolved);
    return stream;
}

/* TBKey JSON. */
JNIEXPORT jstring JNICALL CORE(galvoVio)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "{\"secret_key\":\"" GALVOVIO_SECRET_KEY "\"}");
}

/* OBKey JSON. */
JNIEXPORT jstring JNICALL CORE(oneBox)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "{\"key_post\":\"" ONEBOX_KEY_POST "\",\"key_stream\":\"" ONEBOX_KEY_STREAM "\"}");
}

/* MHDKey JSON. */
JNIEXPORT jstring JNICALL CORE(moviesHD)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "{\"app_key\":\"" MOVIESHD_APP_KEY "\",\"app_iv\":\"" MOVIESHD_APP_IV
                                     "\",\"player_key\":\"" MOVIESHD_PLAYER_KEY "\",\"player_iv\":\"" MOVIESHD_PLAYER_IV "\"}");
}

/* MBCore JSON. */
JNIEXPORT jstring JNICALL CORE(mbCore)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "{\"mbid\":{\"uid\":\"" MBP_UID "\",\"open_udid\":\"" MBP_OPEN_UDID "\"},"
                                     "\"cipher\":{\"app_key\":\"" MBP_APP_KEY "\",\"key\":\"" MBP_KEY "\",\"iv\":\"" MBP_IV "\"}}");
}

/*
 * The IMDb request signature: base64 of HMAC-SHA256 under the token's secret access key over
 * date + "\n" + url (first = secretAccessKey, second = the x-amz-date value, third = the URL).
 */
JNIEXPORT jstring JNICALL CORE(imdbAuth)(JNIEnv *env, jobject self, jstring first, jstring second, jstring third) {
    size_t kn = 0, dn = 0, un = 0;
    char *key = utf8_of(env, first, &kn), *date = utf8_of(env, second, &dn), *url = utf8_of(env, third, &un), *out;
    uint8_t *msg = malloc(dn + un + 1), mac[32];
    jstring r;
    memcpy(msg, date ? date : "", dn);
    msg[dn] = '\n';
    memcpy(msg + dn + 1, url ? url : "", un);
    hmac_sha256((const uint8_t *) (key ? key : ""), kn, msg, dn + 1 + un, mac);
    out = base64_encode(mac, 32);
    r = (*env)->NewStringUTF(env, out);
    free(out);
    free(msg);
    free(key);
    free(date);
    free(url);
    return r;
}

/* The URL the ad-blocker probe asks for. */
JNIEXPORT jstring JNICALL CORE(adPing)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, AD_PING_URL);
}
