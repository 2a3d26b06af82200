package com.renvalor.daldelin_general.stake.surface.preview

/** A layer handed to a surface preview (SurfacePreviewController.addLayer); nothing calls its members. */
interface SurfacePreviewLayer
