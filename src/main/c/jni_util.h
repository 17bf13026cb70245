/* JNI helpers shared by the two Core classes. */
#ifndef CORE_JNI_UTIL_H
#define CORE_JNI_UTIL_H

#include <jni.h>
#include <stddef.h>
#include <stdint.h>

/* The standard UTF-8 bytes of a Java string, malloc'd and NUL-terminated, or NULL for null. */
char *utf8_of(JNIEnv *env, jstring s, size_t *len);
/* A Java string from standard UTF-8 bytes. */
jstring string_of(JNIEnv *env, const char *utf8, size_t len);
/* The hex HMAC-SHA256 of a Java string's UTF-8 bytes under key. */
jstring hmac_hex(JNIEnv *env, const char *key, jstring text);
/* The running Application (ActivityThread.currentApplication()), or NULL. */
jobject current_application(JNIEnv *env);
/* The app's Configuration (App.getConfiguration()), or NULL when the app is not ours. */
jobject app_configuration(JNIEnv *env);
/* Calls a void method taking one String on obj; clears any exception. */
void call_string_setter(JNIEnv *env, jobject obj, const char *name, jstring value);

#endif
