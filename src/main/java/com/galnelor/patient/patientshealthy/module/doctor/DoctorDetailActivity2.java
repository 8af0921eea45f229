/*
 * Shows one doctor's profile with a four-column grid of the doctor's services, a follow button and
 * a consult button. The doctor comes either as a serialized bean in the launching intent or from
 * the presenter via getDocDetail using the docId extra. Both paths end in setDoctor, which stores
 * the bean and preselects the first service. Follow state is read through the presenter in
 * initWidget and toggled through it, with results arriving in findAttention, fanAttentionPosted
 * and fanUnsubscribe. Each resume also posts a service-period request and parses the membership
 * reply.
 */
package com.galnelor.patient.patientshealthy.module.doctor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.adapter.doctor.DoctorBusinessAdapter;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.base.BaseApplication;
import com.galnelor.patient.patientshealthy.bean.consult.Dictionary;
import com.galnelor.patient.patientshealthy.bean.consult.OnlineAdvice;
import com.galnelor.patient.patientshealthy.bean.home.GetNominateDoctorsBean;
import com.galnelor.patient.patientshealthy.bean.member.Member;
import com.galnelor.patient.patientshealthy.bean.member.MemberData;
import com.galnelor.patient.patientshealthy.event.MyPlanEvent;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.module.consult.ApplyActivity;
import com.galnelor.patient.patientshealthy.mvp.doctor.DoctorContract;
import com.galnelor.patient.patientshealthy.presenter.home.DoctorPresenter;
import com.galnelor.patient.patientshealthy.utils.AppUtils;
import com.galnelor.patient.patientshealthy.utils.LogUtils;
import com.galnelor.patient.patientshealthy.utils.UIUtils;
import com.galnelor.patient.patientshealthy.widget.CircleImageView;
import com.galnelor.patient.patientshealthy.widget.ExpandableTextLayout;
import com.galnelor.patient.patientshealthy.widget.easey.EChatActivity;
import com.galnelor.patient.patientshealthy.widget.imageloader.ImageLoaderV4;
import com.galnelor.patient.patientshealthy.widget.statusbar.StatusBarUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DoctorDetailActivity2 extends BaseActivity<DoctorPresenter> implements DoctorContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.layout_specialty)
    ExpandableTextLayout mLayoutSpecialty;
    @BindView(R.id.iv_doctor_avatar)
    CircleImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_office)
    TextView tvDoctorOffice;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_posts)
    TextView tvDoctorPosts;
    @BindView(R.id.tv_doctor_profile)
    TextView tvDoctorProfile;
    @BindView(R.id.btn_follow)
    Button btnFollow;
    @BindView(R.id.btn_consult)
    Button btnConsult;
    /**
     * Adapter for the service grid; created in initRecyclerView and used by setDoctor and
     * onItemClick, so it must exist before either runs.
     */
    private DoctorBusinessAdapter businessAdapter;
    /**
     * Intent extra key for the serialized GetNominateDoctorsBean passed by launch.
     */
    public static final String BEAN = "bizBean";
    /**
     * Doctor id as a string, sent with the follow query and with follow and unfollow requests; set
     * in initVariables from the bean or from the docId extra.
     */
    String docId;
    /**
     * Current follow state; setFan renders it, and a follow-button tap chooses follow or unfollow
     * from it.
     */
    private boolean fan;
    /**
     * Record id copied from the membership reply in getServicePeriod.
     */
    private int recordId;
    private MemberData.RowsBean rowsBean;
    private boolean memberIsOpen;
    private boolean isMember;

    /**
     * Starts from the application context, which is not an activity, so Android requires
     * FLAG_ACTIVITY_NEW_TASK for the start to succeed.
     */
    public static void launch(GetNominateDoctorsBean getNominateDoctorsBean) {
        BaseApplication.getInstance().getApplicationContext().startActivity(new Intent(BaseApplication.getInstance().getApplicationContext(),
                DoctorDetailActivity2.class).putExtra(BEAN, getNominateDoctorsBean).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The extra is absent, giving null, when the caller passed only a docId.
        bizBean = (GetNominateDoctorsBean) getIntent().getSerializableExtra(BEAN);
        // The grid adapter is created before setDoctor may run just below, because setDoctor fills
        // businessAdapter.
        initRecyclerView();
        if (bizBean == null) {
            docId = getIntent().getStringExtra("docId");
            // With no bean, the doctor is fetched by id and shown later when the presenter calls
            // getDocDetail.
            mPresenter.getDocDetail(docId);
        } else {
            // Appending an empty string turns the doctor id into the string form used in presenter
            // calls.
            docId = bizBean.getDoctorId() + "";
            setDoctor(bizBean);
        }



    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Relies on docId having been set in initVariables; the answer comes back through
        // findAttention.
        mPresenter.findAttention(userId, docId);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mToolbar.setTitle("医生详情");
    }

    @Override
    protected void initStatusBar() {
        // Light mode switches the status bar icons to dark, and the bar itself gets a solid
        // dodgerblue color.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        StatusBarUtil.setColorNoTranslucent((Activity) mContext, AppUtils.getColor(R.color.dodgerblue));
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_detail2;
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Four services per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        rvData.setLayoutManager(mLayoutManager);
        businessAdapter = new DoctorBusinessAdapter(mContext);
        rvData.setAdapter(businessAdapter);
        // Taps on services go to onItemClick, which moves the selection.
        businessAdapter.setOnItemClickListener(this);

    }

    @Override
    public void findAttention(boolean isFan) {
        fan = isFan;
        setFan();
    }

    /**
     * Example: fan true shows the already-following label in #FD7071; fan false shows the follow
     * label in #20C1FD.
     */
    private void setFan() {
        if (fan) {
            btnFollow.setText("已关注");
            btnFollow.setTextColor(Color.parseColor("#FD7071"));
        } else {
            btnFollow.setText("关注");
            btnFollow.setTextColor(Color.parseColor("#20C1FD"));
        }
    }

    @Override
    public void fanAttentionPosted(boolean updateFan) {
        // The flag is taken as the new follow state: true after a follow request makes fan true
        // and posts the plan event.
        update(updateFan);
    }

    @Override
    public void fanUnsubscribe(boolean updateFan) {
        // Inverted because a successful unfollow (true) must leave fan false; example:
        // fanUnsubscribe(true) calls update(false), which shows the follow label and posts no
        // event.
        update(!updateFan);
    }

    @Override
    public void getMemberDetail(MemberData.RowsBean rowsBean) {

    }

    private void update(boolean fanUp) {
        // Only becoming a follower posts MyPlanEvent("1") on the default EventBus; unfollowing
        // just updates the button.
        if (fanUp) {
            EventBus.getDefault().post(new MyPlanEvent("1"));
        }
        fan = fanUp;
        setFan();
    }

    @Override
    public void getDocDetail(GetNominateDoctorsBean getNominateDoctorsBean) {
        // A null reply leaves the screen unfilled and bizBean null, so the consult button then
        // does nothing.
        if (getNominateDoctorsBean != null) {
            setDoctor(getNominateDoctorsBean);
        }
    }


    /**
     * Posts the user id as associatorId and parses the JSON reply into Member to set isMember and
     * build rowsBean.
     */
    private void getServicePeriod() {
        Map<String, String> map = new HashMap<>();
        map.put("associatorId", userId);
        new OkGoHelper(null).post(HttpConstant.GET_SERVICE_PERIOD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                //解析member
                Log.e("oks", "onSuccess: " + response.body());

                Member member = new Gson().fromJson(body, Member.class);
                // Only this exact combination marks the user as non-member: no biz object and that
                // specific message. Any other reply, even one without biz, sets isMember true.
                if (member.getBiz() == null && member.getMessage().equals("当前用户未开通任何会员服务.")) {
                    isMember = false;
                } else {
                    //根据套餐的状态改变
                    rowsBean = new MemberData.RowsBean();
                    // Record fields are copied only when biz exists; otherwise rowsBean keeps just
                    // the fixed care-matter text and the memberIsOpen flag.
                    if (member.getBiz() != null) {
                        recordId = member.getBiz().getRecordId();
                        rowsBean.setRecordId(member.getBiz().getRecordId());
                        rowsBean.setServiceName(member.getBiz().getServiceName());
                        rowsBean.setUpdateTime(member.getBiz().getUpdateTime());
                    }

                    rowsBean.setTakeCareMatter("黄金会员续费注意事项");
                    rowsBean.setMemberIsOpen(memberIsOpen);
                    isMember = true;
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // Errors are only logged, leaving isMember, rowsBean and recordId as they were.
                LogUtils.e("onError" + response.body());
            }
        });
    }

    /**
     * Handles four ids; btn_chat and iv_back are not bound as fields but are wired here by id.
     */
    @OnClick({ R.id.btn_consult, R.id.btn_chat,R.id.iv_back, R.id.btn_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回页面
                finish();

                break;
            case R.id.btn_chat:
                //进入im聊天页面
                Intent intent = new Intent().setClass(this, EChatActivity.class);
                // The chat extras are fixed constants, not taken from this doctor.
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("customService", "06");
                bundle.putString("userId", "1530235047807462046");

                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.btn_consult:
                // Consult needs a loaded doctor; until setDoctor has run, the tap does nothing.
                if (bizBean == null) {
                    break;
                }
                Log.d("DoctorDetail", "onViewClicked: "+bizBean.toString());
                String name = bizBean.getName();
                String country = bizBean.getCountry();
                Log.d("DoctorDetail", "countryw: "+country);

               // A doctor without a name or a country code is skipped silently.
               if (TextUtils.isEmpty(name)){
                   break;
                }else if (TextUtils.isEmpty(country)){
                   break;
                }else if(!country.equalsIgnoreCase("CHN")){
                   // The country comparison ignores case, so "chn" counts as domestic. Any other
                   // code, such as "USA", shows the fee notice first and opens ApplyActivity with
                   // countrys=foreign only after it is acknowledged.
                   new QMUIDialog.MessageDialogBuilder(this)
                           .setMessage("温馨提示：您咨询的是国外专家，需要支付预约费用折合人民币700元。为了保证服务，我们暂不接收退款申请，请您确认后再支付。")
                           .addAction("我知道了", (dialog, index) -> {
                               dialog.dismiss();
                               // Both paths also need a selected service; with dictionary null the
                               // dialog closes without opening the form.
                               if (dictionary != null) {
                                   startActivity(new Intent(mContext, ApplyActivity.class).putExtra("countrys", "foreign").putExtra("mode", dictionary.getCode()).putExtra("doctorId", bizBean.getDoctorId() + ""));
                               }
                           }).show();
                   break;
               }

                // Domestic doctors go straight to the form, with the selected service code as mode
                // plus the doctor id.
                if (dictionary != null)
                    startActivity(new Intent(mContext, ApplyActivity.class).putExtra("mode", dictionary.getCode()).putExtra("doctorId", bizBean.getDoctorId() + ""));

                break;
            case R.id.btn_follow:
                // Sends the opposite of the current state; the button text changes only when the
                // presenter's callback arrives.
                if (fan) {
                    mPresenter.fanUnsubscribe(userId, docId);
                } else {
                    mPresenter.fanAttentionPosted(userId, docId);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Currently selected service; setDoctor picks the first one and onItemClick replaces it.
     */
    private Dictionary dictionary;
    /**
     * Static, so the last tapped position is shared by every instance of this activity.
     */
    private static int clickPosition;
    private GetNominateDoctorsBean bizBean;
    private String mode = "1";
    private int mMemberExpireDays = 0;

    @SuppressLint("SetTextI18n")
    public void setDoctor(GetNominateDoctorsBean getNominateDoctorsBean) {
        // Stored here so the consult button also works when the doctor came from getDocDetail
        // rather than from the intent.
        bizBean = getNominateDoctorsBean;
        ImageLoaderV4.getInstance().displayImageByNet(UIUtils.getContext(), getNominateDoctorsBean.getPath(), ivDoctorAvatar, R.mipmap.zhezhao, new CenterCrop());
        tvDoctorName.setText(getNominateDoctorsBean.getName());
        tvDoctorPosts.setText(getNominateDoctorsBean.getPosts());
        tvDoctorOffice.setText(getNominateDoctorsBean.getOrganName() + "·" + getNominateDoctorsBean.getDepartmentName());
        tvDoctorProfile.setText("擅长：" + getNominateDoctorsBean.getAdepts());
        // The toggle view's text follows the state: the collapse label while expanded, the expand
        // label while collapsed.
        mLayoutSpecialty.setOnExpandChangedListener((view, isExpand) -> {
            if (view != null && view instanceof TextView) {
                ((TextView) view).setText(isExpand ? "收起" : "展开");
            }
        });
        //默认展开
        mLayoutSpecialty.setExpanded(true);
        // fromHtml(...).toString() drops the markup and keeps plain text for the expandable
        // layout.
        mLayoutSpecialty.setText(Html.fromHtml(getNominateDoctorsBean.getProfile()).toString());
        List<Dictionary> services = bizBean.getServices();
        // Example: three services give a list of three with the first checked and selected. No
        // services hides the consult button and leaves the grid's earlier data in place.
        if (services != null && services.size() > 0) {
            List<Dictionary> list = new ArrayList<>();
            for (int i = 0; i < services.size(); i++) {
                list.add(services.get(i));
            }
            if (list.size() >= 1) {
                dictionary = list.get(0);
                list.get(0).setCheck(true);
            }
            businessAdapter.setNewData(list);
        } else btnConsult.setVisibility(View.GONE);
        businessAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unchecking every item first keeps exactly one service checked. Example: tapping position
        // 2 clears all marks, checks item 2, makes it dictionary and puts its name on the consult
        // button.
        clickPosition = position;
        List<Dictionary> data = businessAdapter.getData();
        for (Dictionary dictionary : data) {
            dictionary.setCheck(false);
        }
        dictionary = businessAdapter.getData().get(clickPosition);
        dictionary.setCheck(true);
        businessAdapter.notifyDataSetChanged();
        btnConsult.setText(dictionary.getName());
    }


    private void showMenuDialog(OnlineAdvice advice) {
        String[] items = new String[]{"微信支付", "支付宝支付"};
        QMUIDialog.MenuDialogBuilder menuDialogBuilder = new QMUIDialog.MenuDialogBuilder(mContext);
        menuDialogBuilder.addItems(items, (dialog, which) -> {
            if (which == 0) {
                //微信支付
                wechatPay();
            } else {
                //支付宝支付
                ailiPay();

            }
        })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    private void wechatPay() {

    }

    private void ailiPay() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //获取服务周期和哪个会员
        Log.e(" getServicePeriod()", "再次刷新: ");
        // Called on every resume, so the membership fields are refreshed whenever the screen
        // returns to the front.
        getServicePeriod();
    }
}
