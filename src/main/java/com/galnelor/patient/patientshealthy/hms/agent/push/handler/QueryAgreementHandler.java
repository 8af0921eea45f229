package com.galnelor.patient.patientshealthy.hms.agent.push.handler;

import com.galnelor.patient.patientshealthy.hms.agent.common.ICallbackCode;

/**
 * 查询协议状态的回调
 */
public interface QueryAgreementHandler extends ICallbackCode {
}
