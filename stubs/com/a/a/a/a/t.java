package com.a.a.a.a;

import android.content.Context;

/** Stand-in for the store licence library's server-managed policy (obfuscated name). */
public class t {
	public t(Context context, a_2 obfuscator) {
	}
}
