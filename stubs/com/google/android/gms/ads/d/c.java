// Stand-in for Google Mobile Ads' rewarded video listener: loaded a(), opened b(), started c(),
// closed d(), rewarded a(item), left the app e(), failed to load a(errorCode).
package com.google.android.gms.ads.d;

public interface c {
    void a();

    void b();

    void c();

    void d();

    void a(a_2 rewardItem);

    void e();

    void a(int errorCode);
}
