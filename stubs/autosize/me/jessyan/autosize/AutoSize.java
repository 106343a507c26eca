// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): screen adaptation off; screens keep the system density.
package me.jessyan.autosize;

import android.app.Application;

public class AutoSize {
    /** The real library rescales density to a design width, which this project does not declare. */
    public static void checkAndInit(Application application) {
    }
}
