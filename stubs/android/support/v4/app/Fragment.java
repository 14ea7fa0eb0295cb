// Stand-in for the support library's Fragment, kept under its obfuscated member names and handing
// on to the framework's android.app.Fragment: g() activity, h() resources, m() showing, p() on resume.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;

public class Fragment extends android.app.Fragment {

    public final Activity g() {
        return getActivity();
    }

    public final Resources h() {
        return getResources();
    }

    public final boolean m() {
        return isVisible();
    }

    public void p() {
    }

    @Override
    public void onResume() {
        super.onResume();
        p();
    }
}
