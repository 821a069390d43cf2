// Stand-in for XXPermissions (com.hjq.permissions): the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions granted; all = every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never = at least one was refused with "don't ask again". */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
