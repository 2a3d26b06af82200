/*
 * Open empty class with no members that subclasses may extend.
 */
package com.garnovex.daldelin.main

open class MainPlaceholder()
