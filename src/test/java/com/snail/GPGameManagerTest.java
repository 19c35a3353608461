/*
 * Checks Play Games sign-in, the leaderboard screen and score submission against the signed-in
 * state: start signs in silently, logout drops the account, and the leaderboard and scores act
 * only while an account is held.
 */
package com.snail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GPGameManagerTest {
    @Test
    public void startSignsInAndAgainReportsSuccessWithoutNewSignIn() {
        Game.start();
        assertEquals(1, Collections.frequency(Game.js(), "window.googleLoginSuccess()"));
        // A second silent sign-in with an account already held reports success again without
        // signing in anew, which the "already login success" log line shows.
        GPGameManager.getInstance().loginGPPlayerSilently();
        assertEquals(2, Collections.frequency(Game.js(), "window.googleLoginSuccess()"));
        assertTrue(Game.log("GPGame").contains("already login success"));
    }

    @Test
    public void leaderboardOpensWhenSignedInElseSignInScreen() {
        ShadowActivity activity = shadowOf(Game.start());
        GPGameManager.s_showLeaderBoard();
        ShadowActivity.IntentForResult board = activity.getNextStartedActivityForResult();
        assertEquals(LeaderboardsClient.ACTION_SHOW_LEADERBOARD, board.intent.getAction());
        assertEquals(GPGameManager.leader_board_Id, board.intent.getStringExtra("leaderboardId"));
        // 5001 is the request code the leaderboard screen is started with.
        assertEquals(5001, board.requestCode);

        // Without an account, asking for the leaderboard starts the sign-in screen under
        // RC_SIGN_IN instead.
        GPGameManager.getInstance().logout();
        GPGameManager.s_showLeaderBoard();
        ShadowActivity.IntentForResult signIn = activity.getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.getAction());
        assertEquals(GPGameManager.RC_SIGN_IN, signIn.requestCode);
    }

    @Test
    public void scoreReachesLeaderboardOnlyWhenSignedIn() {
        Game.start();
        GPGameManager.s_submitScore(42);
        assertEquals(1, Game.log("Leaderboards").size());
        // One submission of 42 to the game's leaderboard, seen in the leaderboard log line.
        assertTrue(Game.log("Leaderboards").get(0).startsWith("submitScore " + GPGameManager.leader_board_Id + " 42 "));
        GPGameManager.getInstance().logout();
        // Signed out, the score 7 is dropped and the count stays at one.
        GPGameManager.s_submitScore(7);
        assertEquals(1, Game.log("Leaderboards").size());
    }
}
