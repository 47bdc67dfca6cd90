/*
 * A single shared instance: the interceptor adds records and other code reads or clears them. The
 * list is guarded by this object's lock, and the monitoring flag is volatile so every thread sees
 * changes to it.
 */
package com.dalvotix.yhlocaltool.stetho;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the last MAX_RECORDS HTTP exchanges while monitoring is on.
 */
public class NetworkManager {
    public static final int MAX_RECORDS = 200;
    private static final NetworkManager INSTANCE = new NetworkManager();
    private final LinkedList<NetworkRecord> records = new LinkedList<>();
    private volatile boolean monitoring;

    public static NetworkManager get() {
        return INSTANCE;
    }

    public void startMonitor() {
        monitoring = true;
    }

    public void stopMonitor() {
        monitoring = false;
    }

    public boolean isMonitoring() {
        return monitoring;
    }

    public synchronized void add(NetworkRecord record) {
        if (!monitoring) {
            return;
        }
        // The newest goes to the front and the oldest are dropped from the back; with 200 kept,
        // the 201st add removes the first one ever added.
        records.addFirst(record);
        while (records.size() > MAX_RECORDS) {
            records.removeLast();
        }
    }

    /**
     * The kept exchanges, newest first.
     */
    public synchronized List<NetworkRecord> getRecords() {
        // Returns a copy, so callers can iterate over it without holding the lock.
        return new ArrayList<>(records);
    }

    public synchronized void clear() {
        records.clear();
    }
}
