// Stand-in for Play services' clearcut request base: the request yp queues and returns as a pending result.
package com.google.android.gms.b;

import com.google.android.gms.common.api.u;

public abstract class yx implements u {
}
