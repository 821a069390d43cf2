// Stand-in for XXPermissions (com.hjq.permissions): a headless fragment that asks Android for the missing runtime
// permissions and hands the result to the OnPermissionCallback, then removes itself.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x5051;

    /** Every permission of the request, granted before or not. */
    private List<String> mRequested;
    /** The ones Android is asked for. */
    private List<String> mMissing;
    private OnPermissionCallback mCallback;
    /** Android grants the background location only in a request of its own, after a foreground one. */
    private boolean mBackgroundLater;
    private final List<String> mGrantedNow = new ArrayList<>();

    static void request(Activity activity, List<String> requested, List<String> missing, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mRequested = requested;
        fragment.mMissing = missing;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // Recreated by the system without its request: nothing to ask.
            remove();
            return;
        }
        List<String> ask = new ArrayList<>(mMissing);
        mBackgroundLater = ask.size() > 1 && ask.remove(Permission.ACCESS_BACKGROUND_LOCATION);
        requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mCallback == null) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                mGrantedNow.add(permissions[i]);
            }
        }
        List<String> granted = new ArrayList<>(mRequested);
        granted.removeAll(mMissing);
        granted.addAll(mGrantedNow);
        if (mBackgroundLater) {
            mBackgroundLater = false;
            if (granted.contains(Permission.ACCESS_FINE_LOCATION) || granted.contains(Permission.ACCESS_COARSE_LOCATION)) {
                requestPermissions(new String[]{Permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_CODE);
                return;
            }
        }
        List<String> denied = new ArrayList<>(mMissing);
        denied.removeAll(mGrantedNow);
        boolean never = false;
        for (String permission : denied) {
            if (!getActivity().shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
