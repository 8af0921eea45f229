package com.galnelor.patient.patientshealthy.hms.agent.push.handler;

import com.galnelor.patient.patientshealthy.hms.agent.common.ICallbackCode;

/**
 * 设置是否接收通知消息的回调
 */
public interface EnableReceiveNotifyMsgHandler extends ICallbackCode {
}
