/*
 * Handles the denial side of XXPermissions callbacks; being abstract, it leaves the rest of
 * OnPermissionCallback to subclasses. On a permanent denial, showPermissionDialog takes the top
 * activity from ActivityManager and opens an XPopup confirm dialog. Its text comes from
 * getPermissionHint, which folds the denied permission strings into de-duplicated group names.
 * Confirming sends the user to the system permission page for that list. Otherwise a toast is
 * shown, with a separate message when background location was the only permission refused.
 */
package com.belsatra.huoladuosiji.other.aop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuosiji.R;
import com.belsatra.huoladuosiji.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请回调
 */
public abstract class PermissionCallback implements OnPermissionCallback {

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // never is true when the user chose not to be asked again, so only the settings page can
        // still grant the permission. A toast alone would leave no way forward.
        if (never) {
            showPermissionDialog(permissions);
            return;
        }

        // Example: [ACCESS_BACKGROUND_LOCATION] alone picks fail_4, while [CAMERA,
        // ACCESS_BACKGROUND_LOCATION] has size 2 and falls to fail_1.
        if (permissions.size() == 1 && Permission.ACCESS_BACKGROUND_LOCATION.equals(permissions.get(0))) {
            ToastUtils.showShort(R.string.common_permission_fail_4);
        } else {
            ToastUtils.showShort(R.string.common_permission_fail_1);
        }
    }

    /**
     * 显示授权 Dialog
     */
    protected void showPermissionDialog(List<String> permissions) {

        // Uses the top activity rather than one passed in, so the dialog attaches to whatever
        // screen is in front when the denial arrives.
        Activity activity = ActivityManager.getInstance().getTopActivity();
        // 如果当前 Activity 已经销毁了，就不进行弹窗申请
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Back presses and outside taps are disabled, so the user must pick cancel or go to
        // settings. isDestroyOnDismiss releases the popup once it closes.
        new XPopup.Builder(activity)
               .dismissOnBackPressed(false)
               .dismissOnTouchOutside(false)
               .isDestroyOnDismiss(true)
               .asConfirm(
                       "授权提醒",
                       getPermissionHint(activity, permissions),
                       "取消",
                       "前往授权",
                       new OnConfirmListener() {
                           @Override
                           public void onConfirm() {
                               // Passes the same denied list, so the permission page targets
                               // exactly those permissions.
                               XXPermissions.startPermissionActivity(activity, permissions);
                           }
                       },

                       new OnCancelListener() {
                           // Cancel only closes the dialog, with no further message.
                           @Override
                           public void onCancel() {

                           }
                       },
                       false
               )
               .show();
    }

    protected String getPermissionHint(Context context, List<String> permissions) {
        // Null or empty input falls back to the generic fail_2 text.
        if (permissions == null || permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2);
        }

        // Collects group names in first-seen order. Each case checks contains before adding, so
        // several permissions of one group produce a single name.
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            switch (permission) {
                // WRITE, MANAGE and READ external storage all share one storage label.
                case Permission.WRITE_EXTERNAL_STORAGE:
                case Permission.MANAGE_EXTERNAL_STORAGE:
                case Permission.READ_EXTERNAL_STORAGE:
                    String storage = context.getString(R.string.common_permission_storage);
                    if (!list.contains(storage)) {
                        list.add(storage);
                    }
                    break;
                case Permission.CAMERA:
                    String camera = context.getString(R.string.common_permission_camera);
                    if (!list.contains(camera)) {
                        list.add(camera);
                    }
                    break;
                case Permission.ACCESS_COARSE_LOCATION:
                case Permission.ACCESS_FINE_LOCATION:
                case Permission.ACCESS_BACKGROUND_LOCATION:
                    String location;
                    // The choice looks at the whole denied list, not the current entry.
                    // [ACCESS_BACKGROUND_LOCATION] alone gives the background wording.
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives the general
                    // location wording for both entries, and the contains check keeps one.
                    if (permissions.contains(Permission.ACCESS_COARSE_LOCATION) ||
                            permissions.contains(Permission.ACCESS_FINE_LOCATION)) {
                        location = context.getString(R.string.common_permission_location);
                    } else {
                        location = context.getString(R.string.common_permission_location_background);
                    }

                    if (!list.contains(location)){
                        list.add(location);
                    }
                    break;
                case Permission.RECORD_AUDIO:
                    String microphone = context.getString(R.string.common_permission_microphone);
                    if (!list.contains(microphone)) {
                        list.add(microphone);
                    }
                    break;
                case Permission.READ_PHONE_STATE:
                case Permission.CALL_PHONE:
                case Permission.ADD_VOICEMAIL:
                case Permission.USE_SIP:
                case Permission.READ_PHONE_NUMBERS:
                case Permission.ANSWER_PHONE_CALLS:
                    String phone = context.getString(R.string.common_permission_phone);
                    if (!list.contains(phone)) {
                        list.add(phone);
                    }
                    break;
                case Permission.GET_ACCOUNTS:
                case Permission.READ_CONTACTS:
                case Permission.WRITE_CONTACTS:
                    String contacts = context.getString(R.string.common_permission_contacts);
                    if (!list.contains(contacts)) {
                        list.add(contacts);
                    }
                    break;
                case Permission.READ_CALENDAR:
                case Permission.WRITE_CALENDAR:
                    String calendar = context.getString(R.string.common_permission_calendar);
                    if (!list.contains(calendar)) {
                        list.add(calendar);
                    }
                    break;
                case Permission.READ_CALL_LOG:
                case Permission.WRITE_CALL_LOG:
                case Permission.PROCESS_OUTGOING_CALLS:
                    String callLog;
                    // Below Android 10 (Q), call-log permissions map to the phone group, so
                    // READ_CALL_LOG and CALL_PHONE merge into one phone entry there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callLog = context.getString(R.string.common_permission_call_log);
                    } else {
                        callLog = context.getString(R.string.common_permission_phone);
                    }
                    if (!list.contains(callLog)) {
                        list.add(callLog);
                    }
                    break;
                case Permission.BODY_SENSORS:
                    String sensors = context.getString(R.string.common_permission_sensors);
                    if (!list.contains(sensors)) {
                        list.add(sensors);
                    }
                    break;
                case Permission.ACTIVITY_RECOGNITION:
                    String activity = context.getString(R.string.common_permission_activity_recognition);
                    if (!list.contains(activity)) {
                        list.add(activity);
                    }
                    break;
                case Permission.SEND_SMS:
                case Permission.RECEIVE_SMS:
                case Permission.READ_SMS:
                case Permission.RECEIVE_WAP_PUSH:
                case Permission.RECEIVE_MMS:
                    String sms = context.getString(R.string.common_permission_sms);
                    if (!list.contains(sms)) {
                        list.add(sms);
                    }
                    break;
                case Permission.REQUEST_INSTALL_PACKAGES:
                    String install = context.getString(R.string.common_permission_install);
                    if (!list.contains(install)) {
                        list.add(install);
                    }
                    break;
                // NOTIFICATION_SERVICE, SYSTEM_ALERT_WINDOW and WRITE_SETTINGS each get their own
                // label rather than a shared group.
                case Permission.NOTIFICATION_SERVICE:
                    String notification = context.getString(R.string.common_permission_notification);
                    if (!list.contains(notification)) {
                        list.add(notification);
                    }
                    break;
                case Permission.SYSTEM_ALERT_WINDOW:
                    String window = context.getString(R.string.common_permission_window);
                    if (!list.contains(window)) {
                        list.add(window);
                    }
                    break;
                case Permission.WRITE_SETTINGS:
                    String setting = context.getString(R.string.common_permission_setting);
                    if (!list.contains(setting)) {
                        list.add(setting);
                    }
                    break;
            }
        }

        // Permissions with no matching case are skipped, so a list made only of unrecognized
        // strings also ends in fail_2.
        if (!list.isEmpty()) {
            StringBuilder permissionsName = new StringBuilder();
            for (String name : list) {
                if (permissionsName.length() == 0) {
                    permissionsName.append(name);
                } else {
                    // Names are joined with the 、 separator, so camera then storage becomes
                    // camera、storage.
                    permissionsName.append("、").append(name);
                }
            }
            // A trailing space is appended before the joined names fill the placeholder in fail_3.
            return context.getString(R.string.common_permission_fail_3, permissionsName.append(" ").toString());
        } else {
            return context.getString(R.string.common_permission_fail_2);
        }
    }
}
