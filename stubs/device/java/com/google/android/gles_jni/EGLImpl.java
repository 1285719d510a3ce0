/*
 * Stand-in for the device's EGL, compiled for Robolectric runs only: it reports one config that
 * fits, so libGDX accepts the device as OpenGL ES 2.0, and otherwise answers false, 0 or null.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {

	@Override
	public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
		// Leaves configs unfilled, unlike a real EGL, which writes the matching configs there.
		numConfig[0] = 1;
		return true;
	}

	@Override
	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
		return false;
	}

	@Override
	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
		return null;
	}

	@Override
	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
		return null;
	}

	@Override
	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
		return null;
	}

	@Override
	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
		return null;
	}

	@Override
	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return false;
	}

	@Override
	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return false;
	}

	@Override
	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		return false;
	}

	@Override
	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
		return false;
	}

	@Override
	public EGLContext eglGetCurrentContext() {
		return null;
	}

	@Override
	public EGLDisplay eglGetCurrentDisplay() {
		return null;
	}

	@Override
	public EGLSurface eglGetCurrentSurface(int readdraw) {
		return null;
	}

	@Override
	public EGLDisplay eglGetDisplay(Object nativeDisplay) {
		return null;
	}

	@Override
	public int eglGetError() {
		// Gives 0, which is not EGL_SUCCESS, the value a real EGL returns when no call failed.
		return 0;
	}

	@Override
	public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
		return false;
	}

	@Override
	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return false;
	}

	@Override
	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return false;
	}

	@Override
	public String eglQueryString(EGLDisplay display, int name) {
		return null;
	}

	@Override
	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return false;
	}

	@Override
	public boolean eglReleaseThread() {
		return false;
	}

	@Override
	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return false;
	}

	@Override
	public boolean eglTerminate(EGLDisplay display) {
		return false;
	}

	@Override
	public boolean eglWaitGL() {
		return false;
	}

	@Override
	public boolean eglWaitNative(int engine, Object bindTarget) {
		return false;
	}
}
