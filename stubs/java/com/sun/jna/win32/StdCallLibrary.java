package com.sun.jna.win32;

import com.sun.jna.Library;

/**
 * Stand-in for JNA's StdCallLibrary (see STUBS.md): JNA refuses the Windows stdcall convention on
 * Linux, so here these libraries bind with the plain C convention. No network connection.
 */
public interface StdCallLibrary extends Library {
}
