/* Stand-in for the SDK's exit listener (the SDK is not in this project). */
package com.sanwan.supersdk.api.listener;

public interface OnExitListener {
    void onSdkExit();
}
