/*
 * The native library base, loaded by NetWorkHelper: the encoding of the request protocol and of the
 * config files. log XORs each UTF-16 unit of the text with two bytes of the key in turn and writes it
 * as four lower-case hex digits; log1 is its inverse, and returns null for text that log can't have made.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char KEY[] = "selnelio";

static jchar keyed(jchar unit, jsize index) {
    size_t n = strlen(KEY);
    return unit ^ (jchar) ((KEY[index % n] << 8) | KEY[(index + 1) % n]);
}

static int hexValue(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    return -1;
}

JNIEXPORT jstring JNICALL Java_com_selnelio_illegal_NetWorkHelper_nativeKey(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, KEY);
}

JNIEXPORT jstring JNICALL Java_com_selnelio_illegal_NetWorkHelper_log(JNIEnv *env, jclass cls, jstring text) {
    static const char HEX[] = "0123456789abcdef";
    if (text == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "text is null");
        return NULL;
    }
    jsize len = (*env)->GetStringLength(env, text);
    const jchar *units = (*env)->GetStringChars(env, text, NULL);
    char *out = malloc(len * 4 + 1);
    for (jsize i = 0; i < len; i++) {
        jchar unit = keyed(units[i], i);
        for (int d = 0; d < 4; d++) {
            out[i * 4 + d] = HEX[(unit >> (12 - 4 * d)) & 0xf];
        }
    }
    out[len * 4] = '\0';
    (*env)->ReleaseStringChars(env, text, units);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_selnelio_illegal_NetWorkHelper_log1(JNIEnv *env, jclass cls, jstring data) {
    if (data == NULL) {
        return NULL;
    }
    jsize len = (*env)->GetStringUTFLength(env, data);
    const char *hex = (*env)->GetStringUTFChars(env, data, NULL);
    int valid = len % 4 == 0;
    for (jsize k = 0; valid && k < len; k++) {
        valid = hexValue(hex[k]) >= 0;
    }
    jstring result = NULL;
    if (valid) {
        jchar *units = malloc((len / 4 + 1) * sizeof(jchar));
        for (jsize i = 0; i < len / 4; i++) {
            jchar unit = 0;
            for (int d = 0; d < 4; d++) {
                unit = (jchar) ((unit << 4) | hexValue(hex[i * 4 + d]));
            }
            units[i] = keyed(unit, i);
        }
        result = (*env)->NewString(env, units, len / 4);
        free(units);
    }
    (*env)->ReleaseStringUTFChars(env, data, hex);
    return result;
}
