/*
 * Declares an empty class with no fields or methods.
 */
package com.galnelor.patient.patientshealthy.widget.easey;

public class EmojiconExampleGroupData {
}
