// Stand-in for Firebase's FirebaseMessaging: a() = blockingGetToken, a token made on first use and kept.
package com.google.firebase.messaging;

import java.util.UUID;

public class FirebaseMessaging {
    private String token;

    public synchronized String a() {
        if (token == null) {
            // Firebase fetches the token from its servers; this stub makes a local random one.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
