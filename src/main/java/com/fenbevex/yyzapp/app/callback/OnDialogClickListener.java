/*
 * A single callback shared by the agreement and permission dialogs; dialog is null when
 * PermissionHelp answers without showing one.
 */
package com.fenbevex.yyzapp.app.callback;

import android.app.Dialog;

/**
 * A two-choice dialog's answer: which is 0 for cancel or disagree, 1 for grant or agree.
 */
public interface OnDialogClickListener {
    void onClick(Dialog dialog, int which);
}
