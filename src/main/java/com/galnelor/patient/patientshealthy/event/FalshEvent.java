package com.galnelor.patient.patientshealthy.event;

/**
 * 刷新页面
 *
 */

public class FalshEvent {
}
