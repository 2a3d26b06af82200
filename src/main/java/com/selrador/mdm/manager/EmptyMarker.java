package com.selrador.mdm.manager;

/**
 * 占位类，不含任何成员。
 */
public final class EmptyMarker {
}
