/*
 * Groups plain nested payload classes whose public, mutable fields a sender sets and a receiver
 * reads. None has a constructor or method, so any field left unset keeps its Java default: false,
 * 0 or null. Several are only flags or positions, while the login, phone and head classes also
 * carry strings.
 */
package com.galnelor.patient.patientshealthy.event;

public class Event {

    public static class RegionEntrancePositionEvent {
        public int position;
    }

    public static class VideotEvent {
        public boolean isStop;
        public boolean isResume;
    }

    public static class IntentEvent {
        public boolean isIntent;
    }

    public static class StartEvent {
        /**
         * An int, not a boolean, despite the name, so receivers compare numbers; it defaults to 0.
         */
        public int isStart;
    }


    public static class LogoutEvent {
        public boolean isOut;
    }

    public static class ExitEvent {
        public int exit;
    }

    public static class Refalsh {
        public boolean refalsh;
    }


    public static class UpdatePhone {
        public String phoneNumber;
        public boolean isUpdate;
    }

    public static class FinishEvent {
        public boolean isFinish;
    }


    public static class UpdateHead {
        public boolean update;
        public String imgUrl;
    }


    public static class WxLogin {
        public boolean isLogin;
        public String openId;
        public String thirdName;
        public String assecToken;
    }

    public static class WeChatLogin {
        public boolean isLogin;
        public String loginCode;
    }

    public static class WxPay {
        public boolean isPay;
        public int errCode;
    }

    public static class AllStationPositionEvent {
        public int position;
    }

    //开始导航。。。
    public static class StartNavigationEvent {
        public boolean start;
    }

    public static class StartPlan {
        public boolean start;
    }

    public static class RefashFan {
        public boolean start;
    }

}
