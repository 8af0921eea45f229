package com.galnelor.patient.patientshealthy.hms.agent.push.handler;

import com.galnelor.patient.patientshealthy.hms.agent.common.ICallbackCode;

/**
 * 获取token的回调
 */
public interface GetTokenHandler extends ICallbackCode {
}
