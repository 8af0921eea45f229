/*
 * Collects, as public static fields, the server addresses and request vocabulary the rest of the
 * program shares: endpoint URLs built by appending an api path to a base that is read once from
 * the patient.server system property, parameter key strings, and the short code strings those keys
 * may carry. Nothing here sends a request. Callers read a URL field, pair key constants with code
 * values, and pass both to their own networking code. Most fields are final. Five Strings and one
 * boolean are plain statics, so they act as process-wide shared state that any code can reassign
 * and every later reader sees.
 */
package com.galnelor.patient.patientshealthy.constant;

/**
 * HttpConstant:网络基础参数
 *
 */
public class HttpConstant {

    /**
     * Holds the standard HTTP header name Accept, not a body parameter key like most Strings
     * below.
     */
    public final static String ACCPT = "Accept";
    /**
     * A different base from URL_BASE and not derived from it; the same setting, the system
     * property "patient.server", gives both their host.
     */
    public final static String URL_FILE_BASE = System.getProperty("patient.server", "https://192.168.10.11:8443") + "/prws/";

    /**
     * Read once, when the class is initialized. System.getProperty returns patient.server or, if
     * it is unset, the default, and /prms/ is appended. Setting the property after this class has
     * loaded changes neither this value nor any URL built from it. Because the value comes from a
     * method call, it is not a compile-time constant. Every URL_BASE + path field is therefore
     * computed at that same moment, in declaration order, and is not inlined into callers. For
     * example, with the property set to host H, URL_CAPTCHA becomes
     * H/prms/api/captcha/getcaptcha.json.
     */
    public static final String URL_BASE = System.getProperty("patient.server", "https://www.patient-rehab.example") + "/prms/";
    /**
     * From here on, each URL field is URL_BASE followed by a relative api path, so no path needs a
     * leading slash to join cleanly.
     */
    public final static String URL_CAPTCHA = URL_BASE+"api/captcha/getcaptcha.json";
    public final static String URL_REGIST = URL_BASE+"api/associator/register.json";//验证注册
    public final static String URL_LOGIN = URL_BASE+"api/associator/login.json ";//登录
    public final static String URL_PUSH = URL_BASE+"api/associator/pushmessage.json";//推送id
    public final static String URL_UPID = URL_BASE+"api/associator/updatedoctor.json";
    public final static String URL_PROVINCIALS = URL_BASE+"api/area/findProvincials.json";
    public final static String URL_AREAS = URL_BASE+"api/area/getAreas.json";
    public final static String URL_YUYUE = URL_BASE+"api/onlineadvice/appointment.json";//预约
    public final static String URL_YUYUE_LIST = URL_BASE+"api/onlineadvice/associator/getDppointmentList.json";//预约列表
    public final static String URL_QU_YUYUE = URL_BASE+"api/onlineadvice/getDppointment.json";//获取预约
    public final static String URL_HEAD = URL_BASE+"api/associator/headsculpture.json";//上传头像
    public final static String URL_UPPSD = URL_BASE+"api/associator/revisepassword.json";//修改密码
    public final static String URL_RELIECE_COMMAND = URL_BASE+"api/associator/recommandDoctor.json";//受理
    public final static String URL_RELIECE_DOCTOR = URL_BASE+"api/associator/relieveDoctorRecommand.json";//解除

    public final static String URL_GETPROFILE = URL_BASE+"api/associator/getprofile.json";  //查询用户信息
    public final static String URL_UPDATE_ASSOCIATOR = "api/associator/updateassociator.json";
    public final static String URL_UPDATE = URL_BASE+"api/associator/updateprofile.json";
    public final static String URL_CREATE_MESSAGE = URL_BASE+"api/associator/setprofile.json";
    public final static String URL_GETMESSAGE = URL_BASE+"api/associator/getassociator.json";//查询信息


