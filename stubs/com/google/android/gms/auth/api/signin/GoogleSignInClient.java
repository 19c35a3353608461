/*
 * Stand-in for Google sign-in and Play Games (a sign-in service and the game's leaderboard server
 * are not rebuilt here), under the names that GPGameManager calls.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Build;

import com.google.android.gms.tasks.Task;

/** Signs this device's player in silently, or out; the sign-in screen is an Intent. */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        // Always succeeds at once, unlike Google's, which fails with no earlier sign-in.
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount(Build.MODEL, options.getScopeArray());
        return new Task<>(GoogleSignIn.lastSignedInAccount);
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastSignedInAccount = null;
        return new Task<>((Void) null);
    }
}
