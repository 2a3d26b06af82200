/*
 * Empty supertype that every upload bean here extends.
 */
package com.renvalor.meta.network.bean;

public class MetaBaseBean{
}
