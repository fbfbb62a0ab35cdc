/*
 * Handles the user info reply for the change-profile screen. A missing body is routed into
 * onFailure, which only logs and closes the loading dialog. With code 1 the name, address and a
 * role label are written into the form before the dialog closes. Any other code opens the login
 * screen and finishes this one.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.ChangeProfileActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.model.userInfo.UserInfoResponse;

/** Fills the change-profile form from the user info response. */
public class ChangeProfileUserInfoCallback implements retrofit2.Callback<UserInfoResponse> {

    public final ChangeProfileActivity activity;

    public ChangeProfileUserInfoCallback(ChangeProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the loading dialog is closed and the form stays as it is.
     */
    @Override
    public void onFailure(retrofit2.Call<UserInfoResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        ChangeProfileActivity self = this.activity;
        self.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<UserInfoResponse> call, retrofit2.Response<UserInfoResponse> response) {
        if (response.body() == null) {
            // HttpException wraps the unsuccessful response so onFailure logs its message; the
            // return stops the body from being read below.
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        if (response != null) {
            if (response.body().getCode().intValue() == 1) {
                this.activity.inputFullName.setText(response.body().getData().getName());
                this.activity.inputDeliveryAddress.setText(response.body().getData().getAddress());
                Log.d("TAG", "onResponse: " + response.body().getData().getRoleId());

                // Role ids 2, 3 and 4 each map to one fixed label; any other id keeps the empty
                // string, which clears selectedTv.
                String selectedUserTypeLabel = "";
                String roleId = response.body().getData().getRoleId();
                if (roleId.equals("2")) {
                    selectedUserTypeLabel = "\u09b8\u09be\u09a7\u09be\u09b0\u09a3";
                } else if (response.body().getData().getRoleId().equals("3")) {
                    selectedUserTypeLabel = "\u09ac\u09cd\u09af\u09ac\u09b8\u09be";
                } else if (response.body().getData().getRoleId().equals("4")) {
                    selectedUserTypeLabel = "\u0996\u09be\u09ae\u09be\u09b0\u09bf";
                }
                this.activity.selectedTv.setText(selectedUserTypeLabel);
                // The loading dialog is dismissed on this success path and on failure.
                this.activity.loadingDialog.dismiss();
            } else {
                // Any code other than 1 sends the user to the login screen, and this screen
                // finishes so it is not left behind it.
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
            }
        }
    }
}
