/*
 * Kinds of analytics tracker; getTracker builds only APP_TRACKER.
 */
package com.alvotra.livefootball;

public enum TrackerType {

	  APP_TRACKER , GLOBAL_TRACKER, ECOMMERCE_TRACKER

	}
