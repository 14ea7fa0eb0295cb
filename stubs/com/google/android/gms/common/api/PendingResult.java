// Stand-in for Play services' pending result: what a logging call returns to its caller.
package com.google.android.gms.common.api;

public interface PendingResult {
}
