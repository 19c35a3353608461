/*
 * Stand-in for Google sign-in and Play Games (a sign-in service and the game's leaderboard server
 * are not rebuilt here), under the names that GPGameManager calls.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/** Sign-in entry points: the last signed-in account, its scopes, and a sign-in client. */
public class GoogleSignIn {
    static GoogleSignInAccount lastSignedInAccount;

    /**
     * Ignores the activity and returns a static field.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Activity activity) {
        return lastSignedInAccount;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, String[] scopes) {
        return account != null && account.holds(scopes);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
