/*
 * Declares a single no-argument refresh callback; implementers decide what refreshing does.
 */
package com.solvavel.river_crossing_puzzle;

public interface Refreshable {
    public void refresh();
}
