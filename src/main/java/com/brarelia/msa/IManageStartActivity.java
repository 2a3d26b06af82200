package com.brarelia.msa;

/** The manager of the start activity (alias IMsa); its callers use no members. */
public interface IManageStartActivity {
}
