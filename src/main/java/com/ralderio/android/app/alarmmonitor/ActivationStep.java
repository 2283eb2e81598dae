/*
 * Steps of the alarm-monitor activation flow, ending in ACTIVATED or PAYMENT_ERROR.
 */
package com.ralderio.android.app.alarmmonitor;

public enum ActivationStep {
	PRIMARY_CONTACT,
	INSTALLATION_ADDRESS,
	MAILING_ADDRESS,
	CHOOSE_PAYMENT,
	ACTIVATED,
	PAYMENT_ERROR
}
