package com.garnovex.daldelin;

import androidx.core.content.FileProvider;

/**
 * The app's file provider (authority {@code <package>.provider}: shared files, APKs to install).
 * Its own class, so that it and the UI library's FileProvider are two distinct components.
 */
public class AppFileProvider extends FileProvider {
}
