/*
 * Supplies a wheel's item count, text per index, and maximum length.
 */
package com.galnelor.patient.patientshealthy.widget.wheel;

public interface WheelAdapter {

	int getItemsCount();

	String getItem(int index);

	int getMaximumLength();
}
