// Stand-in for Play services' clearcut request base: the request the clearcut logger queues and returns as a pending result.
package com.google.android.gms.internal;

import com.google.android.gms.common.api.PendingResult;

public abstract class ClearcutRequest implements PendingResult {
}
