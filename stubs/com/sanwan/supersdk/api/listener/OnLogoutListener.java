/* Stand-in for the sign-in SDK's logout listener (the SDK is not in this project). */
package com.sanwan.supersdk.api.listener;

import android.os.Bundle;

public interface OnLogoutListener {
    void onLogout(Bundle bundle);
}
