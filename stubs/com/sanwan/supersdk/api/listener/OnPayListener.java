/* Stand-in for the billing SDK's pay listener (the SDK is not in this project). */
package com.sanwan.supersdk.api.listener;

import android.os.Bundle;

public interface OnPayListener {
    void onPaySuccess(Bundle bundle);

    void onPayFailed(String message);

    void onPayCancel();
}
