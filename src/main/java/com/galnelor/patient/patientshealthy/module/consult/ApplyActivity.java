/*
 * Screen where a patient fills in and submits an online consultation request: age, sex, disease, a
 * description and, depending on the mode passed in the intent, up to three photos and an expected
 * appointment time. apply() validates the form and hands it to the presenter. The presenter's
 * callbacks then upload the photos one at a time and open the consultation record screen. WeChat
 * payment results arrive as an RxBus event, and Alipay results come from a background PayTask
 * posted to a Handler; both end by finishing this screen and opening the record screen. mDatas is
 * the photo list, shared by the grid adapter, the picker result and the upload chain.
 */
package com.galnelor.patient.patientshealthy.module.consult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.appointment.ConsultPictureAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.appointment.ImgBean;
import com.galnelor.patient.patientshealthy.bean.consult.Disease;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.pay.AdviceAirPayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AdvicePayBean;
import com.galnelor.patient.patientshealthy.bean.pay.AuthResult;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.module.appointment.ConsultRecordActivity;
import com.galnelor.patient.patientshealthy.mvp.consult.ApplyContract;
import com.galnelor.patient.patientshealthy.presenter.consult.ApplyPresenter;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.KeyboardUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.utils.time.TimeUtils;
import com.galnelor.patient.patientshealthy.widget.CProgressDialogUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.galnelor.patient.patientshealthy.widget.XEditText;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ImagePicker;
import com.galnelor.patient.patientshealthy.widget.imagepicker.bean.ImageItem;
import com.galnelor.patient.patientshealthy.widget.imagepicker.ui.ImageGridActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtools.module.alipay.PayResult;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyActivity extends BaseActivity<ApplyPresenter> implements ApplyContract.View {

    /**
     * Message.what values that tell mHandler whether msg.obj holds an Alipay payment result or an
     * auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tvOther)
    TextView tvOther;
    @BindView(R.id.etc_purpose)
    XEditText etcPurpose;
    @BindView(R.id.etc_describe)
    XEditText etcDescribe;
    @BindView(R.id.tv_gv_top)
    TextView tvGvTop;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    private OptionsPickerView pickerView;
    private Disposable mDisposable;
    @BindView(R.id.gv_picture)
    RecyclerView gvPicture;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    IWXAPI api;
    /**
     * "0" or "1" once a sex is chosen; initWidget may instead copy the '点击选择' prompt, which
     * apply() rejects.
     */
    private String sexCode;
    private ConsultPictureAdapter consultPictureAdapter;

    AdvicePayBean advicePayBean;

    AdviceAirPayBean adviceAirPayBean;


    private OnlineAdvice onlineAdvice;
    /**
     * Index into mDatas of the photo currently being uploaded; advanced by onUpload.
     */
    private int photoSize;

    private List<Disease> diseaseList;
    private Disease disease;
    /**
     * Defaults to "00" when the intent carries no mode, which hides the photo and time sections in
     * setRoot.
     */
    private String mode = "00";
    private String doctorId;
    private String countrys;
    @BindView(R.id.tv_sex_unit)
    TextView tvSexUnit;
    @BindView(R.id.tv_year_unit)
    TextView tvYearUnit;

    /**
     * Only ever shows the two views; passing false leaves their visibility unchanged.
     */
    private void otherShow(boolean b) {
        if (b) {
            tvOther.setVisibility(View.VISIBLE);
            etcPurpose.setVisibility(View.VISIBLE);
        }
    }

    private void initWx() {
        // Must run before WxPay, which sends through api; initWidget calls it ahead of wxPay.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    // 微信回调
    private void wxPay() {
        // Listens for WeChat payment results posted on RxBus. Events whose isPay is false are
        // ignored. Cancel (-2), success (0) and any other code each finish this screen and open
        // the record screen. The subscription is kept in mDisposable so onDestroy can release it.
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.WxPay.class, pay -> {
            if (pay.isPay) {
                CProgressDialogUtils.cancelProgressDialog();
                switch (pay.errCode) {
                    case -2:
                        finish();
                        showMessage("已取消支付，预约失败", 3);
                        //取消
                        startActivity(new Intent(this, ConsultRecordActivity.class));
                        break;
                    case 0:
                        showMessage("已预约医生，等待医生确认", 1);
                        //成功
                        finish();
                        startActivity(new Intent(this, ConsultRecordActivity.class));
                        break;
                    default:
                        finish();
                        startActivity(new Intent(this, ConsultRecordActivity.class));
                        showMessage("支付失败，预约失败", 3);
                        break;
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Releases the RxBus subscription so payment events no longer reach a destroyed activity.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("已预约医生，等待医生确认", 1);
                        finish();
                        startActivity(new Intent(ApplyActivity.this, ConsultRecordActivity.class));
                    } else {
                        showMessage("支付失败，预约失败", 3);
                        finish();
                        startActivity(new Intent(ApplyActivity.this, ConsultRecordActivity.class));

                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Auth results reuse the same handler but only show a message; they do not
                    // navigate.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showMessage("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), 1);
                    } else {
                        // 其他状态值则为授权失败
                        showMessage("授权失败\n" +
                                String.format("authCode:%s", authResult.getAuthCode()), 3);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void AirPay() {


        // Both the response and its biz part must be present; otherwise no payment is started.
        if (adviceAirPayBean != null && adviceAirPayBean.getBiz() != null) {
            AdviceAirPayBean.BizBean biz = adviceAirPayBean.getBiz();

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow returns, so it runs on its own thread and
                    // hands the result map back through mHandler as SDK_PAY_FLAG.
                    PayTask alipay = new PayTask(ApplyActivity.this);
                    Map<String, String> result = alipay.payV2(biz.getAliPay(), true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

            // 必须异步调用
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // userId is needed both for the last-advice lookup here and for every submit in apply().
        userId = SPUtils.getInstance("healthy_sp").getString("userId");
        // The disease list loads asynchronously; disease() refuses to open its picker until
        // onDiseases has stored it.
        mPresenter.getDiseases();
        mPresenter.getLastOnlineAdvice(userId);

        if (getIntent() != null) {
            if (StringUtils.isNotEmpty(getIntent().getStringExtra("mode")) && StringUtils.isNotEmpty("doctorId")) {
                mode = getIntent().getStringExtra("mode");
                doctorId = getIntent().getStringExtra("doctorId");
                countrys = getIntent().getStringExtra("countrys");
            }
        }
        // Mode "03" gets its own title; every other mode, including the default "00", uses the
        // consultation title.
        if ("03".equalsIgnoreCase(mode)) {
            mToolbar.setTitle(getResources().getString(R.string.custom_play));
        } else {
            mToolbar.setTitle(getResources().getString(R.string.application_consult));
        }
        setRoot();
    }

    /**
     * "00" hides photos and time. Any other non-empty mode except "03" shows photos only. "03"
     * shows both photos and the time row. initGv, which seeds the photo list, runs only in the
     * last two cases.
     */
    private void setRoot() {
        if (StringUtils.isNotEmpty(mode) && "00".equals(mode)) {
            tvPicture.setVisibility(View.GONE);
            gvPicture.setVisibility(View.GONE);
            tvGvTop.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
        } else if (StringUtils.isNotEmpty(mode) && !"03".equals(mode)) {
            rlTime.setVisibility(View.GONE);
            tvPicture.setVisibility(View.VISIBLE);
            gvPicture.setVisibility(View.VISIBLE);
            tvGvTop.setVisibility(View.VISIBLE);
            initGv();
        } else {
            rlTime.setVisibility(View.VISIBLE);
            tvPicture.setVisibility(View.VISIBLE);
            gvPicture.setVisibility(View.VISIBLE);
            tvGvTop.setVisibility(View.VISIBLE);
            initGv();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Derives sexCode from whatever the sex view shows before the user picks anything. "男"
        // gives "0", the prompt text is copied as-is, and any other text gives "1".
        if (StringUtils.isNotEmpty(tvSex.getText().toString())) {
            if (tvSex.getText().toString().equals("男")) {
                sexCode = "0";
            } else if (tvSex.getText().toString().equals("点击选择")) {
                sexCode = "点击选择";
            } else {
                sexCode = "1";
            }
        }
        etcDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showDelayedKeyboard(ApplyActivity.this, etcDescribe);
            }
        });
        initWx();
        wxPay();
    }

    private void initGv() {
        // 每行3列
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        gvPicture.setLayoutManager(manager);
        consultPictureAdapter = new ConsultPictureAdapter(this);
        gvPicture.setAdapter(consultPictureAdapter);
        consultPictureAdapter.setOnItemClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.sdv_picture:
                    if (TextUtils.isEmpty(consultPictureAdapter.getItem(position).getImg())) {
                        ImagePicker.getInstance().setSelectLimit(1);//选择图片最多1张
                        ImagePicker.getInstance().setCrop(false);//是否裁剪
                        startActivityForResult(new Intent(mContext, ImageGridActivity.class), 101);
                    } else {
                        Intent intent = new Intent(mContext, ImgPagerActivity.class);
                        intent.putStringArrayListExtra("images", removeEmpty(consultPictureAdapter.getData()));
                        // The tapped position works as an index into removeEmpty's list because
                        // the empty add slot is always last, after every real image.
                        intent.putExtra("index", position);
                        startActivity(intent);
                    }
                    break;
                case R.id.iv_delete:
                    // After a removal, the add slot is re-appended only if the new last entry
                    // holds an image. For example, deleting index 1 from [a, b, c] gives [a, c],
                    // then [a, c, ""].
                    mDatas.remove(position);
                    if (!TextUtils.isEmpty(mDatas.get(mDatas.size() - 1).getImg())) {
                        mDatas.add(new ImgBean(""));
                    }
                    consultPictureAdapter.replaceData(mDatas);
                    break;
                default:
                    break;
            }
        });
        consultPictureAdapter.setOnItemListener(new ConsultPictureAdapter.OnItemListener() {
            @Override
            public void onDelete(int position) {
                mDatas.remove(position);
                if (!TextUtils.isEmpty(mDatas.get(mDatas.size() - 1).getImg())) {
                    mDatas.add(new ImgBean(""));
                }
                consultPictureAdapter.replaceData(mDatas);
            }

            @Override
            public void onPicture(int position) {
                if (TextUtils.isEmpty(consultPictureAdapter.getItem(position).getImg())) {
                    ImagePicker.getInstance().setSelectLimit(1);//选择图片最多1张
                    ImagePicker.getInstance().setCrop(false);//是否裁剪
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    startActivityForResult(intent, 101);
                } else {
                    Intent intent = new Intent(mContext, ImgPagerActivity.class);
                    intent.putStringArrayListExtra("images", removeEmpty(consultPictureAdapter.getData()));
                    intent.putExtra("index", position);
                    startActivity(intent);
                }
            }
        });

        // Seeds the list with the single empty add slot so the grid starts with one tile.
        mDatas.add(new ImgBean(""));
        consultPictureAdapter.replaceData(mDatas);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles the picker opened from the grid with request code 101 and the picker's
        // result code 1004. Only the first returned image is used, matching the select limit of 1.
        if (resultCode == 1004 && data != null && requestCode == 101) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                String img = images.get(0).path;
                // Inserts the new image before the trailing add slot. Once that makes four
                // entries, the slot is dropped, capping photos at three. For example, [a, b, ""]
                // becomes [a, b, c, ""] and then [a, b, c].
                mDatas.add(mDatas.size() - 1, new ImgBean(img));
                if (mDatas.size() >= 4) {
                    mDatas.remove(mDatas.size() - 1);
                }
                consultPictureAdapter.replaceData(mDatas);
            }
        }//选择图片
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Keeps only entries with a non-empty path, so the add slot never reaches the image pager.
     */
    private ArrayList<String> removeEmpty(List<ImgBean> data) {
        ArrayList<String> strings = new ArrayList<>();
        for (ImgBean i : data) {
            if (!TextUtils.isEmpty(i.getImg())) {
                strings.add(i.getImg());
            }
        }
        return strings;
    }


    // 调起微信
    @SuppressLint("NewApi")
    private void WxPay() {
        // Only pay model "01" sends a request, built from the server-signed WeChat fields. The
        // progress dialog stays up until wxPay receives the result event and cancels it.
        if (advicePayBean != null && advicePayBean.getBiz() != null) {
            AdvicePayBean.BizBean biz = advicePayBean.getBiz();
            if (StringUtils.isNotEmpty(biz.getPayModel()) && biz.getPayModel().equals("01")) {
                AdvicePayBean.BizBean.WechatPayBean wechatPay = advicePayBean.getBiz().getWechatPay();
                if (wechatPay == null) {
                    showMessage("发生错误", 3);
                    return;
                }
                PayReq request = new PayReq();
                request.appId = wechatPay.getAppid();
                request.partnerId = wechatPay.getPartnerid();
                request.prepayId = wechatPay.getPrepayid();
                request.nonceStr = wechatPay.getNoncestr();
                request.timeStamp = String.valueOf(wechatPay.getTimestamp());
                request.packageValue = wechatPay.getPackages();
                request.sign = wechatPay.getSign();
                request.extData = "app data"; // optional
                api.sendReq(request);
                CProgressDialogUtils.showProgressDialog(this);
            }
        }
    }

    @Override
    public void getPayInfo(AdvicePayBean advicePayBean) {
        // The bean is stored before navigating so WxPay can read it later.
        this.advicePayBean = advicePayBean;
        if (advicePayBean != null) {
            startActivity(new Intent(this, ConsultRecordActivity.class));
        }
    }

    @Override
    public void getAirPayInfo(AdviceAirPayBean airPayBean) {
        this.adviceAirPayBean = airPayBean;
        if (airPayBean != null) {
            startActivity(new Intent(this, ConsultRecordActivity.class));
        }
    }

    @Override
    public void onAdviceMedicalService(OnlineAdvice onlineAdvice) {
        // mDatas counts the add slot, so a size of at least 2 means there is at least one real
        // photo. In that case the photos are uploaded first, starting at index 0, and onUpload
        // drives the rest. In mode "00", initGv never runs, so mDatas is empty and the flow goes
        // straight to gotoStart.
        this.onlineAdvice = onlineAdvice;
        if (this.onlineAdvice != null) {
            if (mDatas.size() >= 2) {
                photoSize = 0;
                request(mDatas.get(photoSize).getImg());
            } else {
                gotoStart(this.onlineAdvice);

            }
        }
    }

    private void request(String path) {
        // Photos are attached to the advice just created, using its adviceId.
        mPresenter.upload(String.valueOf(onlineAdvice.getAdviceId()), new File(path));
    }

    private void gotoStart(OnlineAdvice onlineAdvice) {
        // Posts "advice" on EventBus before leaving, then dismisses the submit dialog. The record
        // screen receives the new advice as the "yuyue" extra.
        EventBus.getDefault().post("advice");
        Log.e("sss", "gotoStart: " + onlineAdvice);
        CustomDialog.getInstance().diss();
        if (onlineAdvice != null) {
            Intent intent = new Intent(mContext, ConsultRecordActivity.class);
            intent.putExtra("yuyue", onlineAdvice);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDiseases(List<Disease> diseases) {
        this.diseaseList = diseases;
    }

    @Override
    public void onUpload(boolean b) {
        // Advances after each upload callback and stops at index 3 or at the first empty entry.
        // Because of the short-circuit, index 3 is never read. For example, [a, b, ""] uploads
        // indexes 0 and 1, then stops at the empty slot; [a, b, c] uploads 0, 1 and 2.
        photoSize = photoSize + 1;
        if (photoSize < 3 && !TextUtils.isEmpty(mDatas.get(photoSize).getImg())) {
            request(mDatas.get(photoSize).getImg());
        } else {
            gotoStart(onlineAdvice);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onGetLastOnlineAdvice(OnlineAdvice onlineAdvice) {
        // Prefills age and disease from the previous consultation. Building a Disease from its
        // code and name lets apply() submit without the user opening the disease picker.
        if (onlineAdvice != null) {
            tvYear.setText(onlineAdvice.getAge() + "");
            disease = new Disease();
            disease.setCode(onlineAdvice.getDiseaseCode());
            disease.setName(onlineAdvice.getDiseaseName());
            tvDisease.setText(onlineAdvice.getDiseaseName());
        }
    }

    @OnClick({R.id.tv_disease, R.id.tv_date, R.id.btn_apply, R.id.tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                year();
                break;
            case R.id.tv_disease:
                disease();
                break;
            case R.id.tv_date:
                date();
                break;
            case R.id.btn_apply:
                apply();
                break;
        }
    }

    /**
     * The time picker offers all six date-time fields, from now to 365 days ahead.
     */
    private void date() {
        /**
         *  将期望预约的时间限制为一年内
         */
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 制作结束时间
        endDate.add(Calendar.DATE, 365);
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvDate.setText(TimeUtils.date2String(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .build();

        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    @SuppressLint("SetTextI18n")
    public void year() {
        ArrayList<String> strings = new ArrayList<>();
        // Builds ages 1 to 150. Picker index n maps to age n + 1, so the preselected index 50
        // shows 51.
        for (int i = 1; i < 151; i++) {
            strings.add(String.valueOf(i));
        }
        pickerView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            tvYear.setText(String.valueOf(options1 + 1));
        })
                .setLabels("岁", "", "")
                .setSelectOptions(50)
                .build();
        pickerView.setPicker(strings);
        pickerView.show();

    }

    @SuppressLint("SetTextI18n")
    public void disease() {
        // diseaseList stays null until onDiseases runs, so an early tap only shows a wait message.
        if (diseaseList == null) {
            showMessage("正在查询疾病信息，请稍后再试", 3);
        } else {
            pickerView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
                // The picker index is used directly on diseaseList, and the picked entry also
                // becomes the disease whose code apply() sends.
                disease = diseaseList.get(options1);
                tvDisease.setText(disease.getName());
            })
                    .build();
            pickerView.setPicker(diseaseList);
            pickerView.show();
        }
    }

    @SuppressLint("SetTextI18n")
    public void selectSex() {
        List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        pickerView = new OptionsPickerView.Builder(mContext, (options1, option2, options3, v) -> {
            tvSex.setText(sexList.get(options1));
            // Anything other than "男" maps to "1".
            if (sexList.get(options1).equals("男")) {
                sexCode = "0";
            } else {
                sexCode = "1";
            }
        })
                .build();
        pickerView.setPicker(sexList);
        pickerView.show();
    }

    private List<ImgBean> mDatas = new ArrayList<>();

    private void apply() {
        // Checks fields in order: age, sex, disease and description, each rejecting an empty value
        // or the '点击选择' prompt. Only the first failure is shown. After that the mode decides which
        // presenter call is made.
        if (TextUtils.isEmpty(tvYear.getText().toString().trim()) || "点击选择".equals(tvYear.getText().toString())) {
            showMessage("请选择您的年龄", 3);
        } else if (StringUtils.isEmpty(sexCode) || "点击选择".equals(sexCode)) {
            showMessage("性别不能为空", 3);
        } else if (TextUtils.isEmpty(tvDisease.getText().toString().trim()) || "点击选择".equals((tvDisease.getText().toString()))) {
            showMessage("请选择您的疾病信息", 3);
        } else if (TextUtils.isEmpty(etcDescribe.getText().toString().trim())) {
            showMessage("请输入咨询描述", 3);
        } else if (StringUtils.isNotEmpty(mode) && mode.equals("00")) {
            // In mode "00", the request is sent only when a disease with a non-empty code is set.
            if (disease == null || !StringUtils.isNotEmpty(disease.getCode())) {
            } else {
                CustomDialog.getInstance().show(mContext);
                mPresenter.adviceMedicalService(userId, tvYear.getText().toString().trim(), "1", disease.getCode(), etcPurpose.getText().toString().trim(), etcDescribe.getText().toString().trim());
            }
        } else if (StringUtils.isNotEmpty(mode) && mode.equals("01") || mode.equals("03")) {
            // The blocking dialog is shown up front, so each early exit below dismisses it before
            // returning.
            CustomDialog.getInstance().show(mContext);
            if (disease == null || StringUtils.isEmpty(disease.getCode())) {
                CustomDialog.getInstance().diss();
                showMessage("发生错误，请退出重试", 3);
            } else {
                String desc = etcDescribe.getText().toString().trim();
                String substring="";
                String patientsDesc="";
                // The short description is the first 10 characters of the trimmed text, or all of
                // it if shorter. For example, "abcdefghijkl" becomes "abcdefghij" and "abc" stays
                // "abc".
                if(desc.length()>10){
                    substring = desc.substring(0, 10);
                }else {
                    substring = desc.substring(0, desc.length());
                }
                patientsDesc= substring;
                if (mode.equals("01")) {
                    mPresenter.adviceDoctor(doctorId, userId, tvYear.getText().toString().trim(), "1", disease.getCode(),patientsDesc, etcDescribe.getText().toString().trim(), mode, mode.equals("01") ? "" : tvDate.getText().toString().trim(), sexCode);

                } else {
                    // Mode "03" also requires an expected time to be picked; the date text is then
                    // sent as the time argument.
                    if (TextUtils.equals("点击选择", tvDate.getText().toString().trim())) {
                        CustomDialog.getInstance().diss();
                        showMessage("请选择期望预约时间", 3);
                        return;
                    }
                    mPresenter.adviceDoctor(doctorId, userId, tvYear.getText().toString().trim(), "1", disease.getCode(),patientsDesc, etcDescribe.getText().toString().trim(), mode, mode.equals("01") ? "" : tvDate.getText().toString().trim(), sexCode);
                }
            }
        }
    }

    @OnClick({R.id.tv_sex_unit, R.id.tv_sex})
    public void onSexClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                selectSex();

                break;
            case R.id.tv_sex_unit:
                selectSex();
                break;
        }
    }
}
