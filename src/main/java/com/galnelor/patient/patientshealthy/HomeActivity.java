package com.galnelor.patient.patientshealthy;

import android.support.annotation.NonNull;

import com.galnelor.patient.patientshealthy.base.BaseActivity;
import com.galnelor.patient.patientshealthy.event.Event;
import com.galnelor.patient.patientshealthy.rx.RxBus;

import java.util.List;

import io.reactivex.disposables.Disposable;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The signed-in home: hosts MainFragment and its four pages. Closes on logout (ExitEvent).
 */
public class HomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private Disposable mDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initWidget() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_main) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, MainFragment.newInstance()).commit();
        }
        mDisposable = RxBus.INSTANCE.toDefaultFlowable(Event.ExitEvent.class, event -> finish());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showMessage(getString(R.string.rationale_record_voice), 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }
}
