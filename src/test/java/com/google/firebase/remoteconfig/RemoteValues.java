package com.google.firebase.remoteconfig;

/** Test side of the remote config stand-in: values as the config server would deliver them. */
public final class RemoteValues {

    private RemoteValues() {
    }

    public static void set(String key, String value) {
        FirebaseRemoteConfig.fetched.put(key, value);
    }

    /** Back to the app's defaults (the values stay for the whole test JVM otherwise). */
    public static void clear() {
        FirebaseRemoteConfig.fetched.clear();
    }
}