    //资讯详情===================
    public final static String URL_GETARTICLELIST = URL_BASE+"api/forumarticle/getForumArticleList.json";//获取论坛文章列表
    public final static String URL_GETFORUMARTICLE = URL_BASE+"api/forumarticle/getForumArticle.json";//获取文章详情
    public final static String URL_GETCOMMENTLIST = URL_BASE+"api/comment/getCommentList.json";//论坛文章或科普文章评论列表
    public final static String URL_PUBLISHCOMMENT = URL_BASE+"api/comment/publish.json";//为论坛或科普文章评论
    public final static String URL_GETCOMMENTREPLIES = URL_BASE+"api/comment/getCommentRepliesList.json";//论坛文章或科普文章二级评论列表
    public final static String URL_REPLIES = URL_BASE+"api/comment/replies.json";//为论坛或科普文章评论回复
    public final static String URL_COMMENTLIKE = URL_BASE+"api/comment/commentlike.json";//为论坛或科普文章评论点赞

    /**
     * Holds exactly the same string as URL_ARTICLEPOSTED below. They are separate fields, so
     * changing one path leaves the other on the old value.
     */
    public final static String URL_ARTICLE = URL_BASE+"api/forumarticle/articleposted.json";
    public final static String URL_KNOWPOST = URL_BASE+"api/knowledge/posted.json";
    public final static String URL_KNOWFILEUP = URL_BASE+"api/knowledge/fileUpload.json ";//科普上传文件
    public final static String URL_ARTICLEPOSTED = URL_BASE+"api/forumarticle/articleposted.json";//发表文章
    public final static String URL_FILEUPLOAD = URL_BASE+"api/forumarticle/fileUpload.json ";//上传文件
    /**
     * URL_COLLECT and URL_REVOKECOLLECT are the two enshrine endpoints that differ only in their
     * final path segment. URL_GETCOLLECT reads back the personal list.
     */
    public final static String URL_COLLECT = URL_BASE+"api/enshrine/enshrine.json";
    public final static String URL_REVOKECOLLECT = URL_BASE+"api/enshrine/revokeEnshrine.json";

    public final static String URL_GETCOLLECT = URL_BASE+"api/enshrine/getPersonalEnshrineList.json";
    public final static String URL_GETDOCTOR = URL_BASE+"api/doctor/getdoctor.json";

    public final static String URL_BANNERS = URL_BASE+"api/banner/getbanners.json";
    public final static String URL_INTERGRALS = URL_BASE+"api/integral/getAssociatorIntegrals.json";
    public final static String URL_APPOINTMENT = URL_BASE+"api/onlineadvice/handleAppointment.json";
    public final static String URL_CANCEL = URL_BASE+"api/onlineadvice/cancelAppointment.json";
    /**
     * Holds the same string as COMLPTEAPPINTMENT further down. Both must be edited together if the
     * path moves.
     */
    public final static String URL_CMOINTMENT = URL_BASE+"api/onlineadvice/completeAppointment.json";
    public final static String URL_PROPOSALLIST = URL_BASE+"api/proposal/getProposalList.json";
    public final static String URL_SUBMIT_PROPOSAL = URL_BASE+"api/proposal/submit.json";
    public final static String URL_DELETE_PROPOSAL = URL_BASE+"api/proposal/remove.json";

    public final static String URL_COUNTRY = URL_BASE+"api/area/getCountrys.json ";//外籍区域
    public final static String URL_ORGAN_LIST = URL_BASE+"api/organ/getOrganList.json";//查询机构列表
    public final static String URL_DEPARTMENT_LIST = URL_BASE+"api/system/department/getDepartmentList.json";//查询科室列表
    public final static String URL_DOCTOR_LIST = URL_BASE+"api/doctor/loadDoctorProfiles.json";//医生列表

    /**
     * Key strings begin here. Only their values reach a request, never the field names, so two
     * fields with different names but equal values are interchangeable.
     */
    public static final String COUNTRY_CODE = "countryCode";
    public static final String CAPTCHA_CODE = "captchaCode";
    public static final String CATEGORY = "category";
    public static final String PARENT_CODE = "parentCode";
    public static final String POSITIONCODE = "positionCode";
    /**
     * PAGE_NUM, PAGESIZE, ROWS, CURRENTPAGE and PAGE are five distinct keys. PAGE in particular
     * carries the value start, not page or pageNum.
     */
    public static final String PAGE_NUM = "pageNum";
    public static final String PAGESIZE = "pageSize";
    public static final String ORGANI_D = "organId";
    public static final String DEPARTMENT_ID = "departmentId";

