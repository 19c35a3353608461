/*
 * Stand-in for the IronSource mediation SDK: an ad service is not rebuilt here. Every load fills
 * with a blank ad, and every answer comes later on the main looper.
 */
package com.ironsource.mediationsdk.model;

/** The placement a reward is paid for; the project reads nothing of it. */
public class Placement {
}
