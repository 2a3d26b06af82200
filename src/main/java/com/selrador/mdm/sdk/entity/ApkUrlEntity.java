package com.selrador.mdm.sdk.entity;

/**
 * One application in an MDM install/uninstall policy (InstallEntity.apkArray). Nothing in the app
 * reads its members.
 */
public class ApkUrlEntity {
}
