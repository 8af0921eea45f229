/*
 * Shows the user's profile page: avatar, name, membership labels and a set of entries that open
 * other screens. initWidget reads the saved user data from the "healthy_sp" preferences, wires the
 * click listeners and subscribes to avatar-update events on RxBus. Each onResume asks the server
 * for the membership period, then updates the labels and the rowsBean handed to MyMemberActivity.
 * The pay entry has two routes. One hands server order data to the WeChat API set up in initWx.
 * The other runs Alipay's PayTask on a worker thread and sends the result back through mHandler.
 */
package com.galnelor.patient.patientshealthy.module.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.activity.MyMemberActivity;
import com.galnelor.patient.patientshealthy.base.BaseFragment;
import com.galnelor.patient.patientshealthy.bean.member.Member;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;
import com.galnelor.patient.patientshealthy.bean.pay.AirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AuthResult;
import com.galnelor.patient.patientshealthy.bean.pay.PayBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultRecordActivity;
import com.galnelor.patient.patientshealthy.module.appointment.DocAppinActivity;
import com.galnelor.patient.patientshealthy.module.collect.CollectActivity;
import com.galnelor.patient.patientshealthy.module.history.HistoryActivity;
import com.galnelor.patient.patientshealthy.module.inter.IntergralActivity;
import com.galnelor.patient.patientshealthy.module.login.LoginActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyFeedbackActivity;
import com.galnelor.patient.patientshealthy.module.mymess.MyMessActivity;
import com.galnelor.patient.patientshealthy.module.setting.SettingActivity;
import com.galnelor.patient.patientshealthy.module.system.SystemFeedBackActivity;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.wave.WaveLoadingView;
import com.hyphenate.chat.EMMessage;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtools.RxActivityTool;
import com.vondear.rxtools.module.alipay.PayResult;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class MessageFragment extends BaseFragment implements View.OnClickListener {

    Unbinder unbinder;
    private int mBorderColor = Color.parseColor("#4489CFF0");
    private int mBorderWidth = 10;
    @BindView(R.id.tvSendMsg)
    TextView tvSendMsg;
    Unbinder unbinder1;
    @BindView(R.id.ivPlan)
    ImageView ivPlan;
    @BindView(R.id.ivCenter)
    ImageView ivCenter;
    @BindView(R.id.ivDoc)
    ImageView ivDoc;
    @BindView(R.id.ivPay)
    ImageView ivPay;
    @BindView(R.id.ivInter)
    ImageView ivInter;
    @BindView(R.id.ivAppoint)
    ImageView ivAppoint;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.ivArchives)
    ImageView ivArchives;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.iv_userhead)
    CircleImageView ivUserhead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llIntegral)
    RelativeLayout llIntegral;
    @BindView(R.id.llPlan)
    RelativeLayout llPlan;
    @BindView(R.id.llCenter)
    RelativeLayout llCenter;
    @BindView(R.id.llPay)
    RelativeLayout llPay;
    @BindView(R.id.llHistory)
    RelativeLayout llHistory;
    @BindView(R.id.llPatients)
    RelativeLayout llPatients;
    @BindView(R.id.llColl)
    RelativeLayout llColl;
    @BindView(R.id.waveView)
    WaveLoadingView waveView;
    @BindView(R.id.llYuyue)
    RelativeLayout llYuyue;
    @BindView(R.id.llArchives)
    RelativeLayout llArchives;
    @BindView(R.id.llProposal)
    RelativeLayout llProposal;
    @BindView(R.id.llSetting)
    RelativeLayout llSetting;
    Unbinder unbinder2;
    @BindView(R.id.tvUserType)
    TextView tvUserType;
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.rlMember)
    RelativeLayout rlMember;
    @BindView(R.id.rlMess)
    RelativeLayout rlMess;
    private int recordId;
    /**
     * 用户id
     */
    String userId;
    /**
     * True once the latest membership query returned a non-null biz, false when it returned none.
     * The value is also copied into rowsBean.
     */
    private boolean memberIsOpen;
    /**
     * Built only when a membership query finds a record. A later query with no record does not
     * clear it, and before any query it is null, so MyMemberActivity can receive a null extra.
     */
    private MemberData.RowsBean rowsBean;

    private int chatType;
    /**
     * Subscription to Event.UpdateHead made in initEvent. onDestroyView releases it.
     */
    private Disposable mDisposable;
    private EMMessage msg;
    /**
     * Request code for the three startActivityForResult calls. onActivityResult compares it
     * against resultCode, not requestCode.
     */
    public static final int OPEN_LOGIN_PAGE_REQUEST_CODE = 1001;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    /**
     * Created in initWx during initWidget. wxPay calls sendReq on it, so initWidget must have run
     * before a pay item is chosen.
     */
    IWXAPI api;


    /**
     * Values for Message.what that tell mHandler whether msg.obj holds a pay result or an auth
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showMessage("支付成功", 1);
                    } else {
                        ToastUtils.showMessage("支付失败", 3);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth code is shown in both the success and the failure toast.
                        ToastUtils.showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), 1);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showMessage("授权失败\n" + String.format("authCode:%s", authResult.getAuthCode()), 3);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void initWx() {
        // The same app id string goes to createWXAPI and registerApp. The true argument asks the
        // SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void initWidget() {
        super.initWidget();

        initWx();
        // One wave cycle lasts 2500 ms.
        waveView.setAnimDuration(2500);
        // An empty or missing userId means no one is logged in. This class reads userId only here,
        // so every later login check in onClick uses this value until initWidget runs again.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        if (TextUtils.isEmpty(userId)) {
            // If either view is null, the logged-out placeholder is skipped and the views keep
            // whatever the layout shows.
            if (ivUserhead != null && tvName != null) {
                ivUserhead.setImageResource(R.mipmap.mess_head);
                tvName.setText("请先登录");
            }
        } else if (tvName != null && llIntegral != null && ivUserhead != null) {
            String userName = SPUtils.getInstance("healthy_sp").getString("sp_user");
            String userImg = SPUtils.getInstance("healthy_sp").getString("userImg");
            String integral = SPUtils.getInstance("healthy_sp").getString("integral");
            tvName.setText(userName);
            // The avatar loads from the saved URL, with mess_head as the placeholder and
            // center-crop scaling.
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), userImg, ivUserhead,
                    R.mipmap.mess_head, new CenterCrop());
        }

        // Runs after the views are filled. initEvent dereferences the bound views without null
        // checks, so binding must already be done.
        initEvent();
    }

    public void initEvent() {
        tvSendMsg.setOnClickListener(this);
        llYuyue.setOnClickListener(this);
        rlMember.setOnClickListener(this);
        llPatients.setOnClickListener(this);
        ivUserhead.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        llColl.setOnClickListener(this);
        rlMess.setOnClickListener(this);
        llProposal.setOnClickListener(this);
        rlFeedback.setOnClickListener(this);
        // Only events with update set reload the avatar from head.imgUrl. The name and other
        // labels are not touched.
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.UpdateHead.class, head -> {
            if (head.update) {
                if (ivUserhead != null) {
                    ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), head.imgUrl, ivUserhead
                            , R.mipmap.mess_head, new CenterCrop());

                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
        // Every entry here except rlMember needs a non-empty userId. Without one, the user gets a
        // toast and is sent to LoginActivity instead of the target screen.
        switch (v.getId()) {
            case R.id.iv_userhead:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MyMessActivity.class);
                    // Opened for a result so that onActivityResult can refresh the avatar when the
                    // profile screen closes.
                    startActivityForResult(intent, OPEN_LOGIN_PAGE_REQUEST_CODE);
                }
                break;

            case R.id.llYuyue:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ConsultRecordActivity.class));
                }
                break;

            case R.id.llPatients:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DocAppinActivity.class));
                }
                break;

            case R.id.llSetting:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SettingActivity.class));
                }
                break;

            case R.id.llIntegral:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), IntergralActivity.class));
                }
                break;

            case R.id.llColl:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), CollectActivity.class));
                }
                break;

            case R.id.rlMember:

                // This entry does no login check. It passes rowsBean as it stands, which may still
                // be null if no membership query has finished with a record.
                startActivity(new Intent(getActivity(), MyMemberActivity.class)
                        .putExtra("rowsBean", rowsBean));
                break;
            case R.id.rlMess:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MyMessActivity.class);
                    startActivityForResult(intent, OPEN_LOGIN_PAGE_REQUEST_CODE);
                }
                break;
            case R.id.llProposal:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {

                    startActivity(new Intent(getContext(), SystemFeedBackActivity.class));
                }
                break;
            case R.id.rl_feedback:
                if (TextUtils.isEmpty(userId)) {
                    ToastUtils.showMessage("请登录查看", 3);
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), MyFeedbackActivity.class);
                    // Opened for a result like the profile screen, so returning from feedback also
                    // triggers the avatar reload in onActivityResult.
                    startActivityForResult(intent, OPEN_LOGIN_PAGE_REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result refreshes the avatar, because requestCode is never checked. For example, a
        // return with resultCode -1 or with no data reloads the saved "userImg". Only a return
        // with resultCode 1001 and data goes on to read the "imgUrl" extra.
        if (data == null || resultCode != OPEN_LOGIN_PAGE_REQUEST_CODE) {
            String userImg = SPUtils.getInstance("healthy_sp").getString("userImg");
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), userImg, ivUserhead,
                    R.mipmap.mess_head, new CenterCrop());
            return;
        }
        String imgUrl = data.getStringExtra("imgUrl");
        // A result with an empty "imgUrl" falls back to the saved "userImg", so the avatar is
        // always reloaded from one of the two sources.
        if (StringUtils.isNotEmpty(imgUrl)) {
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), imgUrl, ivUserhead,
                    R.mipmap.mess_head, new CenterCrop());
        } else {
            String userImg = SPUtils.getInstance("healthy_sp").getString("userImg");
            ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), userImg, ivUserhead,
                    R.mipmap.mess_head, new CenterCrop());
        }
    }


    @Override
    public int getLayoutId() {
        // The layout supplies every view bound by the @BindView fields above. Changing it requires
        // matching ids.
        return R.layout.mess_fragment;
    }


    /**
     * The history entry does no login check and opens HistoryActivity through RxActivityTool
     * rather than startActivity.
     */
    @OnClick(R.id.llHistory)
    public void onViewClicked() {
        //就诊记录
        RxActivityTool.skipActivity(getContext(), HistoryActivity.class);
    }

    @OnClick(R.id.llPay)
    public void onViewClickedPay() {
        //支付账单
        ToastUtils.showMessage("支付暂未开放，请联系客服", 3);
        // The sheet lists two items. Their order sets the positions the click switch below relies
        // on.
        new QMUIBottomSheet.BottomListSheetBuilder(getContext())
                .addItem("微信支付")
                .addItem("支付宝支付")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Position 0 is the first item and goes to wxPay. Every other position,
                        // here only 1, takes the Alipay branch.
                        switch (position) {
                            case 0:
                                wxPay();
                                break;

                            default:
                                // The request carries no parameters, so the server works out the
                                // order from the request itself.
                                HashMap<String, String> stringStringHashMap = new HashMap<>();
                                new OkGoHelper(null).post(HttpConstant.ALIPAY, stringStringHashMap, new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String json = response.body();
                                        // The parsed bean's getBiz supplies the order string given
                                        // to payV2.
                                        AirPayBean airPayBean = new Gson().fromJson(json, AirPayBean.class);
                                        Runnable payRunnable = new Runnable() {

                                            @Override
                                            public void run() {
                                                // payV2 blocks until the payment flow ends, which is
                                                // why it runs on a new thread started below rather
                                                // than in this callback.
                                                PayTask alipay = new PayTask(getActivity());
                                                Map<String, String> result = alipay.payV2(airPayBean.getBiz(), true);
                                                Log.i("msp", result.toString());

                                                // The result map goes back through mHandler, which
                                                // shows the toast on the handler's thread.
                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        // On a failed order request nothing starts and the user
                                        // sees no message from this class.
                                        super.onError(response);
                                    }
                                });

                                break;
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Requests order data with an empty parameter map, copies the returned biz fields into a
     * PayReq and sends it through api. If biz is null, nothing is sent and the user sees no
     * message.
     */
    private void wxPay() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        new OkGoHelper(this).post(HttpConstant.APPPAY, stringStringHashMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                PayBean payBean = new Gson().fromJson(json, PayBean.class);

                PayReq request = new PayReq();
                PayBean.BizBean biz = payBean.getBiz();
                if (biz != null) {
                    // Each PayReq field is copied straight from the same-named biz field. The
                    // request relies on the server's values, including sign, being consistent with
                    // one another.
                    request.appId = biz.getAppid();
                    request.partnerId = biz.getPartnerid();
                    request.prepayId = biz.getPrepayid();
                    request.nonceStr = biz.getNoncestr();
                    request.timeStamp = biz.getTimestamp();
                    request.packageValue = biz.getPackageX();
                    request.sign = biz.getSign();
                    // A fixed string goes into extData for every request.
                    request.extData = "app data"; // optional
                    api.sendReq(request);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Sends userId as "associatorId" to the service-period endpoint. The same null-or-empty userId
     * is sent when no one is logged in, because onResume calls this without a login check.
     */
    private void getServicePeriod() {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(null).post(HttpConstant.GET_SERVICE_PERIOD, map, new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String body = response.body();
                Log.e("oks", "onSuccess: " + response.body());
                Member member = new Gson().fromJson(body, Member.class);
                // A null biz marks a plain user: the labels are reset and memberIsOpen becomes
                // false. A non-null biz switches the labels to renewal and the service name, and
                // fills a fresh rowsBean.
                if (member.getBiz() == null) {
                    memberIsOpen = false;
                    tv_member.setText("开通会员");
                    tvUserType.setText("普通用户");
                } else {
                    memberIsOpen = true;
                    // Each response with a record replaces rowsBean with a new object, so
                    // MyMemberActivity always receives the latest values.
                    rowsBean = new MemberData.RowsBean();
                    tv_member.setText("会员续费");
                    tvUserType.setText(member.getBiz().getServiceName());

                    recordId = member.getBiz().getRecordId();
                    rowsBean.setRecordId(member.getBiz().getRecordId());
                    rowsBean.setServiceName(member.getBiz().getServiceName());
                    rowsBean.setUpdateTime(member.getBiz().getUpdateTime());
                    rowsBean.setExpireTime(member.getBiz().getExpireTime());
                    // The care note is a fixed text, not taken from the response.
                    rowsBean.setTakeCareMatter("黄金会员续费注意事项");
                    rowsBean.setMemberIsOpen(memberIsOpen);

                }

                // Runs for both results, after the labels and rowsBean are set.
                checkMemberExpireDay(member);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                LogUtils.e("onError" + response.body());
            }
        });
    }

    /**
     * Reads the saved "member_expire" count, raises any negative value to zero and writes it back.
     * For example, a stored -3 becomes 0, while 5 stays 5. Both branches store the same clamped
     * value.
     */
    private void checkMemberExpireDay(Member member) {
        int anInt = SPUtils.getInstance("healthy_sp").getInt("member_expire");
        if (anInt <= 0) {
            anInt = 0;
        }
        if (member.getBiz() == null) {
            SPUtils.getInstance("healthy_sp").put("member_expire", anInt);

        } else {
            SPUtils.getInstance("healthy_sp").put("member_expire", anInt);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(" getServicePeriod()", "再次刷新: ");
        // Re-querying on every resume refreshes the membership labels and rowsBean after the user
        // comes back from another screen, such as MyMemberActivity.
        getServicePeriod();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super.onDestroyView stops UpdateHead events from reaching an avatar
        // view that is being torn down. The null and isDisposed checks make repeated calls
        // harmless.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