    public static final String ROWS = "rows";
    public static final String CURRENTPAGE = "currentPage";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String COUNTRY = "country";

    public static final String PWD = "password";
    public static final String SEXCODE = "sexCode";
    public static final String PAGE = "start";
    /**
     * TNAME and NAME both hold name, and TMODEL and MODEL both hold model, so either field of a
     * pair yields the same key.
     */
    public static final String TNAME = "name";

    public static final String TMODEL = "model";

    public static final String NAME = "name";

    public static final String CUSTOM_ID = "customId";

    public static final String KNOWLEDGEID = "knowledgeId";

    /**
     * PCONTENT and CONENT both hold content. CONTENT, further down, is a different, reassignable
     * field that starts empty.
     */
    public static final String PCONTENT = "content";

    public static final String ARTICLEID = "articleId";
    public static final String APPCATECORY = "appCategory";
    public static final String FILE = "file";
    public static final String TRADEMODE = "tradeMode";
    /**
     * AREACODE, PARENT_CODE and COUNTRY_CODE are three separate keys whose values differ, even
     * though their names look alike.
     */
    public static final String AREACODE = "areaCode";

    public static final String FANID = "fanId";
    public static final String FOLLOWERSTYPE = "followersType";
    /**
     * FOLLOWERSTYPE_1 to _3 are values for the FOLLOWERSTYPE key. They are Strings, so a test
     * against them needs equals rather than ==, since two equal Strings built at run time need not
     * be the same object.
     */
    public static final String FOLLOWERSTYPE_1 = "1";
    public static final String FOLLOWERSTYPE_2 = "2";
    public static final String FOLLOWERSTYPE_3 = "3";
    public static final String IDCARD = "idCard";
    public static final String CLASSIFY = "classify";
    /**
     * TYPE_BBS is 1 and TYPE_KNOW is 2. These are the same digits as COMMUNITYCATEGORY_1/_2,
     * CATEGORY_1/_2 and others, so a bare value does not show which code group it belongs to.
     */
    public static final String TYPE_BBS = "1";

    public static final String FANTYPE = "fanType";
    /**
     * FANTYPE_1 and FANTYPE_2 are values for FANTYPE, a key distinct from FOLLOWERSTYPE although
     * both use 1 and 2.
     */
    public static final String FANTYPE_1 = "1";
    public static final String FANTYPE_2 = "2";
    public static final String FOLLOWERSID = "followersId";
    public static final String URL_GETKNOW = URL_BASE+"api/knowledge/getForumKnowledgeList.json";
    public static final String TYPE_KNOW = "2";
    public static final String URL_GETFORUMKNOW = URL_BASE+"api/knowledge/getForumKnowledge.json";
    public static final String THUMBNAILPATH = "thumbnailPath";
    public static final String URL_FORUMLIKES = URL_BASE+"api/forum/likes/articlelike.json";

    public static final String ENSHRINEID = "enshrineId";
    public static final String GETFORMCATEGORYLIST = URL_BASE+"api/forum/category/getForumCategoryList.json";

    public static final String ASSOCIATORID = "associatorId";
    public static final String CREATORY = "creator";
    public static final String COMMUNITYCATEGORY = "communityCategory";
    /**
     * COMMUNITYCATEGORY_2 is declared before _1. The order has no effect, because each field is an
     * independent literal.
     */
    public static final String COMMUNITYCATEGORY_2 = "2";
    public static final String COMMUNITYCATEGORY_1 = "1";
    public static final String TITLE = "title";
    public static final String CONENT = "content";
    public static final String DESCRIPTION = "description";
    public static final String THUMBPATH = "thumbnail";

    public static final String FILE_CONTENT = "fileContent";
    public static final String LABLENAME = "lableName";

