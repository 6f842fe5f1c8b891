/*
 * Stand-in for Firebase Cloud Messaging under the renamed calls the app uses: f() is the
 * instance, E(topic) subscribes to a topic. Plain: it keeps the topics and sends nothing.
 */
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> topics = new CopyOnWriteArraySet<>();

    public static FirebaseMessaging f() {
        return INSTANCE;
    }

    public void E(String topic) {
        topics.add(topic);
    }
}
