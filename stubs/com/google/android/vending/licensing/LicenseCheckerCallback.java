package com.google.android.vending.licensing;

/** Stand-in for the store licence library's callback; the app's ModeListener implements it. */
public interface LicenseCheckerCallback {
	void allow(int reason);

	void dontAllow(int reason);

	void applicationError(int errorCode);
}
