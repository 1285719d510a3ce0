/*
 * Stand-in for the device's EGL context, compiled for Robolectric runs only: it comes before
 * android-all on the test classpath, whose class dies in native init off a device.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		// Null in this stub; Android's class returns its GL object.
		return null;
	}
}
