/*
 * Outcome of an async task; the callbacks act only on Success.
 */
package com.alvotra.livefootball.model;

public enum ResultStatus {
	Success, Disconnected
}
