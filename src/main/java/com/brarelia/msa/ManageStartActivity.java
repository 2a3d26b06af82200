package com.brarelia.msa;

/** The start-activity manager that createManageStartActivity hands out. */
public class ManageStartActivity implements IManageStartActivity {
}
