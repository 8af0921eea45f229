/*
 * Empty marker class: its type alone is the signal, and it carries no data.
 */
package com.galnelor.patient.patientshealthy.event;

public class PlanEvent  {
}
