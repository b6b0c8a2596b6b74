/*
 * Asks the user, in a dialog on the resumed activity, to allow a set of permissions, and answers
 * at once when they are already held.
 */
package com.fenbevex.yyzapp.app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.fenbevex.yyzapp.R;
import com.fenbevex.yyzapp.app.base.BaseActivity;
import com.fenbevex.yyzapp.app.callback.OnDialogClickListener;

public class PermissionHelp {

    /**
     * When the permissions are all granted the listener gets (null, 1) at once; otherwise a dialog
     * on the activity in front asks for them: cancel gives 0, grant gives 1.
     */
    public static void checkAllPermission(String[] permissions, OnDialogClickListener listener) {
        // Requires a resumed BaseActivity, since topActivity is the only Context used here.
        Activity activity = BaseActivity.topActivity;
        if (PermissionTool.hasPermissions(activity, permissions)) {
            listener.onClick(null, 1);
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(R.string.permission_content)
                .setCancelable(false)
                .create();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.permission_cancel), (d, w) -> listener.onClick(dialog, 0));
        // Grant only reports 1; requesting the permissions is left to the listener.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.permission_grant), (d, w) -> listener.onClick(dialog, 1));
        dialog.show();
    }
}
