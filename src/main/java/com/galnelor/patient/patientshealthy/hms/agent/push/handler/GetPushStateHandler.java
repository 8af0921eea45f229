package com.galnelor.patient.patientshealthy.hms.agent.push.handler;

import com.galnelor.patient.patientshealthy.hms.agent.common.ICallbackCode;

/**
 * 获取推送状态的回调
 */
public interface GetPushStateHandler extends ICallbackCode {
}
