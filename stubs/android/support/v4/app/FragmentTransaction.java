// Stand-in for the support library's fragment transaction: a(id, fragment, tag) replaces, a() commits,
// handing on to the framework's FragmentTransaction.
package android.support.v4.app;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a(int containerId, Fragment fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
