/*
 * Shows the signed-in user's consultation appointments in a paged list split across three tabs,
 * and lets the user cancel or pay for an entry. Each tab sets a status code. clearData and
 * loadData then ask AppointPresenter for page mPage with ten rows, and onFindAssociatorAdvices
 * fills either the empty view or the adapter. Cancel and pay clicks come back from
 * ConsultRecordAdapter through CancelInterface and go to the presenter, and the returned pay info
 * reaches WxPay or AirPay. Both payment paths report back asynchronously, through an RxBus event
 * or mHandler, and a success reloads the current tab from page 1.
 */
package com.galnelor.patient.patientshealthy.module.appointment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.ConsultRecordAdapter;
import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.base.BaseRefreshActivity;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.easeui.GetDppointmentListBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AuthResult;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.mvp.appointment.AppointContract;
import com.galnelor.patient.patientshealthy.network.response.HttpListResponse;
import com.galnelor.patient.patientshealthy.presenter.appointment.AppointPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.ToastUtils;
import com.galnelor.patient.patientshealthy.widget.CProgressDialogUtils;
import com.galnelor.patient.patientshealthy.widget.CustomLoadMoreView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.vondear.rxtools.module.alipay.PayResult;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultRecordActivity extends BaseRefreshActivity<AppointPresenter, OnlineAdvice> implements BaseQuickAdapter.RequestLoadMoreListener
        , AppointContract.View, ConsultRecordAdapter.CancelInterface {

    private ConsultRecordAdapter adapter;
    /**
     * Page number sent to the presenter. It is 1-based, reset to 1 by clearData and advanced only
     * in onLoadMoreRequested.
     */
    private int mPage = 1;
    /**
     * Total row count reported by the last non-empty response; load-more stops once the adapter
     * holds this many rows.
     */
    private int mTotal = 0;
    private boolean mIsError = false;
    private boolean mIsLoadMore = false;
    /**
     * Page size used to decide whether a response filled a page; it matches the "10" passed to
     * findAssociatorAdvices.
     */
    private static final int PS = 10;
    @BindView(R.id.tl)
    TabLayout tl;
    /**
     * Message.what values for mHandler. They must match the literal case 1 and case 2 labels in
     * handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Status filter for the selected tab: position 0 sends "1", 1 sends "2" and 2 sends "9". It
     * starts as "1" so the first load matches the first tab.
     */
    private String status = "1";
    /**
     * Last pay responses from the presenter, kept in fields so AirPay and WxPay can read them
     * after the callback stores them.
     */
    AdviceAirPayBean adviceAirPayBean;
    AdvicePayBean advicePayBean;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("我的预约");
    }

    /**
     * Pairs with onResume, so Event.Refalsh posts reach this screen only while it is between
     * onResume and onStop. The isRegistered checks keep repeated lifecycle calls from registering
     * twice or unregistering an absent subscriber.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Ends the Event.WxPay subscription made in wxPay() before the base teardown, so payment
     * results no longer reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it touches the list and adapter; events whose refalsh flag
     * is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event.Refalsh refalsh) {
        if (refalsh.refalsh) {
            // Reloads the selected tab from page 1.
            clearData();
            loadData();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // userId comes from the "healthy_sp" preferences and is reused by every presenter call
        // here, so it must be read before any tab or load triggers a request.
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        // Subscribes once per screen to WeChat pay results; the subscription lives until
        // onDestroy.
        wxPay();
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        status = "1";
                        break;
                    case 1:
                        status = "2";
                        break;
                    case 2:
                        status = "9";
                        break;
                    default:
                        break;
                }
                // Resets mPage to 1 first, so a tab switch always requests the first page of the
                // new status.
                clearData();
                mPresenter.findAssociatorAdvices(userId, String.valueOf(mPage), "10", status);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.findAssociatorAdvices(userId, String.valueOf(mPage), "10", status);

    }

    @Override
    protected void initRecyclerView() {
        // Created with null data; rows arrive later through setNewData in finishTask or addData.
        adapter = new ConsultRecordAdapter(mContext, null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(this, mRecycler);
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        mRecycler.setBackgroundColor(Color.parseColor("#f1f1f1"));
        adapter.setCancelInterface(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_record;
    }

    @Override
    public void getPayInfo(AdvicePayBean bean) {
        advicePayBean = bean;
        WxPay();

    }

    @Override
    public void getAirPayInfo(AdviceAirPayBean bean) {
        adviceAirPayBean = bean;
        AirPay();
    }

    @Override
    protected void clearData() {
        super.clearData();
        mPage = 1;
        mIsLoadMore = false;
        mIsError = false;
        mList.clear();
        adapter.setEnableLoadMore(false);

    }

    @Override
    protected void finishTask() {
        adapter.setNewData(mList);
    }

    @Override
    public void onFindAssociatorAdvices(HttpListResponse<OnlineAdvice> bean) {
        if ((bean == null || bean.getRows() == null || bean.getRows().size() == 0) && mPage == 1) {
            gone(R.id.cl_error);
            visible(R.id.emptyView);
            gone(R.id.refresh);
            if (StringUtils.isNotEmpty(status)) {
                if (status.equals("1")) {
                    showNullView("您还没有发起预约");
                } else if (status.equals("2")) {
                    showNullView("您还没有完成预约");
                } else if (status.equals("9")) {
                    showNullView("您还没有取消预约");
                }
            }
        } else {
            gone(R.id.cl_error);
            gone(R.id.emptyView);
            visible(R.id.refresh);
            // A null bean can reach this branch only when mPage is above 1, and it is replaced by
            // an empty row list so the appends below add nothing.
            if (bean == null) {
                bean = new HttpListResponse<>();
                bean.setRows(new ArrayList<OnlineAdvice>());
            }
            mTotal = bean.getTotal();

            // When mIsLoadMore is false, rows go into mList and the whole list is handed to the
            // adapter; otherwise they are appended to the adapter directly.
            if (!mIsLoadMore) {
                mList.addAll(bean.getRows());
                finishTask();
            } else {
                adapter.addData(bean.getRows());
                adapter.loadMoreComplete();
            }

            // For example, a first page of 4 rows leaves mList at 4, below PS, so load-more ends
            // with its footer hidden. A full page of 10 leaves it open for the next scroll.
            if (mList.size() < PS) {
                adapter.loadMoreEnd(true);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showBbsData(List<GetDppointmentListBean> list, int mTotal) {

    }

    @Override
    public void onCancelAdvice(String adviseId) {
        ToastUtils.showMessage("取消成功", 1);
        EventBus.getDefault().post("advice");
        clearData();
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        AppUtils.runOnUIDelayed(() -> {
            if (adapter.getData().size() >= mTotal) {
                adapter.loadMoreEnd();
            } else {
                if (!mIsError) {
                    mPage++;
                    loadData();
                } else {
                    mIsError = true;
                    adapter.loadMoreFail();
                }
            }
        }, 650);
    }

    @Override
    protected void showNetWork() {
        onClickListener = view -> {
            clearData();
            loadData();
        };
        gone(R.id.cl_error);
        gone(R.id.refresh);
        super.showNetWork();
    }

    @Override
    public void onRefresh(boolean isLoadMore) {
    }

    @Override
    public void onCancel(OnlineAdvice advice) {
        mPresenter.cancelAdvice(userId, String.valueOf(advice.getAdviceId()));
    }

    @Override
    public void onPay(String orderId, String payTpye) {
        mPresenter.advicePay(userId, orderId, payTpye);
    }

    /**
     * Builds a WeChat PayReq only when the biz pay model equals "01", copying each field from the
     * wechatPay block and turning the timestamp into a string. The outcome returns later as an
     * Event.WxPay handled in wxPay().
     */
    private void WxPay() {
        if (advicePayBean != null && advicePayBean.getBiz() != null) {
            AdvicePayBean.BizBean bizBean = advicePayBean.getBiz();
            if (StringUtils.isNotEmpty(bizBean.getPayModel())) {
                if (bizBean.getPayModel().equals("01")) {
                    AdvicePayBean.BizBean.WechatPayBean payBean = advicePayBean.getBiz().getWechatPay();
                    // Stops with an error toast rather than sending a request with null fields.
                    if (payBean == null) {
                        ToastUtils.showMessage("发生错误", 3);
                        return;
                    }
                    PayReq request = new PayReq();
                    request.appId = payBean.getAppid();
                    request.partnerId = payBean.getPartnerid();
                    request.prepayId = payBean.getPrepayid();
                    request.nonceStr = payBean.getNoncestr();
                    request.timeStamp = payBean.getTimestamp() + "";
                    request.packageValue = payBean.getPackages();
                    request.sign = payBean.getSign();
                    request.extData = "app data"; // optional
                    BaseApplication.getInstance().api.sendReq(request);
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler with SDK_PAY_FLAG, which brings the handling back to the main thread.
     */
    private void AirPay() {
        if (adviceAirPayBean != null && adviceAirPayBean.getBiz() != null) {
            AdviceAirPayBean.BizBean bizBean = adviceAirPayBean.getBiz();
            final Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(ConsultRecordActivity.this);
                    Map<String, String> result = alipay.payV2(bizBean.getAliPay(), true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Payment result from AirPay.
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Only "9000" counts as paid. Any other status is reported as a failure. On
                    // success the current tab is reloaded from page 1.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("已预约医生，等待医生确认", 1);
                        clearData();
                        loadData();
                    } else {
                        showMessage("支付失败，预约失败", 3);
                    }
                    break;
                }
                // Authorization result: success needs both resultStatus "9000" and result code
                // "200", and the auth code is shown in either case.
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), 1);

                    } else {
                        // 其他状态值则为授权失败
                        showMessage("授权失败\n" + String.format("authCode:%s", authResult.getAuthCode()), 3);

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
    /**
     * Holds the RxBus subscription from wxPay(); onDestroy disposes it.
     */
    private Disposable mDisposable;

    /**
     * Events with isPay false are ignored. Otherwise the progress dialog is closed, errCode 0
     * reloads page 1, -2 reports a cancelled payment, and any other code reports a failure.
     */
    private void wxPay() {
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.WxPay.class, wxPay -> {
            if (wxPay.isPay) {
                CProgressDialogUtils.cancelProgressDialog();
                switch (wxPay.errCode) {
                    case 0:
                        ToastUtils.showMessage("已预约医生，等待医生确认", 1);
                        clearData();
                        loadData();
                        break;
                    case -2:
                        showMessage("已取消支付，预约失败", 3);
                        break;
                    default:
                        showMessage("支付失败，预约失败", 3);
                        break;
                }
            }
        });
    }
}
