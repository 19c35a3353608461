/*
 * Stand-in for Google sign-in and Play Games (a sign-in service and the game's leaderboard server
 * are not rebuilt here), under the names that GPGameManager calls.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Build;

import com.google.android.gms.tasks.Task;

/** a(): the sign-in screen's Intent; b(): silent sign-in of this device's player; c(): sign-out. */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent a() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<GoogleSignInAccount> b() {
        a_2.lastSignedInAccount = new GoogleSignInAccount(Build.MODEL, options.i());
        return new Task<>(a_2.lastSignedInAccount);
    }

    public Task<Void> c() {
        a_2.lastSignedInAccount = null;
        return new Task<>((Void) null);
    }
}
