package com.a.a.a.a;

/** Stand-in for the store licence library's obfuscator (obfuscated name). */
public class a_2 {
	public a_2(byte[] salt, String packageName, String deviceId) {
	}
}
