// Stand-in for the support library's Fragment: the framework's android.app.Fragment under the support
// name; getActivity(), getResources(), isVisible() and onResume() are the framework's own.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
