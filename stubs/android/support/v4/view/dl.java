// Stand-in for the support library's page-change listener (obfuscated name kept): a(int) page selected,
// a(int, float, int) scrolled, b(int) scroll state.
package android.support.v4.view;

public interface dl {

    void a(int position, float positionOffset, int positionOffsetPixels);

    void a(int position);

    void b(int state);
}
