/*
 * Names a group of learned points and gives it an ID. The manager keeps a list of these groups and
 * saves it as JSON.
 */
package com.garnovex.bradelio.monitor.manager;

import java.util.List;

public class LearnPointGroupBean {

    private String groupName;
    private List<LearnPointBean> learnPointBeans;
    private String groupId;

    /**
     * Stores the list reference without copying it, so the manager's currentPoints can alias it
     * and edits to that list change this group directly.
     */
    public LearnPointGroupBean(String groupName, List<LearnPointBean> learnPointBeans, String groupId) {
        this.groupName = groupName;
        this.learnPointBeans = learnPointBeans;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<LearnPointBean> getLearnPointBeans() {
        return learnPointBeans;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLearnPointBeans(List<LearnPointBean> learnPointBeans) {
        this.learnPointBeans = learnPointBeans;
    }
}
