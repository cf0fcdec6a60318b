/* Stand-in for the sign-in SDK's login listener (the SDK is not in this project). */
package com.sanwan.supersdk.api.listener;

import android.os.Bundle;

public interface OnLoginListener {
    void onLoginSuccess(Bundle bundle);

    void onLoginFailed(String code);
}
