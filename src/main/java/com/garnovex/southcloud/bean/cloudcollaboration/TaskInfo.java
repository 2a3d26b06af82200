package com.garnovex.southcloud.bean.cloudcollaboration;

/** A cloud collaboration task, sent whole as JSON to add or edit it. No caller in the tree fills it. */
public class TaskInfo {
}
