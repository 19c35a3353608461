/*
 * Stand-in for Google sign-in and Play Games (a sign-in service and the game's leaderboard server
 * are not rebuilt here), under the names that GPGameManager calls.
 */
package com.google.android.gms.auth.api.signin;

import java.util.Arrays;
import java.util.List;

/** A signed-in player. */
public class GoogleSignInAccount {
    private final String displayName;
    private final List<String> scopes;

    GoogleSignInAccount(String displayName, String[] scopes) {
        this.displayName = displayName;
        this.scopes = Arrays.asList(scopes);
    }

    public String getDisplayName() {
        return displayName;
    }

    boolean holds(String[] wanted) {
        return scopes.containsAll(Arrays.asList(wanted));
    }
}
