package com.galnelor.patient.patientshealthy.event;

/**
 * 刷新首页
 *
 */

public class EventOnRefreshHome {
}