    /**
     * CATEGORY_01 to _04 hold 1 to 4, not zero-padded values. For example, CATEGORY_01 equals
     * CATEGORY_1, both being 1, and not CATEGORY_ZX, which is 01.
     */
    public static final String CATEGORY_01 = "1";
    public static final String CATEGORY_02 = "2";
    public static final String CATEGORY_03 = "3";
    public static final String CATEGORY_04 = "4";
    public static final String TABLOID = "tabloid";
    public static final String GETDISEASES = URL_BASE+"api/disease/getDiseases.json";
    public static final String VIDEOFILE = "videoFile";
    public final static String GETVIDEOTOPICLIST = URL_BASE+"api/videoresource/getVideoResourceList.json";

    public static final String FEEDBACK = URL_BASE+"api/feedback/feedback.json";
    public static final String PROBLEM = "problem";
    public static final String PROPOSE = "propose";
    public static final String MODEL = "model";

    public static final String FILEUPLOD = URL_BASE+"api/onlineadvice/fileUpload.json";

    public static final String TOPICID = "topicId";
    /**
     * TOPID and TOPICID hold the identical key topicId.
     */
    public static final String TOPID = "topicId";
    public static final String FEEDBACKID = "feedbackId";
    public static final String INTERACTIONID = "interactionId";
    public static final String GETMEDICALLIST = URL_BASE+"api/associator/medical/getMedicalList.json";

    public static final String GETNOMINATEDOCTORS = URL_BASE+"api/doctor/getNominateDoctors.json";

    public static final String DOCTORID = "doctorId";
    /**
     * DOCTOR_ID and DOCTORID hold the identical key doctorId.
     */
    public static final String DOCTOR_ID = "doctorId";
    public static final String ADVICEDOCTOR = URL_BASE + "api/online/advice/adviceDoctor.json";

    public static final String CREATORCATEGORY = "creatorCategory";

    public static final String CATEGORY_1 = "1";
    public static final String CATEGORY_2 = "2";
    public static final String CATEGORY_3 = "3";
    /**
     * CATEGORY_CT and CATEGORY_ZX are the only zero-padded CATEGORY values, 00 and 01. Comparing
     * them with CATEGORY_1 (1) never matches, because the Strings differ.
     */
    public static final String CATEGORY_CT = "00";
    public static final String CATEGORY_ZX = "01";
    public static final String ADVICEID = "adviceId";
    public static final String ADVICEPAY = URL_BASE + "api/online/advice/advicePay.json";
    /**
     * TRADEMODE_01 to _03 are two-digit values for the TRADEMODE key declared above. A value of 1
     * would not equal TRADEMODE_01.
     */
    public static final String TRADEMODE_01 = "01";
    public static final String TRADEMODE_02 = "02";
    public static final String TRADEMODE_03 = "03";
    public static final String ALIPAY = URL_BASE + "api/AliPay/appPay.json";
    public static final String APPPAY = URL_BASE + "api/WeixinPay/appPay.json";
    public static final String PAYMENT = URL_BASE + "api/onlineadvice/initiatePayment.json";

    public static final String PAYMODE = "payMode";
    /**
     * PAYMODE values are two-digit, 01 and 02, while CONSULTATION values just below are
     * single-digit, 1 and 2.
     */
    public static final String PAYMODE_01 = "01";
    public static final String PAYMODE_02 = "02";
    public static final String CONSULTATION = "consultationType";
    public static final String CONSULTATION_01 = "1";
    public static final String CONSULTATION_02 = "2";
    /**
     * Holds proposalId. The field name mixes case unlike its neighbours, but the key value itself
     * is ordinary camel case.
     */
    public static final String PROPOSA_Id = "proposalId";
    public static final String ADVICECOMMENTS = URL_BASE + "api/online/advice/adviceComments.json";
    public static final String CONSULTRATINGS = URL_BASE + "api/onlineadvice/consultRating.json";
    public static final String SENDER_CATEGORY = "senderCategory";
    public static final String SENDER_ID = "senderId";
    public static final String ACCPTERCATEORY = "accepterCateory";
    /**
     * ACCPTERCATEORY and ACCPTERID are sent exactly as their values read, accepterCateory and
     * accepterId. SENDER_CATEGORY and SENDER_ID above are the matching sender keys.
     */
    public static final String ACCPTERID = "accepterId";

