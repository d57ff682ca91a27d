/*
 * Dialog button listener that ends MainActivity by calling finish on it, whichever button was
 * pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.TroneStudio.autorepairmanuals.MainActivity;

public class MainFinishClickListener implements DialogInterface.OnClickListener{
    public final MainActivity activity;

    public MainFinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int which){
        activity.finish();
    }
}
