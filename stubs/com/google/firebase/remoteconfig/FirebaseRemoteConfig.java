/*
 * Stand-in for Firebase Remote Config, which no registry here serves and whose server can't be
 * reached: fetch reads the in-app defaults file (res/xml/remote_config_defaults.xml) as the
 * server's answer, activate makes the fetched values current. Before that, every key reads as
 * false, 0 or "".
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One shared instance parses the defaults file on its single worker thread, and reads see only
 * what the last activate copied in; fetch and activate return CompletableFuture here, where
 * Firebase returns its Task objects.
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private long minimumFetchIntervalSeconds;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return executor;
    }

    /**
     * The value is only stored here and fetch never reads it, while Firebase uses this interval to
     * throttle fetches and takes it through FirebaseRemoteConfigSettings.
     */
    public void setMinimumFetchIntervalSeconds(long seconds) {
        this.minimumFetchIntervalSeconds = seconds;
    }

    public CompletableFuture<Void> fetch() {
        return CompletableFuture.runAsync(() -> {
            Map<String, String> values = readDefaults(FirebaseApp.getInstance().getApplicationContext());
            synchronized (this) {
                fetched = values;
            }
        }, executor);
    }

    public synchronized CompletableFuture<Boolean> activate() {
        boolean changed = fetched != null && !fetched.equals(active);
        if (fetched != null) {
            active.clear();
            active.putAll(fetched);
        }
        return CompletableFuture.completedFuture(changed);
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(active.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Reads the <defaultsMap> of key / value entries. */
    private static Map<String, String> readDefaults(Context context) {
        Map<String, String> values = new HashMap<>();
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        try (XmlResourceParser parser = context.getResources().getXml(id)) {
            String key = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    values.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the remote config defaults", e);
        }
        return values;
    }
}