    public static final String FINDATTENTIONBYUSERID = URL_BASE + "api/fanattention/findAttentionByUserId.json";

    public static final String FANATTENTIONPOSTED = URL_BASE + "api/fanattention/fanAttentionPosted.json";

    public static final String FANYBSYVSCRUVE = URL_BASE + "api/fanattention/fanUnsubscribe.json";

    /**
     * The four fanattention URLs share one path prefix and differ only in the final segment.
     */
    public static final String FANADDXISTSATTENTION = URL_BASE + "api/fanattention/fandDxistsAttention.json";

    public static final String GETLASTONLINEADVICE = URL_BASE + "api/online/advice/getLastOnlineAdvice.json";

    public static final String GETONLINEADVICEENCLOSURES = URL_BASE + "api/online/advice/getOnlineAdviceEnclosures.json";

    public static final String GETUNCOMPLETEDMEDICALSERVICE = URL_BASE + "api/online/advice/getUnCompletedMedicalService.json";
    /**
     * Same string as URL_CMOINTMENT. Two fields, one endpoint.
     */
    public static final String COMLPTEAPPINTMENT = URL_BASE + "api/onlineadvice/completeAppointment.json";

    public static final String ADVICEMEDICALSERVICE = URL_BASE + "api/online/advice/adviceMedicalService.json";
    public static final String UPLOAD = URL_BASE + "api/online/advice/upload.json";

    public static final String CANCELADVICE = URL_BASE + "api/online/advice/cancelAdvice.json";
    public static final String FINDASSOCIATORADVICES = URL_BASE + "api/online/advice/findAssociatorAdvices.json";

    public final static String GETHOMEVIDEORESOURCE = URL_BASE+"api/videoresource/getHomeVideoResource.json";

    public final static String GETVIDEOTOPICS = URL_BASE+"api/videotopic/getVideoTopics.json";

    public final static String GETVIDEOTOPICSSINGLE = URL_BASE+"api/videotopic/getVideoTopicsIsSingle.json";
    public final static String GETFREETOPICLIST = URL_BASE+"api/videotopic/getFreeTopicList.json";

    public static final String GETFEEDBACKQUESTIONS = URL_BASE + "api/feedback/getFeedbackQuestions.json";

    public static final String GETFEEDBACKINFO = URL_BASE + "api/feedback/getFeedbackInfo.json";

    public static final String SETFEEDBACK = URL_BASE + "api/recure/feedback/feedback.json";

    public static final String GETASSFEEDBACK = URL_BASE + "/api/recure/feedback/getFeedbacks.json";

    public static final String GETASSOCIATORFEEDBACKS = URL_BASE + "api/feedback/getAssociatorFeedbacks.json";

    public static final String GETHOMEFORUMARTICLE = URL_BASE + "api/knowledge/getHomeForumKnowledgeList.json";

    public static final String GETBROWSINGHISTORY = URL_BASE + "api/forum/browsing/getBrowsingHistorList.json";

    public static final String GETFREEVIDEORESOURCES = URL_BASE + "api/videoresource/getFreeVideoResources.json";

    public static final String GETFREEVIDEOLIST = URL_BASE + "api/videoresource/getFreeVideoList.json";
    public static final String HOTFORUMIN = URL_BASE + "api/forum/findHotForumInformation.json";

    public static final String ADVISORYCOMMENTS = URL_BASE + "api/onlineadvice/advisoryComments.json";
    /**
     * Differs from ADVISORYCOMMENTS by one letter but is a key, advisoryComments, not a URL.
     * Mixing the two would put a bare key where an address is expected.
     */
    public static final String ADVISTORYCOMMENTS = "advisoryComments";

    public static final String URL_INSERT_CHAT = URL_BASE + "api/interactionCommun/savechathistory.json";

    public static final String URL_GETCHAT_LIST = URL_BASE + "api/interactionCommun/getchathistoryList.json";

    /**
     * Not final and starts as the empty string, so it is shared mutable state. Whatever value one
     * part of the program stores here, every later reader sees.
     */
    public static String CONTENT = "";

