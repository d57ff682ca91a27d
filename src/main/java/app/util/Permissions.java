/*
 * Names the two shared-storage permissions and checks whether a Context holds a set of them.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Permissions {
    /**
     * Read and write external storage, in the form that a varargs call to hasPermissions accepts.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** True when all of the given permissions are granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that isn't granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Also reached with no arguments, so an empty list counts as granted.
        return true;
    }
}
