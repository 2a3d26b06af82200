/*
 * Declares an empty final class in the OpenGL rendering package.
 */
package com.garnovex.map.render.opengl;

public final class OpenGLUtils {
}
