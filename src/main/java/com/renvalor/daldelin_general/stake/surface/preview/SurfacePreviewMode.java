/*
 * Declares three constants, NormalMode, AddMode and DeleteMode, for a surface preview state.
 */
package com.renvalor.daldelin_general.stake.surface.preview;

public enum SurfacePreviewMode {
    NormalMode,
    AddMode,
    DeleteMode
}
