package com.galnelor.patient.patientshealthy.hms.agent.push.handler;

import com.galnelor.patient.patientshealthy.hms.agent.common.ICallbackCode;

/**
 * 删除token的回调
 */
public interface DeleteTokenHandler extends ICallbackCode {
}
