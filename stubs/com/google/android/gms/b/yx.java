// Stand-in for Play services' clearcut request base: the request yp queues and returns as a pending result.
package com.google.android.gms.b;

import com.google.android.gms.common.api.PendingResult;

public abstract class yx implements PendingResult {
}
