/*
 * Lets the user comment on and rate a doctor's advice item whose id and two text fields arrive as
 * intent extras. initWidget reads the extras and finds the views, and initDatas passes the extras
 * to showData, which fills the text and wires the rating bar and buttons. Submitting posts the
 * comment first. Only if the server answers "ok" does it post the rating as a second request. The
 * screen closes only when both requests succeed.
 */
package com.galnelor.patient.patientshealthy.widget.easey;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.R;
import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.galnelor.patient.patientshealthy.widget.CustomDialog;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class EvaluationActivity extends BaseActivity {
    /**
     * Filled from extras "id", "jy" and "jl" in initWidget. jy and jl are shown under the doctor's
     * suggestion and conclusion labels.
     */
    String id;
    String jy;
    String jl;
    private TextView mTvTitle, mTvSure, mTvCancel;
    private ImageView mIvLogo;
    private TextView tvFeedback;
    private EditText etFeedback;
    RatingBar ratingBar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    private void showData(String id, String jy, String jl) {
        // A one-element array lets the rating listener store a value that the click listener
        // reads, since captured locals must be effectively final.
        final float[] rating = new float[1];
        // A missing extra is concatenated as the text "null".
        tvFeedback.setText("医生建议：" + jy + "       医生结论： " + jl);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                rating[0] = v;
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(etFeedback.getText().toString())) {
                    showMessage("评价不能为空", 3);
                    return;
                }
                // Zero means no star was picked, or the bar was set back to zero.
                if (rating[0] == 0) {
                    showMessage("评分不能为空", 3);
                    return;
                }
                // The star value is doubled and truncated to an integer, so half-star steps
                // survive: 3.5 stars is sent as "7".
                comment(id, etFeedback.getText().toString(), (int) (rating[0] * 2) + "");
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The comment goes out with the advice id and the userId from the base class. consultRating is
     * posted only after the comment is accepted.
     */
    private void comment(String id, String content, String consultRating) {
        CustomDialog.getInstance().show(this);
        Map<String, String> map = new HashMap<>();
        map.put("adviceId", id);
        map.put("associatorId", userId);
        map.put("advisoryComments", content);
        OkGoHelper okGoHelper = new OkGoHelper(null);
        okGoHelper.post(HttpConstant.ADVISORYCOMMENTS, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RequestModel model = new Gson().fromJson(response.body(), RequestModel.class);
                // Only a message of exactly "ok" counts as accepted. Any other message, or a body
                // that Gson parses to null, is reported as a failed evaluation.
                if (model != null && model.getMessage().equals("ok")) {
                    if (StringUtils.isNotEmpty(consultRating)) {
                        Map<String, String> maps = new HashMap<>();
                        maps.put("adviceId", id);
                        maps.put("associatorId", userId);
                        maps.put("consultRating", consultRating);
                        OkGoHelper okGoHelper = new OkGoHelper(null);
                        okGoHelper.post(HttpConstant.CONSULTRATINGS, maps, new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                RequestModel model = new Gson().fromJson(response.body(), RequestModel.class);
                                if (model != null && model.getMessage().equals("ok")) {
                                    CustomDialog.getInstance().diss();
                                    // Only reached when both requests succeed, so a failure leaves
                                    // the text and rating in place for another try.
                                    finish();
                                } else {
                                    CustomDialog.getInstance().diss();
                                    showMessage("评价失败", 3);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                CustomDialog.getInstance().diss();
                                showMessage("评价失败", 3);
                            }
                        });
                    } else {
                        // With an empty rating the dialog is dismissed but the screen stays open
                        // and no message is shown.
                        CustomDialog.getInstance().diss();
                    }
                } else {
                    CustomDialog.getInstance().diss();
                    showMessage("评价失败", 3);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                CustomDialog.getInstance().diss();
                showMessage("评价失败", 3);
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        id=getIntent().getStringExtra("id");
        jy=getIntent().getStringExtra("jy");
        jl=getIntent().getStringExtra("jl");
        tvFeedback = (TextView) findViewById(R.id.dialog_rating_feedback_title);
        mTvSure = (TextView) findViewById(R.id.dialog_rating_button_feedback_submit);
        mTvCancel = (TextView) findViewById(R.id.dialog_rating_button_feedback_cancel);
        ratingBar = (RatingBar) findViewById(R.id.dialog_rating_rating_bar);
        mIvLogo = (ImageView) findViewById(R.id.dialog_rating_icon);
        etFeedback = (EditText) findViewById(R.id.dialog_rating_feedback);
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // showData uses the views found in initWidget, so those lookups must have run before this
        // call.
        showData(id,jy,jl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evalua;
    }
}
