/*
 * Declares the checked-style error that URL-building methods declare in their @Throws annotations.
 */
package com.garnovex.daldelin.map.maplayer.custom

/**
 * The text becomes the exception's message, with no cause attached.
 */
class UrlException(text: String) : Exception(text)