    public static final String STATUS = "status";
    /**
     * STATUS values are two-digit Strings. 05 to 07 have no fields, so a server value in that
     * range matches none of these constants.
     */
    public static final String STATUS_01= "01";
    public static final String STATUS_02= "02";
    public static final String STATUS_03= "03";
    public static final String STATUS_04= "04";
    public static final String STATUS_08= "08";
    public static final String STATUS_09= "09";
    public static final String NICK_NAME = "nickName";

    public static final String LOCALTIME = "localTime";

    public static final String COMMENTID = "commentId";

    public static final String TEXT_CONTENT = "textContent";


    /**
     * TMODEL_0 to _3 are values for the TMODEL key, model. This group starts at 0, unlike most
     * groups here, which start at 1.
     */
    public static final String TMODEL_0 = "0";
    public static final String TMODEL_1 = "1";
    public static final String TMODEL_2 = "2";
    public static final String TMODEL_3 = "3";
    public static final String VIDEOID = "videoId";
    public static final String GETVIDEOCOUNT = URL_BASE + "api/videoresource/getVideoTrialCount.json";

    public static final String GETVIDEORESOURCE = URL_BASE + "api/videoresource/getVideoResource.json";

    public static final String GET_HOME_PLAY_VIDEO_RESOURCE = URL_BASE + "api/promotion/video/getHomePayVideo.json";
    public static final String GETTOPICCATEGORYVIDEOS = URL_BASE + "api/videoresource/getTopicCategoryVideos.json";

    public static final String GETVIDEORESOURCETRYIT = URL_BASE + "api/videoresource/getVideoResourceTryit.json";

    public static final String WECHAT_ID = "wechatId";
    public static final String THIRDNAME = "thirdName";
    /**
     * THIRDNAME_1 to _3 are values for the THIRDNAME key. WECHAT_ID is a separate key, not one of
     * these values.
     */
    public static final String THIRDNAME_1 = "1";
    public static final String THIRDNAME_2 = "2";
    public static final String THIRDNAME_3 = "3";
    public static final String WE_CHAT_LOGIN = URL_BASE + "api/associator/weChatLogin.json";

    public static final String QQ_LOGIN = URL_BASE + "api/associator/mobileQqLogin.json";
    public static final String THIRDLOGIN = URL_BASE + "api/associator/thirdLogin.json";
    public static final String BINDPHONE = URL_BASE + "api/associator/bindPhone.json";
    public static final String GET_MEMBER_SERVICES = URL_BASE + "api/member/service/getMemberServices.json";

    public static final String GET_FOREIGN_DOCTOR_LIST = URL_BASE + "api/doctor/getNominateDoctorsByCountry.json";
    public static final String GETDOCPROFILE = URL_BASE + "api/doctor/getprofile.json";
    public static final String LOADDOCTOR = URL_BASE + "api/doctor/loadDoctorByService.json";
    public static final String LOADORGANLIST = URL_BASE + "/api/doctor/loadDoctorProfiles.json";
    public static final String GETPLANVIDEORESOURCE = URL_BASE + "api/recureplan/getPlanVideoResource.json";
    public static final String GETPLANPRGRESSSBYDATE = URL_BASE + "api/recureplan/getPlanProgressByDate.json";
    public static final String GETPLANPROGRSS = URL_BASE + "api/recureplan/getPlanProgress.json";
    public static final String GETALLRECUREPOSITION = URL_BASE + "api/recure/position/getAllRecurePositions.json";

    public static final String ENDPLANEXEUTE = URL_BASE + "api/recure/execute/endPlanExecute.json";

    public static final String GETEXECUTEDAYGATHER= URL_BASE +"api/recure/gather/getExecuteDayGather.json";
    public static final String GETEXECUTEGATHER= URL_BASE +"api/recure/gather/getExecuteGather.json";

    public static final String DAYDATE = "dayDate";
    /**
     * DAYDATE, STARTWEEKLYDATE, ENDWEEKLYDATE and MONTHDATE are four independent keys. Their
     * values are sent exactly as written.
     */
    public static final String STARTWEEKLYDATE = "statrtWeeklyDate";
    public static final String ENDWEEKLYDATE = "endWeeklyDate";
    public static final String MONTHDATE = "monthDate";

