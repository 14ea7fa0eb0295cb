/*
 * Ad listener tied to a DataActivity; its ad-closed callback takes no action when an ad closes.
 */
package com.solvavel.river_crossing_puzzle;

class DataAdListener extends com.google.android.gms.ads.AdListener {
  final DataActivity activity;

  DataAdListener(DataActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {

  }
}
