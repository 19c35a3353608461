/*
 * Receives the signal that the user should get the reward.
 */
package com.snail;

public interface IRewardCallback {
    void rewarded();
}