    public static final String EXEUTE_ID = "executeId";
    /**
     * STARTPLANEXEUTE and ENDPLANEXEUTE are a start/end pair of endpoints. EXEUTE_ID is the
     * executeId key that sits beside them.
     */
    public static final String STARTPLANEXEUTE = URL_BASE + "api/recure/execute/startPlanExecute.json";

    public static final String MARK = "mark";
    public static final String DURATION = "duration";

    //区域

    public static String NATIVEFROM = "nativefrom";
    /**
     * Like NATIVEFROM just above, this is not final and starts with its own key-like text. Both
     * can be reassigned at run time, and the change is seen by every class that reads them.
     */
    public static String NATIVETO = "nativeto";

    /**
     * Holds caotchaCode, a different key from CAPTCHA_CODE, which holds captchaCode. The two are
     * not interchangeable.
     */
    public static final String CAOCHA_CODE = "caotchaCode";

    //聊天消息类型
    public static final String CHAT_TEXT = "TXT";

    public static final String CHAT_IMG = "IMAGE";
    public static final String CHAT_VOICE = "VOICE";
    public static final String CHAT_VODIO = "VIDEO";
    public static final String CHAT_LOCAIN = "LOCAIN";
    /**
     * CHAT_TYPE is the key chatType. The CHAT_ fields around it are the upper-case values it may
     * carry.
     */
    public static final String CHAT_TYPE = "chatType";
    public static final String CHAT_VOICE_CALL ="VOICE_CALL";
    /**
     * CHAT_VODIO_CALL holds VODIO_CALL, while CHAT_VODIO holds VIDEO. The two call-type values and
     * the media values are compared as exact Strings.
     */
    public static final String CHAT_VODIO_CALL ="VODIO_CALL";

    /**
     * Has no initializer, so it starts false as every static boolean does. It is not final, so any
     * code can flip it, and the flag is shared across the whole process.
     */
    public static boolean isFirst;

    /**
     * CAPTCJ_CODE_ONE to _THREE are two-digit values 01 to 03, distinct from CAPTCHA_CODE and
     * CAOCHA_CODE, which are keys.
     */
    public static final String CAPTCJ_CODE_ONE = "01";
    public static final String CAPTCJ_CODE_TWO = "02";
    public static final String CAPTCJ_CODE_THREE = "03";
    public static final String CONSULTRATING = "consultRating";

    public static final String CLOSE_TIME_POINT = "closeTimePoint";
    public static final String START_TIME_POINT = "startTimePoint";
    public static final String ENSURE_TIME = "ensureTime";

    public static final String RESETPASSWORD = URL_BASE + "api/associator/resetPassword.json";

    public static final String BIRTHDAY = "birthday";
    public static final String VERSION = "version";
    public static final String VERSIONCODE = "versionCode";

    public static final String GETVERSIONUPDATE = URL_BASE + "api/version/getVersionIsUpdate.json";
    /**
     * OLD_PWD and ORIGPASSWORD both hold origPassword, and NEW_PWD and NOWPASSWORD both hold
     * nowPassword. PWD is the separate key password.
     */
    public static final String OLD_PWD = "origPassword";
    public static final String NEW_PWD = "nowPassword";
    public static final String OPENID = "openId";

    public static final String ACCESSTOKEN = "accessToken";
    public static final String ORIGPASSWORD = "origPassword";

    public static final String NOWPASSWORD = "nowPassword";
    public static final String ADEPTS = "adepts";
    public static final String DIAGNOSE = "diagnose";

    public static final String LINKMAN = "linkman";
    public static final String LINKMANPHONE = "linkmanPhone";
    public static final String ADDRESS = "address";
    public static final String ADDRECUREPLAN = URL_BASE + "api/recureplan/addRecurePlan.json";

    public static final String ADVICEMODE = "adviceMode";
    /**
     * ADVICEMODE_01 and _02 are two-digit values for the ADVICEMODE key.
     */
    public static final String ADVICEMODE_01 = "01";
    public static final String ADVICEMODE_02 = "02";


