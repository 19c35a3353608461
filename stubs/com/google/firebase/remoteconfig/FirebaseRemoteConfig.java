/*
 * Stand-in for Firebase Remote Config, whose servers can't be reached here. Its server is this
 * machine's Java system properties: a fetch makes active each key that a system property of the
 * same name sets (-Dkey=value stands for a remote value); other keys read their defaults.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.putAll(defaultsMap);
        return new Task<>((Void) null);
    }

    public Task<Boolean> fetchAndActivate() {
        Properties server = System.getProperties();
        active.clear();
        for (String key : server.stringPropertyNames()) {
            active.put(key, server.getProperty(key));
        }
        return new Task<>(true);
    }

    public String getString(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public boolean getBoolean(String key) {
        // Only "true" counts; Firebase also takes 1, t, yes, y and on.
        return Boolean.parseBoolean(getString(key));
    }
}
