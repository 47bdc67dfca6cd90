/*
 * Builds and shows the mentoring dialogs for one Context, wiring each dialog to the callback its
 * caller supplies. Each show method creates a new dialog, except the out-success one. That dialog
 * is kept in mOutDialog and exposed through getOutSucDialog so callers can reach it later. Every
 * dialog is shown through showDialog, which skips one that is already on screen.
 */
package com.zy.mentor.util;

import android.content.Context;

import com.garrenex.core.base.BaseDialog;
import com.zy.mentor.dialog.MasterEmployeeDialog;
import com.zy.mentor.dialog.MasterOutFailureDialog;
import com.zy.mentor.dialog.MasterOutSucDialog;
import com.zy.mentor.dialog.MasterPostChangeDialog;
import com.zy.mentor.dialog.MasterRefusedfRealtionDialog;
import com.zy.mentor.dialog.PrenticeOpenDialog;

public class MasterDialogUtil {
    private Context mContext;
    private MasterOutSucDialog mOutDialog;

    public MasterDialogUtil(Context context) {
        this.mContext = context;
    }

    public void showOpenMasterDialog(boolean showCountTime, PrenticeOpenDialog.OpenMasterCallback masterCallback) {
        PrenticeOpenDialog dialog = new PrenticeOpenDialog(mContext, showCountTime);
        dialog.setMasterListener(masterCallback);
        showDialog(dialog);
    }

    public void showOutSuccessDialog(String tips, MasterOutSucDialog.MasterOutSucCallback outSucCallback) {
        // The dialog is built only on the first call. Later calls reuse it, so the tips and
        // callback they pass are not applied.
        if (mOutDialog == null) {
            mOutDialog = new MasterOutSucDialog(mContext, tips);
            mOutDialog.setMasterOutSucListener(outSucCallback);
        }
        showDialog(mOutDialog);
    }

    public void showOutFailureDialog() {
        MasterOutFailureDialog outFailureDialog = new MasterOutFailureDialog(mContext);
        showDialog(outFailureDialog);
    }

    public void showEmployeeDialog() {
        MasterEmployeeDialog employeeDialog = new MasterEmployeeDialog(mContext);
        showDialog(employeeDialog);
    }

    public void showPostChangeDialog(MasterPostChangeDialog.MasterPostCallback postCallback) {
        MasterPostChangeDialog changeDialog = new MasterPostChangeDialog(mContext);
        changeDialog.setMasterPostListener(postCallback);
        showDialog(changeDialog);
    }

    public void showRefusedRelationDialog(int levelType, MasterRefusedfRealtionDialog.MasterRefusedCallback refusedCallback) {
        MasterRefusedfRealtionDialog refusedDialog = new MasterRefusedfRealtionDialog(mContext, levelType);
        refusedDialog.setMasterRefuseListener(refusedCallback);
        showDialog(refusedDialog);
    }

    public MasterOutSucDialog getOutSucDialog() {
        return mOutDialog;
    }

    private void showDialog(BaseDialog dialog) {
        // Guards the cached out-success dialog against being shown twice when this is called
        // repeatedly.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
