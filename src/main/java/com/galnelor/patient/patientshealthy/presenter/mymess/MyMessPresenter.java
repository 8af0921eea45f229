/*
 * Drives the member profile screen: uploading an avatar, saving edited profile fields and loading
 * the profile for display. An accepted avatar upload or field edit leads to upMessage, which
 * fetches the profile again and saves phone, nickname, id and image path in the "healthy_sp"
 * preferences. It then posts refresh and avatar events on RxBus and reports to the view, choosing
 * the callback by a type flag. getMessage reads those saved values to fill in a missing profile or
 * image path.
 */
package com.galnelor.patient.patientshealthy.presenter.mymess;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelor.patient.patientshealthy.constant.HttpConstant;
import com.galnelor.patient.patientshealthy.base.RxPresenter;
import com.galnelor.patient.patientshealthy.bean.RequestModel;
import com.galnelor.patient.patientshealthy.bean.message.GetprofileBean;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.helper.OkGoHelper;
import com.galnelor.patient.patientshealthy.mvp.mymess.MyMessContract;
import com.galnelor.patient.patientshealthy.network.callback.RequestCallback;
import com.galnelor.patient.patientshealthy.network.response.HttpResponse;
import com.galnelor.patient.patientshealthy.rx.RxBus;
import com.galnelor.patient.patientshealthy.utils.EmptyUtils;
import com.galnelor.patient.patientshealthy.utils.SPUtils;
import com.galnelor.patient.patientshealthy.utils.StringUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Description: 个人信息
 *
 */
public class MyMessPresenter extends RxPresenter<MyMessContract.View> implements MyMessContract.Presenter<MyMessContract.View> {
    @Inject
    public MyMessPresenter() {
    }

