// Stand-in for LiteOrm 1.9 (not served by any registry): an entity's primary-key field and how its value is assigned.
package com.litesuits.orm.db.model;

import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Field;

public class Primarykey {
    public final Field field;
    public final AssignType assign;

    public Primarykey(Field field, AssignType assign) {
        this.field = field;
        this.assign = assign;
    }

    public boolean isAssignedBySystem() {
        return assign == AssignType.AUTO_INCREMENT;
    }

    public boolean isAssignedByMyself() {
        return assign == AssignType.BY_MYSELF;
    }
}
