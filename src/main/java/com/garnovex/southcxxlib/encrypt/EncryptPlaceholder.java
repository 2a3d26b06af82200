package com.garnovex.southcxxlib.encrypt;

/**
 * Placeholder for encrypt module
 */
public class EncryptPlaceholder {
}
