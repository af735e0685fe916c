// Stand-in for com.mukesh.OnOtpCompletionListener of the OTP view library
// (com.github.mukeshsolanki:android-otpview-pinview), which no registry here serves.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
