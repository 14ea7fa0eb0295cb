// Stand-in for the support library's fragment manager: a() begins a transaction, a(tag) finds a
// fragment; both hand on to the framework's FragmentManager.
package android.support.v4.app;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public android.app.Fragment a(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
