/*
 * Shows a one-button alert dialog with the given title and message. The icon follows status: true
 * gives the success drawable, false the default notification icon, and null no icon at all.
 */
package com.example.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.laknaidriapps.wallpaperforgirlis.R;

public class AlertDialogManager {
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();


        alertDialog.setTitle(title);
        
        alertDialog.setMessage(message);
        
        
        if(status != null)
            alertDialog.setIcon((status) ? R.drawable.success : R.drawable.ic_stat_onesignal_default);
 
        // The handler is empty, so pressing the button only closes the dialog, which is the
        // AlertDialog default.
        alertDialog.setButton("Push On Refresh", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            
            }
        });
              alertDialog.show();
    }
}
