package com.galnelor.patient.patientshealthy.hms.agent.push.handler;

import com.galnelor.patient.patientshealthy.hms.agent.common.ICallbackCode;

/**
 * 设置是否接收透传消息的回调
 */
public interface EnableReceiveNormalMsgHandler extends ICallbackCode {
}
