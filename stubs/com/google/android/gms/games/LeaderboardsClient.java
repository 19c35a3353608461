/*
 * Stand-in for Google sign-in and Play Games (a sign-in service and the game's leaderboard server
 * are not rebuilt here), under the names that GPGameManager calls.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Keeps each board's best score; a board's screen is an Intent. */
public class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    /**
     * Bests live in memory, shared by all accounts; Play Games keeps each player's.
     */
    private static final Map<String, Long> bestScores = new HashMap<>();
    private final GoogleSignInAccount account;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public void submitScore(String boardId, long score) {
        long best = bestScores.merge(boardId, score, Math::max);
        Log.i("Leaderboards", "submitScore " + boardId + " " + score + " by " + account.getDisplayName() + ", best " + best);
    }

    public Task<Intent> getLeaderboardIntent(String boardId) {
        return new Task<>(new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboardId", boardId));
    }
}
