/*
 * An empty open event type. When EventBus delivers one, SplashActivity tries to open the main
 * screen.
 */
package com.garnovex.daldelin.splash

open class JumpToMainEvent
