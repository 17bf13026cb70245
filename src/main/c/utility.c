/*
 * The native side of com.lanlevik.androidstreaming.movies.utility.Core, the older facade of the
 * same library (same keys as core.c).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#include "crypto.h"
#include "jni_util.h"
#include "keys.h"

#define UTILITY(name) Java_com_lanlevik_androidstreaming_movies_utility_Core_##name

/* True when the context runs as packageName. */
JNIEXPORT jboolean JNICALL UTILITY(validator)(JNIEnv *env, jobject self, jobject context, jstring packageName) {
    jstring own;
    jboolean same;
    if (context == NULL || packageName == NULL)
        return JNI_FALSE;
    own = (jstring) (*env)->CallObjectMethod(env, context, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, context),
            "getPackageName", "()Ljava/lang/String;"));
    if ((*env)->ExceptionCheck(env) || own == NULL) {
        (*env)->ExceptionClear(env);
        return JNI_FALSE;
    }
    same = (*env)->CallBooleanMethod(env, own, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, own),
            "equals", "(Ljava/lang/Object;)Z"), packageName);
    return same;
}

/* True when the context runs as packageName and signature is the one issued for it. */
JNIEXPORT jboolean JNICALL UTILITY(application)(JNIEnv *env, jobject self, jobject context, jstring packageName, jstring signature) {
    jstring expected;
    char *a, *b;
    jboolean ok;
    if (!UTILITY(validator)(env, self, context, packageName) || signature == NULL)
        return JNI_FALSE;
    expected = hmac_hex(env, KEY_SIGNATURE, packageName);
    a = utf8_of(env, expected, NULL);
    b = utf8_of(env, signature, NULL);
    ok = a != NULL && b != NULL && strcmp(a, b) == 0 ? JNI_TRUE : JNI_FALSE;
    free(a);
    free(b);
    return ok;
}

/* Hex HMAC-SHA256 of the request JSON, as Core.signature. */
JNIEXPORT jstring JNICALL UTILITY(signature)(JNIEnv *env, jobject self, jobject context, jstring json) {
    return hmac_hex(env, KEY_SIGNATURE, json);
}

/* Opens a page sealed by the backend under the token url; "" when it does not open. */
JNIEXPORT jstring JNICALL UTILITY(decryptor)(JNIEnv *env, jobject self, jobject context, jstring html, jstring url) {
    char *body = utf8_of(env, html, NULL), *token = utf8_of(env, url, NULL), *plain = NULL;
    jstring r;
    if (body != NULL && token != NULL)
        plain = open_text(KEY_CONFIG, token, body);
    free(body);
    free(token);
    if (plain == NULL)
        return (*env)->NewStringUTF(env, "");
    r = string_of(env, plain, strlen(plain));
    free(plain);
    return r;
}

/* Hex HMAC-SHA256 over hash + "\n" + ts + "\n" + serviceId. */
JNIEXPORT jstring JNICALL UTILITY(imdbAuth)(JNIEnv *env, jobject self, jobject context, jstring hash, jstring ts, jstring serviceId) {
    size_t a = 0, b = 0, c = 0;
    char *h = utf8_of(env, hash, &a), *t = utf8_of(env, ts, &b), *s = utf8_of(env, serviceId, &c), hex[65];
    uint8_t *msg = malloc(a + b + c + 2), mac[32];
    memcpy(msg, h ? h : "", a);
    msg[a] = '\n';
    memcpy(msg + a + 1, t ? t : "", b);
    msg[a + 1 + b] = '\n';
    memcpy(msg + a + b + 2, s ? s : "", c);
    hmac_sha256((const uint8_t *) KEY_SIGNATURE, strlen(KEY_SIGNATURE), msg, a + b + c + 2, mac);
    to_hex(mac, 32, hex);
    free(msg);
    free(h);
    free(t);
    free(s);
    return (*env)->NewStringUTF(env, hex);
}
