package com.garnovex.pnsurvey.business

/**
 * How a pipe point is added: a new survey point, a bolt point, a point taken over from another
 * (Invocation), a free point (named with a leading "#"), a copy of a stored point, or Other (saved
 * without an id of its own and without its pipe link).
 */
enum class PointTypeAdd {
    New, Bolt, Invocation, Free, Copy, Other
}
