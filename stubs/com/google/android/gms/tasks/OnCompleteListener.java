/*
 * Stand-in for Google Play services' Task: complete when it is handed out, so each listener runs
 * at once with how it ended.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
