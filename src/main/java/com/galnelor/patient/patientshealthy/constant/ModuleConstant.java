/*
 * Holds shared string and integer constants used as keys, codes and labels across the app, plus
 * three nested groups for a database name, an error code and one extra key. Most values are final,
 * but a few are plain static fields that any code can reassign, which changes them for every
 * reader.
 */
package com.galnelor.patient.patientshealthy.constant;

public class ModuleConstant {
    public final static  String SP_NAME     ="healthy_sp" ;
    public final static  String SP_PHONE    ="sp_phone" ;
    public final static String SP_USER="sp_user";
    public final static String SP_MEMBER_EXPIRE ="member_expire";

    public final static String PLANID = "planId" ;

    public final static String USER_IMCODE = "userImCode"; //用户Im的code

    public final static String USER_IMG =  "userImg" ;
    public final static String USER_ID =  "userId" ;
    public final static String INTENT_VIDEO =  "intent_video" ;
    public final static String INTENT_USERNAME =  "intent_username" ;
    /**
     * Registration codes are "01", "02" and "03"; REGIST_TYPE below starts with the same value as
     * REGIST_ACCOUNT.
     */
    public final static String REGIST_PHONE = "02";
    public final static String REGIST_ACCOUNT = "01";
    /**
     * Not final, so any code can reassign it and all later readers see the new value; it starts at
     * "01".
     */
    public static String REGIST_TYPE = "01";
    public final static String REGIST_WECHAT = "03";
    public final static String REGIST_TYPES = "types";
    /**
     * FINISH_1 and FINISH_0 are also non-final, so their "1" and "0" values hold only while no
     * code reassigns them.
     */
    public static String FINISH_1 = "1";
    public static String FINISH_0 = "0";
    public final static String ISFINISH = "isFinish";
    public final static String VIDEOID =  "videoId" ;
    public final static String FEED_BACK ="feedBack" ;
    public final static String USER_PLAN = "userPlan";
    public final static String URSR_INTEGRAL = "integral";
    public final static String VIDEO_ISPLAY = "isPlay" ;
    /**
     * Mutable and starting empty; readers must handle the empty value until some code assigns one.
     */
    public static String docId = "" ;
    public static final String EXTRA_NICK_NAME = "nickName";
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    public static final String MESSAGE_TYPE_RECALL = "message_recall";
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    /**
     * Same text as USER_ID, so both constants address the same entry when used as keys.
     */
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * Chat types are 1, 2 and 3, one value per kind.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    public static class Database {
        public static final String DATABASE_NAME = "qq-db";
    }
    public static class ErrorCode {

        public static final int USER_ALREADY_EXIST = 202;
    }
    public static class Extra {


        public static final String USER_NAME="user_name";
    }
}
