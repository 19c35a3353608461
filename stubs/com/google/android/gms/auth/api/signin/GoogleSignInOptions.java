/*
 * Stand-in for Google sign-in and Play Games (a sign-in service and the game's leaderboard server
 * are not rebuilt here), under the names that GPGameManager calls.
 */
package com.google.android.gms.auth.api.signin;

/** Sign-in options: the games sign-in and its scopes. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions(new String[]{"games_lite"});
    private final String[] scopes;

    private GoogleSignInOptions(String[] scopes) {
        this.scopes = scopes;
    }

    public String[] getScopeArray() {
        return scopes;
    }
}
