package com.a.a.a.a;

import android.content.Context;

import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Stand-in for the store licence library's checker (obfuscated name) and the store's licence
 * server, which can't be had here. It always refuses: every check answers dontAllow with the
 * not-licensed code.
 */
public class i {
	private static final int NOT_LICENSED = 0x231;

	public i(Context context, t policy, String publicKey) {
	}

	public void a(LicenseCheckerCallback callback) {
		callback.dontAllow(NOT_LICENSED);
	}
}
