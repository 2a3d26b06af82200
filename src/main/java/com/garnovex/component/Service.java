package com.garnovex.component;

/** A service one component offers the others through ServiceManager, looked up by its interface. */
public interface Service {
}