    /**
     * Reassignable and starts empty, like CONTENT. It is shared across the process, and its value
     * before any assignment is the empty string.
     */
    public static String REGIST_TYPE = "";

    public static final String BESPEAKTIME = "bespeakTime";
    public static final String GETRECUREPLANLIST=URL_BASE+"api/recureplan/getRecurePlanList.json";

    public static final String APPID = "appId";
    public static final String APPTYPE = "appType";
    /**
     * APPTYPE and APPCATECORY values are 0 and 1, not 1 and 2. APPCATECORY_0 and APPTYPE_0 are
     * equal Strings in different groups.
     */
    public static final String APPTYPE_0 = "0";
    public static final String APPTYPE_1 = "1";
    public static final String APPCATECORY_0 = "0";
    public static final String APPCATECORY_1 = "1";

    //分类
    public static final String CATECORY_DAY  = "1";
    /**
     * CATECORY_DAY, _WEEK and _MONTH hold 1 to 3, the same digits as CATEGORY_1 to _3.
     */
    public static final String CATECORY_WEEK  = "2";
    public static final String CATECORY_MONTH = "3";

    /**
     * SENDER_HY, _DC and _KF are 1 to 3. USER_CATEGORY_01 and _02 below are also 1 and 2 despite
     * their padded names.
     */
    public static final String SENDER_HY = "1";
    public static final String SENDER_DC = "2";
    public static final String SENDER_KF = "3";

    public static final String DELETERECUREPLAN = URL_BASE + "api/recureplan/deleteRecurePlan.json";

    public static final String USER_CATEGORY = "userCategory";
    public static final String USER_CATEGORY_01 = "1";
    public static final String USER_CATEGORY_02 = "2";
    public static final String USER_ID = "userId";

    public static final String LOGIN_CODE = "loginCode";

    /**
     * Not final, and starts as direct. It is shared and reassignable like the other non-final
     * Strings.
     */
    public static String DIRECTION = "direct";

    /**
     * LOGIN_CATETORY values are zero-padded, 01 and 02, unlike USER_CATEGORY_01 and _02, which are
     * 1 and 2.
     */
    public static final String LOGIN_CATETORY_01 = "01";
    public static final String LOGIN_CATETORY_02 = "02";

    public static final String GET_SERVICE_PERIOD = URL_BASE + "api/open/service/getServicePeriod.json";
    public static final String OPEN_SERVICE = URL_BASE + "api/open/service/openService.json ";

    public static final String REMEWAL_FEE_SERVICE = URL_BASE + "/api/open/service/renewalFeeService.json";

    public static final String PLANVIDEOID = "planVideoId";
    public static final String PLAN_ID = "planId";
    public static final String LENGTH = "length";
    /**
     * SIZE holds length, the same key as LENGTH, so both fields produce one parameter name.
     */
    public static final String SIZE = "length";

    public static final String ANSWERS = "answers";
    public static final String CODE = "code";
    public static final String DEGREE = "degree";
    /**
     * DEGREE_01 to _04 hold 1 to 4, single digits, for the DEGREE key.
     */
    public static final String DEGREE_01 = "1";
    public static final String DEGREE_02 = "2";
    public static final String DEGREE_03 = "3";
    public static final String DEGREE_04 = "4";
    public static final String ISPROVE = "isProve";
    /**
     * The value is ContentMD5 with a capital first letter, unlike the lower camel case keys around
     * it.
     */
    public static final String MD5 = "ContentMD5";
    public static final String POSTS = "posts";
    public static final String REMARK = "remark";
    public static final String SKIP = "skip";
    public static final String UPDATETIME = "updateTime";

    /**
     * REQUEST_CODE is an int constant. SUCCESS and ERREO are boxed Integers, so they are not
     * compile-time constants and cannot be switch case labels. Comparing either one with an int
     * unboxes it, so REQUEST_CODE == SUCCESS is true, since both hold 0.
     */
    public static final int REQUEST_CODE = 0;
    public static final Integer SUCCESS = 0;
    public static final Integer ERREO = 1;
}
