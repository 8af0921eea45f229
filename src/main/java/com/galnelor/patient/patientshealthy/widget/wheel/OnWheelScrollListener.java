/*
 * Callback pair notified when a wheel starts and finishes scrolling.
 */
package com.galnelor.patient.patientshealthy.widget.wheel;

public interface OnWheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