    @Override
    public void setHead(final File file, final String associatorId) {
        // A null file leaves the list empty, and the request is still sent with only associatorId.
        List<File> files = new ArrayList<>();
        if (file != null) {
            files.add(new File(file.getPath()));
        }
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.file(HttpConstant.URL_HEAD, files, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The raw body is parsed into RequestModel, and the upload counts as accepted only
                // when its message is exactly "ok". Any other message, or a null result such as
                // Gson returns for an empty body, reports saveHead(false, "").
                RequestModel requestModel = new Gson().fromJson(response.body(), RequestModel.class);
                if (EmptyUtils.isNotEmpty(requestModel) && "ok".equals(requestModel.getMessage())) {
                    // Type 1 selects the avatar branch of upMessage, so the view later receives
                    // this local path, or "" when there is no file, rather than a path from the
                    // server.
                    upMessage(associatorId, 1, file == null ? "" : file.getPath());
                } else {
                    if (mView != null) {
                        mView.saveHead(false, "");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null) {
                    mView.saveHead(false, "");
                }
            }
        });
    }

    //请求个人信息
    private void upMessage(final String associatorId, final int type, final String file) {
        // Re-fetches the profile after a change and reports the outcome. Type 0 means a profile
        // edit; any other value means an avatar upload whose local path is in file. Both outcomes
        // end in success, because error delegates to it with null.
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.post(HttpConstant.URL_GETPROFILE, params, new TypeToken<HttpResponse<GetprofileBean>>() {
        }.getType(), new RequestCallback<GetprofileBean>() {
            @Override
            public void success(GetprofileBean getprofileBean) {
                // Without a profile, the preferences and events are skipped, but the view below is
                // still told that the change succeeded.
                if (getprofileBean != null) {
                    //保存用户信息
                    SPUtils.getInstance("healthy_sp").put("sp_phone",
                            getprofileBean.getPhoneNumber() == null ? "" : getprofileBean.getPhoneNumber());
                    SPUtils.getInstance("healthy_sp").put("sp_user",
                            getprofileBean.getNickName() == null ? "" : getprofileBean.getNickName());
                    // String concatenation never yields null, so the second branch is always taken
                    // and the id is stored in its text form.
                    SPUtils.getInstance("healthy_sp").put("userId",
                            getprofileBean.getAssociatorId() + "" == null ? "" : getprofileBean.getAssociatorId() + "");
                    SPUtils.getInstance("healthy_sp").put("userImg",
                            getprofileBean.getPath() == null ? "" : getprofileBean.getPath());

                    //发送更新信息事件
                    Event.Refalsh refalshEvent = new Event.Refalsh();
                    refalshEvent.refalsh = true;
                    // The preferences are written before either event is posted, so a subscriber
                    // that reads them on receipt sees the new values.
                    RxBus.INSTANCE.post(refalshEvent);

                    //发送更新个人头像
                    Event.UpdateHead updateHead = new Event.UpdateHead();
                    updateHead.update = true;
                    // Carries the server's image path, which may be null, not the local file path.
                    updateHead.imgUrl = getprofileBean.getPath();
                    RxBus.INSTANCE.post(updateHead);
                }
                if (type == 0) {  //修改资料
                    if (mView != null) {
                        mView.updateMess(true, "更新信息成功");
                    }
                } else {  //上传头像
                    if (mView != null) {
                        mView.saveHead(true, file);
                    }
                }

            }

            @Override
            public void error(String errorMsg) {
                // The change itself was accepted, so the view hears about it as with no profile.
                success(null);
            }
        });
    }

    @Override
    public void updateMess(final String associatorId, GetprofileBean getprofileBean, List<String> data) {
        // Each name in data that matches one of the eight field names switches that field on.
        // Unknown names are ignored, and repeats change nothing. getprofileBean must not be null,
        // because every value below is read from it.
        String nickName = null;
        String name = null;
        String idCard = null;
        String sexCode = null;
        String phoneNumber = null;
        String link = null;
        String linkPhone = null;
        String address = null;
        if (data != null && data.size() > 0) {
            for (String d : data) {
                if (d.equals("nickName")) {
                    nickName = "nickName";
                } else if (d.equals("name")) {
                    name = "name";
                } else if (d.equals("idCard")) {
                    idCard = "idCard";
                } else if (d.equals("sexCode")) {
                    sexCode = "sexCode";
                } else if (d.equals("phoneNumber")) {
                    phoneNumber = "phoneNumber";
                } else if (d.equals("linkman")) {
                    link = "linkman";
                } else if (d.equals("linkmanPhone")) {
                    linkPhone = "linkmanPhone";
                } else if (d.equals("address")) {
                    address = "address";
                }
            }
        }
        // key and value are parallel lists: entry i of each names and holds the same field, so
        // their orders must match. Index 0 is always associatorId.
        List<String> key = new ArrayList<>();
        key.add("associatorId");
        key.add(nickName);
        key.add(name);
        key.add(idCard);
        key.add(sexCode);
        key.add(phoneNumber);
        key.add(link);
        key.add(linkPhone);
        key.add(address);

        List<String> value = new ArrayList<>();
        value.add(associatorId);
        value.add(getprofileBean.getNickName());
        value.add(getprofileBean.getName());
        value.add(getprofileBean.getIdCard());
        value.add(getprofileBean.getSexCode());
        value.add(getprofileBean.getPhoneNumber());
        value.add(getprofileBean.getLinkman());
        value.add(getprofileBean.getLinkmanPhone());
        value.add(getprofileBean.getAddress());
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < key.size(); i++) {
            // A pair is sent only when both its key and its value are non-null. Example: data
            // ["name", "address"] with name "A" and a null address gives {associatorId, name=A}.
            // The address is dropped for its null value, and every unlisted field for its null
            // key.
            if (key.get(i) != null && value.get(i) != null) {
                params.put(key.get(i), value.get(i));
            }
        }
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.post(HttpConstant.URL_CREATE_MESSAGE, params, new TypeToken<HttpResponse>() {
        }.getType(), new RequestCallback<HttpResponse>() {
            @Override
            public void success(HttpResponse httpResponse) {
                // The response body is not read. Success only triggers the refresh with type 0,
                // which then reports updateMess(true, ...).
                upMessage(associatorId, 0, "");
            }

            @Override
            public void error(String errorMsg) {
                if (mView != null) {
                    mView.updateMess(false, errorMsg);
                }
            }
        });
    }

    @Override
    public void getMessage(String associatorId) {
        Map<String, String> params = new HashMap<>();
        params.put("associatorId", associatorId);
        OkGoHelper okGoHelper = new OkGoHelper(mView);
        okGoHelper.post(HttpConstant.URL_GETPROFILE, params, new TypeToken<HttpResponse<GetprofileBean>>() {
        }.getType(), new RequestCallback<GetprofileBean>() {
            @Override
            public void success(GetprofileBean getprofileBean) {
                String nickName = SPUtils.getInstance("healthy_sp").getString("sp_user");
                String phone = SPUtils.getInstance("healthy_sp").getString("sp_phone");
                String userId = SPUtils.getInstance("healthy_sp").getString("userId");
                // A null profile is rebuilt from the stored nickname, phone and id. This needs
                // userId to have been stored as a number, since Integer.parseInt throws otherwise.
                if (getprofileBean == null) {
                    getprofileBean = new GetprofileBean();
                    getprofileBean.setNickName(nickName);
                    getprofileBean.setPhoneNumber(phone);
                    getprofileBean.setAssociatorId(Integer.parseInt(userId));
                }
                // An empty image path falls back to the stored one, so the avatar can still be
                // shown when the server sends none.
                if (StringUtils.isEmpty(getprofileBean.getPath())) {
                    getprofileBean.setPath(SPUtils.getInstance("healthy_sp").getString("userImg"));
                }
                if (mView != null) {
                    mView.updateView(getprofileBean);
                }
            }

            @Override
            public void error(String errorMsg) {
                if (mView != null) {
                    // Unlike a null profile on success, a failed request gets no fallback from the
                    // stored values.
                    mView.updateView(null);
                }
            }
        });
    }
}
