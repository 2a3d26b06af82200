package com.garnovex.southcloud.bean.cloudcollaboration;

/** The parameters of a cloud collaboration task, sent whole as JSON. No caller in the tree fills it. */
public class TaskParameterInfo {
}
