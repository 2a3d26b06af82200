package com.garnovex.southcloud.bean.cloudcollaboration;

import java.util.List;

/** The body of "add task points": the task and the points added to it. */
public class TaskPointInfoBean {
    public long taskId;
    public List<TaskPointInfo> cloudTaskPointList;

    /** One point of a cloud collaboration task, sent as the JSON the server keeps for it. No caller in the tree fills it. */
    public static class TaskPointInfo {
    }
}
