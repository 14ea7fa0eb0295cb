// Stand-in for the support library's base activity: an Activity whose f() is its fragment manager.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class u extends Activity {

    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
