/* JNI helpers: UTF-8 conversions, HMAC of Java strings and the way back into the app's Java side. */
#include "jni_util.h"
#include "crypto.h"

#include <stdlib.h>
#include <string.h>

char *utf8_of(JNIEnv *env, jstring s, size_t *len) {
    jclass cls;
    jmethodID getBytes;
    jbyteArray bytes;
    jsize n;
    char *out;
    if (s == NULL)
        return NULL;
    cls = (*env)->FindClass(env, "java/lang/String");
    getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    bytes = (jbyteArray) (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    n = (*env)->GetArrayLength(env, bytes);
    out = malloc((size_t) n + 1);
    (*env)->GetByteArrayRegion(env, bytes, 0, n, (jbyte *) out);
    out[n] = 0;
    if (len != NULL)
        *len = (size_t) n;
    return out;
}

jstring string_of(JNIEnv *env, const char *utf8, size_t len) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jbyteArray bytes = (*env)->NewByteArray(env, (jsize) len);
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) len, (const jbyte *) utf8);
    return (jstring) (*env)->NewObject(env, cls, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

jstring hmac_hex(JNIEnv *env, const char *key, jstring text) {
    size_t n = 0;
    char *msg = utf8_of(env, text, &n), hex[65];
    uint8_t mac[32];
    hmac_sha256((const uint8_t *) key, strlen(key), (const uint8_t *) (msg ? msg : ""), n, mac);
    free(msg);
    to_hex(mac, 32, hex);
    return (*env)->NewStringUTF(env, hex);
}

jobject current_application(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, "android/app/ActivityThread");
    jmethodID m;
    jobject app;
    if (cls == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    m = (*env)->GetStaticMethodID(env, cls, "currentApplication", "()Landroid/app/Application;");
    app = m != NULL ? (*env)->CallStaticObjectMethod(env, cls, m) : NULL;
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return app;
}

jobject app_configuration(JNIEnv *env) {
    jobject app = current_application(env), conf;
    jclass cls;
    jmethodID m;
    if (app == NULL)
        return NULL;
    cls = (*env)->FindClass(env, "com/lanlevik/androidstreaming/movies/core/App");
    if (cls == NULL || !(*env)->IsInstanceOf(env, app, cls)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    m = (*env)->GetMethodID(env, cls, "getConfiguration", "()Lcom/lanlevik/androidstreaming/movies/databases/Configuration;");
    conf = m != NULL ? (*env)->CallObjectMethod(env, app, m) : NULL;
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return conf;
}

void call_string_setter(JNIEnv *env, jobject obj, const char *name, jstring value) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, "(Ljava/lang/String;)V");
    if (m != NULL)
        (*env)->CallVoidMethod(env, obj, m, value);
    if ((*env)->ExceptionCheck(env))
        (*env)->ExceptionClear(env);
}
