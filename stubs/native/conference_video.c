/*
 * Stand-in for the native library "conference-video" that Splash loads. The real library hides
 * its strings and values; this one decodes nothing and holds none of them. Each call answers a
 * value computed from its arguments alone, so that Splash's stores have something to store.
 * getNativeKey1, the remote-config URL, answers the setting (system property) "remote.config.url"
 * that points at the backend stand-in on this machine.
 */
#include <jni.h>

#define SPLASH(name) Java_com_lorberia_globalvideocall_Ui_Splash_##name

static jintArray int_array(JNIEnv *env, const jint *values, jsize count) {
    jintArray array = (*env)->NewIntArray(env, count);
    if (array != NULL) {
        (*env)->SetIntArrayRegion(env, array, 0, count, values);
    }
    return array;
}

JNIEXPORT jint JNICALL SPLASH(IncValue)(JNIEnv *env, jobject self) { return 1; }

JNIEXPORT jint JNICALL SPLASH(PlusValue)(JNIEnv *env, jobject self) { return 2; }

JNIEXPORT jint JNICALL SPLASH(MultiValue)(JNIEnv *env, jobject self) { return 3; }

JNIEXPORT jint JNICALL SPLASH(decCode)(JNIEnv *env, jobject self) { return 0; }

/* The argument comes back as it is. */
JNIEXPORT jstring JNICALL SPLASH(DescMode)(JNIEnv *env, jobject self, jstring text) { return text; }

JNIEXPORT jintArray JNICALL SPLASH(returnUser)(JNIEnv *env, jobject self, jint j, jint k) {
    jint values[] = {j, k, j + k};
    return int_array(env, values, 3);
}

JNIEXPORT jintArray JNICALL SPLASH(returnUseree)(JNIEnv *env, jobject self, jint j, jint k) {
    jint values[] = {j, k, j * k};
    return int_array(env, values, 3);
}

/* Five Fibonacci-like terms seeded with j and the text's length, shifted by k. */
JNIEXPORT jintArray JNICALL SPLASH(returnfibo)(JNIEnv *env, jobject self, jint j, jstring text, jint k) {
    jint values[5];
    values[0] = j;
    values[1] = text != NULL ? (*env)->GetStringLength(env, text) : 0;
    for (int i = 2; i < 5; i++) {
        values[i] = values[i - 1] + values[i - 2];
    }
    for (int i = 0; i < 5; i++) {
        values[i] += k;
    }
    return int_array(env, values, 5);
}

/* The remote-config URL from the setting "remote.config.url"; null when it is not set. */
JNIEXPORT jstring JNICALL SPLASH(getNativeKey1)(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring name = (*env)->NewStringUTF(env, "remote.config.url");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, name);
}
