package bean

import app.db.entity.AttrDefine

/**
 * One attribute row of a pipe point or line on the save and edit screens: its definition and the
 * value entered for it. type 1 marks a row the screen adds itself (the buried depth).
 */
class AttrBean {
    var entity: AttrDefine = AttrDefine()
    var value: String? = null
    var type: Int = 0
}
