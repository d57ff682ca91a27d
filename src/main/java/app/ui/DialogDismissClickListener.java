/*
 * Dialog button listener that only dismisses the dialog it is attached to; the activity passed in
 * is not kept.
 */
package app.ui;

import android.content.DialogInterface;

import com.TroneStudio.autorepairmanuals.MainActivity;

public class DialogDismissClickListener implements DialogInterface.OnClickListener{

    public DialogDismissClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog,int which){
        dialog.dismiss();
    }
}
