/*
 * Wraps Google Play Games sign-in and one leaderboard for a Cocos2d-x activity, through a single
 * instance that getInstance creates lazily. init must run first, because the other methods read
 * the activity and the games sign-in options that init stores. The static s_ methods move to the
 * UI thread and then call the matching instance methods. A successful sign-in is reported to
 * JavaScript by evaluating window.googleLoginSuccess() on the GL thread. Leaderboard calls use the
 * account Google sign-in last remembered, and showing the board falls back to the interactive
 * sign-in screen when there is none.
 */
package com.snail;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GPGameManager {
    /**
     * Created by the first getInstance call; later calls return the same object.
     */
    static GPGameManager instance;
    private Cocos2dxActivity activity = null;
    /**
     * Games sign-in options, null until init; every sign-in client built here comes from this
     * field and activity.
     */
    GoogleSignInOptions gso = null;

    /**
     * Leaderboard id read by both submitScore and showLeadBoarder; being public and static, other
     * code can change it before those calls.
     */
    public static String leader_board_Id = "YOUR_LEADERBOARD_ID";

    public static GPGameManager getInstance() {
        if (instance == null) {
            instance = new GPGameManager();
        }
        return instance;
    }

    /**
     * activity and gso are set before logout because logout builds its client from both, so each
     * init also asks for a sign-out of any remembered account, which completes asynchronously.
     */
    public void init(Cocos2dxActivity app) {
        activity = app;

        gso = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        logout();
    }

    /**
     * Receives a non-null account from both success paths of signInSilently, and the script
     * callback is posted to the Cocos2d-x GL thread rather than run on the caller's thread.
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d("GPGame", "onConnected()：" + googleSignInAccount.getDisplayName());
        activity.runOnGLThread(new java.lang.Runnable() {
            @Override
            public void run() {
                org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.evalString("window.googleLoginSuccess()");
            }
        });
    }

    private void onDisconnected() {
        Log.d("GPGame", "onDisconnected()");

    }

    /**
     * Reuses the last signed-in account when it already holds the required scopes; otherwise asks
     * for a silent sign-in. Any exception is logged; a failure here reports nothing to the script
     * side.
     */
    private void signInSilently() {
        try {
            GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(activity);
            // hasPermissions is false for a null account, so a first run with no remembered
            // account takes the silent-sign-in branch.
            if (GoogleSignIn.hasPermissions(signInAccount, gso.getScopeArray())) {
                Log.i("GPGame", "already login success");
                onConnected(signInAccount);
            } else {
                // When sign-in fails, both listeners fire: the failure listener logs the exception
                // and the complete listener calls onDisconnected, so only a successful task
                // reaches onConnected.
                GoogleSignIn.getClient(activity, gso)
                        .silentSignIn()
                        .addOnFailureListener(activity, new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.i("GPGame", "login onFailure:" + e.getMessage());
                            }
                        })
                        .addOnCompleteListener(activity, new OnCompleteListener<GoogleSignInAccount>() {
                            @Override
                            public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                                if (task.isSuccessful()) {
                                    // The signed in account is stored in the task's result.

                                    onConnected(task.getResult());
                                    Log.i("GPGame", "login success");
                                } else {
                                    onDisconnected();
                                    Log.i("GPGame", "login failed");
                                }
                            }
                        });

            }
        } catch (Exception ex) {
            Log.e("GPGame", "signInSilently failed: " + ex.getMessage());
        }
    }

    // 静默登录谷歌play, 主动调用
    public void loginGPPlayerSilently() {
        Log.i("GPGame", "loginGPPlayerSilently");
        signInSilently();
    }

    /**
     * The sign-out result is only logged, and this listener is added without an activity, so it is
     * not tied to the activity's lifecycle.
     */
    public void logout() {
        GoogleSignIn.getClient(activity, gso)
                .signOut()
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        Log.d("GPGame", task.isSuccessful() ? "注销成功" : "注销失败");
                    }
                });
    }

    // 显示谷歌play登录界面
    public static final int RC_SIGN_IN = 9001;

    // android 谷歌play登录
    public void showGPLogin() {
        // The result of this screen comes back to the activity's onActivityResult under request
        // code RC_SIGN_IN; this class does not handle it.
        Log.i("GPGame", "showGPLogin");
        Intent signInIntent = GoogleSignIn.getClient(activity, gso).getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Reads the activity through getInstance before posting, so init must already have run or this
     * line throws a NullPointerException.
     */
    public static void s_submitScore(final int score) {
        Log.i("GPGame", "s_submitScore");
        getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().submitScore(score);
            }
        });
    }

    /**
     * Uses whatever account was last signed in; if none, the call throws and the exception is
     * logged, and the score is dropped.
     */
    public void submitScore(int score) {
        Log.i("GPGame", "submitScore:" + score);
        try {
            Games.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity)).submitScore(leader_board_Id, score);
        } catch (Exception ex) {
            Log.e("GPGame", "submitScore failed: " + ex.getMessage());
        }
    }

    /**
     * Same pattern as s_submitScore: it needs a prior init, and showLeadBoarder then runs on the
     * UI thread.
     */
    public static void s_showLeaderBoard() {
        Log.i("GPGame", "s_showLeaderBoard: ");
        getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().showLeadBoarder();
            }
        });
    }

    private static final int RC_UNUSED = 5001;

    // 显示排行榜
    public void showLeadBoarder() {
        Log.i("GPGame", "showLeadBoarder: ");
        // With no remembered account no leaderboard client can be built, so the sign-in screen is
        // shown instead and nothing retries the leaderboard afterwards.
        if (GoogleSignIn.getLastSignedInAccount(activity) != null) {
            try {
                // getLeaderboardIntent is asynchronous: the board opens only from the success
                // listener, and a failure is only logged.
                Games
                        .getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                        .getLeaderboardIntent(leader_board_Id)
                        .addOnSuccessListener(new OnSuccessListener<Intent>() {
                            @Override
                            public void onSuccess(Intent intent) {
                                Log.i("GPGame", "showLeadBoarder onSuccess");

                                getInstance().activity.startActivityForResult(intent, RC_UNUSED);
                            }
                        }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("GPGame", "onFailure: " + e.getMessage() );
                    }
                });
            } catch (Exception ex) {

            }
        } else {
            showGPLogin();
        }
    }
}
